/*
 * Sends the logout call on an IO thread and reports its progress and answer to an UnauthorizedView
 * on the main thread. The subscription is added to the caller's CompositeDisposable, so the caller
 * can cancel it by clearing that container. showWait_logout runs before the call, and
 * removeWait_logout runs before any answer or error is reported.
 */
package garvidor.companyapp.training.Srtuctures;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** The logout request of the presenters: its answer goes to the screen's UnauthorizedView. */
public final class LogoutRequest {

    private LogoutRequest() {
    }

    public static void send(RetrofitApiInterface retrofitApiInterface, CompositeDisposable disposable, UnauthorizedView unauthorizedView,
                            String uuid, String api_token, String device_id, String mac, int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac, type, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the owner cancel the pending call by
                        // clearing its CompositeDisposable.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success; 401 and every other code both go to
                        // onServerFailure_logout, where Retrofit gives a null body for non-2xx
                        // answers.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end here, and the exception message passed on
                        // may be null.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
