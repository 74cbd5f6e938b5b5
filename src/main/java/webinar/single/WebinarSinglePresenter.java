/*
 * Runs the webinar screen's network calls through the Retrofit interface and reports the results
 * to view callbacks. Each method shows a wait state, subscribes on the IO scheduler, delivers on
 * the Android main thread, clears the wait, then sorts the response by HTTP code into success,
 * logout or failure callbacks. Every subscription is added to one CompositeDisposable, which
 * onDestroy disposes. Get_List reports to the TView given at construction, while
 * getLoginUrlWebinar and set_favotite report to a TView passed per call; a 401 in those three goes
 * to the shared UnauthorizedView.
 */
package webinar.single;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

public class WebinarSinglePresenter {
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Collects the subscription of every request so onDestroy can cancel all in-flight calls at
     * once.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the outcome of Get_List only; the other data calls take their own TView argument.
     */
    private TView tView;
    /**
     * Handles 401 for the data calls and receives every callback of Logout.
     */
    private UnauthorizedView unauthorizedView;

    public WebinarSinglePresenter(
            RetrofitApiInterface retrofitApiInterface,
            TView tView,
            Context context,
            UnauthorizedView unauthorizedView
    ) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.tView = tView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(context);
        this.contInst = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Static accessors used by the anonymous observers; each returns the field of the given
     * presenter at the moment of the call.
     */
    public static CompositeDisposable getDisposable(WebinarSinglePresenter presenter) {
        return presenter.disposable;
    }

    public static UnauthorizedView getUnauthorizedView(WebinarSinglePresenter presenter) {
        return presenter.unauthorizedView;
    }

    public static TView getTView(WebinarSinglePresenter presenter) {
        return presenter.tView;
    }

    /**
     * Loads one webinar's details with api_token, uuid, webinar_uuid and status, plus a fixed 1 as
     * the last request argument; the outcome goes to the constructor's TView.
     */
    public void Get_List(
            final String api_token,
            final String uuid,
            final String webinar_uuid,
            final int i,
            final int i2,
            final int status
    ) {
        // The wait state is shown before subscribing and is cleared first in both onNext and
        // onError, so each finished request hides it once.
        this.tView.showWait();
        // subscribeOn still moves the request to the IO pool even though it follows observeOn,
        // because it acts on the subscription upstream; observeOn decides that the callbacks run
        // on the main thread, where views may be touched.
        this.retrofitApiInterface.webinarSingle(
                        api_token,
                        uuid,
                        webinar_uuid,
                        status,
                        1
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerWebinarSingle>>() {
                    // Left empty because the single response is handled in onNext.
                    public void onComplete() {
                    }

                    // Transport failures, such as no connection or a body that cannot be
                    // converted, arrive here with only the throwable's message; there is no HTTP
                    // code in this case.
                    public void onError(Throwable th) {
                        Log.e("TAG", "onError: " + th.getMessage());
                        WebinarSinglePresenter.getTView(WebinarSinglePresenter.this)
                                .removeWait();
                        WebinarSinglePresenter.getTView(WebinarSinglePresenter.this)
                                .onFailure(th.getMessage());
                    }

                    public void onNext(Response<SerWebinarSingle> response) {
                        Log.e("TAG", "onNext: " + response);
                        // Logs the body as JSON; Gson writes the text null when the body is
                        // absent.
                        Log.e("TAG", "onNext: " + new Gson().toJson(response.body()));
                        WebinarSinglePresenter.getTView(WebinarSinglePresenter.this)
                                .removeWait();
                        // Only an exact 200 counts as success; a 201 or a 204, for example, goes
                        // to onServerFailure.
                        if (response.code() == 200) {
                            WebinarSinglePresenter.getTView(WebinarSinglePresenter.this)
                                    .Response(response.body());
                        } else if (response.code() == 401) {
                            // A 401 triggers logout through the shared view instead of reporting
                            // to the TView.
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .SetLogOut();
                        } else {
                            // Retrofit leaves body() null for codes outside 200 to 299, so this
                            // callback receives null for such errors.
                            WebinarSinglePresenter.getTView(WebinarSinglePresenter.this)
                                    .onServerFailure(response.body());
                        }
                    }

                    // Registering here, before any data arrives, means a dispose from onDestroy
                    // also cancels a request that is still running.
                    public void onSubscribe(Disposable disposable) {
                        WebinarSinglePresenter.getDisposable(
                                        WebinarSinglePresenter.this
                                )
                                .add(disposable);
                    }
                });
    }

    /**
     * Sends a logout request for the device; every outcome goes to the UnauthorizedView's logout
     * methods, not to a TView.
     */
    public void Logout(
            final String uuid,
            final String api_token,
            final String device_id,
            String mac_address,
            int status
    ) {
        this.unauthorizedView.showWait_logout();
        this.retrofitApiInterface.logout(
                        uuid,
                        api_token,
                        device_id,
                        mac_address,
                        status,
                        1
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable th) {
                        WebinarSinglePresenter.getUnauthorizedView(
                                        WebinarSinglePresenter.this
                                )
                                .removeWait_logout();
                        WebinarSinglePresenter.getUnauthorizedView(
                                        WebinarSinglePresenter.this
                                )
                                .onFailure_logout(th.getMessage());
                    }

                    public void onNext(Response<Ser_Status_Change> response) {
                        WebinarSinglePresenter.getUnauthorizedView(
                                        WebinarSinglePresenter.this
                                )
                                .removeWait_logout();
                        // Success for logout is 201, unlike the 200 checked by the other calls;
                        // every other code, 401 included, goes to onServerFailure_logout.
                        if (response.code() == 201) {
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .onServerFailure_logout(response.body());
                        } else {
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .onServerFailure_logout(response.body());
                        }
                    }

                    public void onSubscribe(Disposable disposable) {
                        WebinarSinglePresenter.getDisposable(
                                        WebinarSinglePresenter.this
                                )
                                .add(disposable);
                    }
                });
    }

    /**
     * Requests the login URL for a webinar and reports to the TView argument; the request sends
     * fixed values 0 and 1 as its two trailing arguments.
     */
    public void getLoginUrlWebinar(
            String api_token,
            String uuid,
            final String webinar_uuid,
            TView tView
    ) {
        // The wait and result calls use the tView parameter, which the anonymous observer
        // captures; it can differ from the presenter's own field.
        tView.showWait();
        this.retrofitApiInterface.getLoginUrlWebinar(
                        api_token,
                        uuid,
                        webinar_uuid,
                        0,
                        1
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_GetLoginUrlWebinar>>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable th) {
                        tView.removeWait();
                        tView.onFailure(th.getMessage());
                    }

                    public void onNext(Response<Ser_GetLoginUrlWebinar> response) {
                        tView.removeWait();
                        if (response.code() == 200) {
                            tView.Response(response.body());
                        } else if (response.code() == 401) {
                            // A 401 still goes to the shared UnauthorizedView rather than to the
                            // view passed in.
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .SetLogOut();
                        } else {
                            tView.onServerFailure(response.body());
                        }
                    }

                    public void onSubscribe(Disposable disposable) {
                        WebinarSinglePresenter.getDisposable(
                                        WebinarSinglePresenter.this
                                )
                                .add(disposable);
                    }
                });
    }

    public void onDestroy() {
        // After dispose, the CompositeDisposable also disposes anything added later, so a request
        // started after this call is cancelled as soon as it subscribes, and cancelled requests
        // deliver no callbacks.
        disposable.dispose();
    }

    /**
     * Stores a favorite state for an item through favorite_store, passing type and favorite
     * through unchanged and sending results to the TView argument.
     */
    public void set_favotite(
            final String api_token,
            final String uuid,
            final String product_uuid,
            int type,
            int favorite,
            TView tView
    ) {
        tView.showWait();
        this.retrofitApiInterface.favorite_store(
                        api_token,
                        uuid,
                        product_uuid,
                        type,
                        "",
                        favorite,
                        1
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable th) {
                        tView.removeWait();
                        tView.onFailure(th.getMessage());
                    }

                    public void onNext(Response<Ser_Favorite_Store> response) {
                        tView.removeWait();
                        // As in Get_List, only 200 counts as success; 401 leads to logout and any
                        // other code to onServerFailure.
                        if (response.code() == 200) {
                            tView.Response(response.body());
                        } else if (response.code() == 401) {
                            WebinarSinglePresenter.getUnauthorizedView(
                                            WebinarSinglePresenter.this
                                    )
                                    .SetLogOut();
                        } else {
                            tView.onServerFailure(response.body());
                        }
                    }

                    public void onSubscribe(Disposable disposable) {
                        WebinarSinglePresenter.getDisposable(
                                        WebinarSinglePresenter.this
                                )
                                .add(disposable);
                    }
                });
    }
}
