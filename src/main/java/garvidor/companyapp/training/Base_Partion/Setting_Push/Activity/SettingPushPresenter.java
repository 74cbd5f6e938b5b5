/*
 * Runs the network calls of the push-notification settings screen and routes each result to a
 * view. Every call runs on the io scheduler and delivers callbacks on the Android main thread.
 * Each subscription's Disposable goes into one shared CompositeDisposable, so onDestroy cancels
 * every request still running. Logout reports to the UnauthorizedView. The list and edit calls
 * report to the SettingPushView, and a 401 on either hands control to UnauthorizedView.SetLogOut.
 * Each request first shows a wait state, and both onNext and onError remove it before reporting.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SettingPushPresenter {

    private SettingPushView settingPushView;
    private ClsSharedPreference sharedPreference;
    /**
     * One container for the subscriptions of all three request methods, so a single dispose in
     * onDestroy cancels them together.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private Context contInst;
    private UnauthorizedView unauthorizedView;
    public SettingPushPresenter(RetrofitApiInterface retrofitApiInterface,
                                SettingPushView settingPushView,
                                Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushView = settingPushView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();

    }
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        // The logout wait state is shown before subscribing, and both onNext and onError clear it,
        // so it never stays up after a reply or a failure.
        this.unauthorizedView.showWait_logout();
        // subscribeOn(io) applies to the whole chain wherever it is placed, so the request runs
        // off the main thread. observeOn(mainThread) makes every callback below safe for touching
        // views.
        this.retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            public void onComplete() {
            }

            // Reached for transport failures, such as no connection or a parse error, not for HTTP
            // error codes; those arrive in onNext.
            public void onError(Throwable e) {
                SettingPushPresenter.this.unauthorizedView.removeWait_logout();
                SettingPushPresenter.this.unauthorizedView.onFailure_logout(e.getMessage());
            }

            public void onNext(Response<Ser_Status_Change> response) {
                SettingPushPresenter.this.unauthorizedView.removeWait_logout();
                // Only 201 counts as success for logout. 401 and every other code both go to
                // onServerFailure_logout. For a non-2xx code, Retrofit's body() is null, so the
                // view receives null in those cases.
                if (response.code() == 201) {
                    SettingPushPresenter.this.unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    SettingPushPresenter.this.unauthorizedView.onServerFailure_logout(response.body());
                } else {
                    SettingPushPresenter.this.unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            public void onSubscribe(Disposable d) {
                // Registering the Disposable is what lets onDestroy cancel this request if the
                // screen goes away first.
                SettingPushPresenter.this.disposable.add(d);
            }
        });
    }
    /**
     * Saves a changed push setting. It uses the Done wait and failure callbacks, which are
     * separate from the Data ones used by get_push_list, so saving and loading report
     * independently.
     */
    public void get_push_edit(String api_token, String uuid, String data, int status ) {
        this.settingPushView.showWaitDone();
        this.retrofitApiInterface.edit_Push(api_token, uuid, data,status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Change_Push>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                SettingPushPresenter.this.settingPushView.removeWaitDone();
                SettingPushPresenter.this.settingPushView.onFailureDone(e.getMessage());
            }

            public void onNext(Response<Ser_Change_Push> response) {
                SettingPushPresenter.this.settingPushView.removeWaitDone();
                // Success is 200 here, unlike the 201 that logout expects.
                if (response.code() == 200) {
                    SettingPushPresenter.this.settingPushView.Submit(response.body());
                } else if (response.code() == 401) {
                    // An expired token bypasses the settings view entirely. The unauthorized view
                    // performs the logout instead.
                    SettingPushPresenter.this.unauthorizedView.SetLogOut();
                } else {
                    SettingPushPresenter.this.settingPushView.onServerFailureDone(response.body());
                }
            }

            public void onSubscribe(Disposable d) {
                SettingPushPresenter.this.disposable.add(d);
            }
        });
    }
    /**
     * Loads the push settings list. A 200 result goes to Response, a 401 to SetLogOut, and
     * anything else to onServerFailureData.
     */
    public void get_push_list(String api_token, String uuid, int status ) {
        this.settingPushView.showWaitData();
        this.retrofitApiInterface.Send_Push(api_token, uuid, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Push>>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                SettingPushPresenter.this.settingPushView.removeWaitData();
                SettingPushPresenter.this.settingPushView.onFailureData(e.getMessage());
            }

            public void onNext(Response<Ser_Push> response) {
                SettingPushPresenter.this.settingPushView.removeWaitData();
                if (response.code() == 200) {
                    SettingPushPresenter.this.settingPushView.Response(response.body());
                } else if (response.code() == 401) {
                    SettingPushPresenter.this.unauthorizedView.SetLogOut();
                } else {
                    SettingPushPresenter.this.settingPushView.onServerFailureData(response.body());
                }
            }

            public void onSubscribe(Disposable d) {
                SettingPushPresenter.this.disposable.add(d);
            }
        });
    }

    public void onDestroy() {
        // After dispose the composite stays disposed, and any Disposable added to it later is
        // disposed at once. The presenter therefore cannot start working requests after this call.
        this.disposable.dispose();
    }

}
