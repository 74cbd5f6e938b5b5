/*
 * Runs the two network calls for the trainings screen and routes their replies to the view
 * interfaces. Each call first signals a wait state, subscribes on the io scheduler and delivers on
 * the main thread, then maps the HTTP code to exactly one view callback. Every subscription goes
 * into one CompositeDisposable, so onDestroy cancels all pending calls at once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MyTrainsPresenter {

    private MyTrainsView myTrainsView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;


    public MyTrainsPresenter(RetrofitApiInterface getDataService, MyTrainsView myTrainsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = getDataService;
        this.myTrainsView = myTrainsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs on the caller's thread before the request starts, so the view sees the page
     * number its caller has just set. page and pagination are passed to the API unchanged,
     * together with the fixed "my_training" value and 1.
     */
    public void Get_mytrains_list(String token, String uuid, int page, int pagination) {
        myTrainsView.showWait();
        retrofitApiInterface.get_mytraining_list(token, uuid,
                "my_training", page, pagination, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        myTrainsView.removeWait();
                        // Only 200 counts as success. A 401 triggers logout, and any other code
                        // goes to onServerFailure with value.body(), which Retrofit leaves null
                        // for non-2xx replies.
                        if (value.code() == 200) {
                            myTrainsView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            myTrainsView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myTrainsView.removeWait();
                        myTrainsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(
                uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201, not 200, as success; any other code (a 401 too, which
                        // would otherwise log out again without end) goes to onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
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
     * Cancels every pending request. Once disposed, the container also disposes any subscription
     * added later, so this presenter delivers no further results.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
