/*
 * Runs three network calls for the training screen (loading a page of courses, storing a favourite
 * flag, and logging out) and sends each result to a view callback. Each call first shows a wait
 * state, runs the request on the io scheduler and delivers it on the Android main thread. Each
 * subscription is added to one shared CompositeDisposable so that onDestroy can cancel everything
 * still in flight. Course and favourite results go to the Frg_TrainingView and logout results go
 * to the UnauthorizedView. A 401 from any of the three calls goes to UnauthorizedView.SetLogOut
 * instead of the usual failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_TrainingPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three requests and disposed once, in onDestroy. After that, any subscription
     * added here is disposed at once, so a call made later never reaches its callbacks and its
     * wait state is never removed.
     */
    private CompositeDisposable disposable;
    private Frg_TrainingView courseInformationView;
    private UnauthorizedView unauthorizedView;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView courseInformationView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of courses for the given filter. page_index, page_size and totalTime go
     * unchanged to get_course, followed by the constant 1. showWait is matched by removeWait on
     * both the response path and the error path, so the indicator clears however the call ends.
     */
    public void get_list_course(String api_token, String uuid, String product_uuid, String search, int type, int page, int status) {
        courseInformationView.showWait();
        Observable<Response<Ser_Products_Single>> observer = retrofitApiInterface.get_course(api_token, uuid, product_uuid, search, type, page, status, 1);
        // observeOn puts the callbacks on the main thread and subscribeOn runs the request on io.
        // Their order in the chain does not matter here, because subscribeOn acts on the source
        // wherever it appears.
        observer.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here lets onDestroy cancel the request if the
                // screen goes away before the reply arrives, so no view method runs on a destroyed
                // screen.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> val) {
                courseInformationView.removeWait();
                // Only 200 counts as success. For example, 204 or 500 falls through to
                // onServerFailure, and 401 skips the course view and forces a logout.
                if (val.code() == 200) {
                    courseInformationView.Response(val.body());
                } else if (val.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseInformationView.onServerFailure(val.body());
                }
            }


            @Override
            public void onError(Throwable e) {
                courseInformationView.removeWait();
                courseInformationView.onFailure(e.getMessage());

            }

            // Left empty because each request emits one response, and all handling happens in
            // onNext.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels the pending requests of all three methods at once. Call it when the screen is
     * destroyed, and do not reuse the presenter afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends the favourite state for one course; favStatus goes unchanged to favorite_store,
     * together with an empty string and the constant 1. It uses its own showWaitFav/removeWaitFav
     * and ...Fav failure callbacks, so only the favourite indicator shows progress, not the whole
     * screen.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int type, int favorite) {
        courseInformationView.showWaitFav();
        Observable<Response<Ser_Favorite_Store>> observer = retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, type, "", favorite, 1);
        observer.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> val) {
                courseInformationView.removeWaitFav();
                if (val.code() == 200) {
                    courseInformationView.Favorite_Store(val.body());
                } else if (val.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseInformationView.onServerFailureFav(val.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseInformationView.removeWaitFav();
                courseInformationView.onFailureFav(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the logout request. The int parameter favStatus is passed as the fifth argument to
     * logout. Every callback here goes to unauthorizedView, never to the course view.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observer = retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1);
        observer.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> val) {
                unauthorizedView.removeWait_logout();
                // Unlike the other two calls, success is 201 here, so a 200 reply is reported
                // through onServerFailure_logout.
                if (val.code() == 201) {
                    unauthorizedView.Responce_logout(val.body());
                } else if (val.code() == 401) {
                    unauthorizedView.onServerFailure_logout(val.body());
                } else {
                    unauthorizedView.onServerFailure_logout(val.body());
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
}
