/*
 * Sends the logout, introduce-check and introduce-add requests through the Retrofit interface as
 * RxJava observables and reports each result to the views passed in at construction. Each call
 * shows a wait state first, clears it on the response or error, then dispatches by HTTP status
 * code. A 401 on check or add goes to the unauthorized view's SetLogOut. Every subscription is
 * kept in one CompositeDisposable so onDestroy can cancel those still running.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SendPhonePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_SendPhoneView dialog_sendPhoneView;
    private UnauthorizedView unauthorizedView;
    /**
     * Created once in the constructor. After dispose it disposes anything added to it, so the
     * presenter cannot issue working requests once onDestroy has run.
     */
    private CompositeDisposable disposable;


    public Dialog_SendPhonePresenter(RetrofitApiInterface retrofitInterface, Dialog_SendPhoneView _dialog_sendPhoneView,UnauthorizedView _unauthorizedView) {

        this.retrofitApiInterface = retrofitInterface;
        this.dialog_sendPhoneView = _dialog_sendPhoneView;
        this.unauthorizedView=_unauthorizedView;
        disposable = new CompositeDisposable();

    }

    private CompositeDisposable getDisposable() {
        return disposable;
    }
    private Dialog_SendPhoneView getDialogView() {
        return dialog_sendPhoneView;
    }
    private UnauthorizedView getUnauthorizedView() {
        return unauthorizedView;
    }

  /**
   * Unlike add and check, this takes uuid first and api_token second. Only 201 counts as success;
   * 401 and every other code go to onServerFailure_logout.
   */
  public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
       getUnauthorizedView().showWait_logout();
       // subscribeOn puts the request on the io scheduler wherever it appears in the chain.
       // observeOn moves the callbacks to the main thread so they can touch views.
       retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status,1)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeOn(Schedulers.io())
               .subscribe(new Observer<Response<Ser_Status_Change>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       // Kept so onDestroy can cancel the request if the screen goes away first.
                       getDisposable().add(d);
                   }

                   @Override
                   public void onNext(Response<Ser_Status_Change> value) {
                       getUnauthorizedView().removeWait_logout();
                       if (value.code() == 201) {
                           getUnauthorizedView().Responce_logout(value.body());
                       } else if (value.code() == 401) {
                           getUnauthorizedView().onServerFailure_logout(value.body());
                       } else {
                           getUnauthorizedView().onServerFailure_logout(value.body());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       getUnauthorizedView().removeWait_logout();
                       getUnauthorizedView().onFailure_logout(e.getMessage());
                   }

                   @Override
                   public void onComplete() {

                   }
               });

   }

    /**
     * cacheNumberOfDay and the trailing 1 are passed to the API as given.
     */
    public void Submit_Introduce_Add(String token,String uuid,String countryCode,String mobile,String uuid_product,int cacheNumberOfDay) {
        getDialogView().showWait_add();
        retrofitApiInterface.introduce_add(token,uuid,countryCode,mobile,uuid_product,cacheNumberOfDay,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Introduce_Add>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce_Add> value) {
                        getDialogView().removeWait_add();
                        // Only 200 is success. For codes outside 2xx Retrofit's body() is null, so
                        // onServerFailure_add then receives null.
                        if (value.code() == 200) {
                            getDialogView().submit_introduce_add(value.body());
                        } else if (value.code() == 401) {
                            getUnauthorizedView().SetLogOut();
                        } else {
                            getDialogView().onServerFailure_add(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDialogView().removeWait_add();
                        getDialogView().onFailure_add(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Follows the same flow as Submit_Introduce_Add: 200 goes to submit_introduce_check, 401 to
     * SetLogOut, and anything else to onServerFailure_check.
     */
    public void Submit_Introduce_Check(String token,String uuid, String countryCode, String mobile, int cacheNumberOfDay) {
        getDialogView().showWait_check();
        retrofitApiInterface.introduce_check(token,uuid,countryCode,mobile,cacheNumberOfDay,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Introduce_Check>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce_Check> value) {
                        // The wait state is cleared before the status is examined, so every
                        // outcome restores the submit button.
                        getDialogView().removeWait_check();
                        if (value.code() == 200) {
                            getDialogView().submit_introduce_check(value.body());
                        } else if (value.code() == 401) {
                            getUnauthorizedView().SetLogOut();
                        } else {
                            getDialogView().onServerFailure_check(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDialogView().removeWait_check();
                        getDialogView().onFailure_check(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels every request still in flight, so no callback reaches a finished view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
