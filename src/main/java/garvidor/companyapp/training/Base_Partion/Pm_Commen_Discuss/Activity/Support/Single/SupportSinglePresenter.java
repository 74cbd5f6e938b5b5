/*
 * Loads one support ticket with its answers (getSingleData, the same detail call as a forum topic)
 * for Act_Support_Single, and logs out on a 401.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SupportSinglePresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final TView<Ser_Message_Detail> view;
    private final Context context;
    private final UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of both network calls so onDestroy can cancel them together and no
     * view callback runs after the screen is gone.
     */
    private final CompositeDisposable disposable;

    public SupportSinglePresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Message_Detail> view, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait indicator, then runs getSingleData on the io scheduler and delivers the
     * outcome on the main thread; both onNext and onError clear the wait first.
     */
    public void getSupportSingle(String uuid, String token, String question_uuid, int page, int perPage) {
        view.showWait();
        retrofitApiInterface.getSingleData(uuid, token, question_uuid, page, perPage, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Message_Detail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets onDestroy cut off a
                        // response that arrives after the screen is destroyed.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Detail> response) {
                        view.removeWait();
                        // Only 200 counts as success: a 401 logs the user out through
                        // unauthorizedView, and any other code, even 201, reaches onServerFailure
                        // with body(), which Retrofit leaves null for unsuccessful codes.
                        if (response.code() == 200) {
                            view.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    // Reached for transport failures and exceptions thrown while reading the
                    // response, not for HTTP error codes; getMessage() may be null.
                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ends the session on the server with the device id, MAC address and status the caller passes,
     * reporting through unauthorizedView's own logout wait and callbacks.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Here success is 201, not 200; a 401 and every other code both land in
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After dispose the composite also disposes anything added later, so a request started after
     * this is cancelled on subscribe and delivers no result.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
