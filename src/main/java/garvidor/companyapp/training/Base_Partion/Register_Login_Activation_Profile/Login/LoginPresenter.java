/*
 * Sends the login request and turns its HTTP status into LoginView callbacks. login shows the wait
 * state, calls store_number on an IO thread and delivers the result on the main thread. Each
 * outcome first removes the wait state, then calls exactly one view method. Subscriptions are
 * collected so that onDestroy can cancel a request still in progress.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class LoginPresenter {

    private final LoginView loginView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private Context context;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;

        compositeDisposable = new CompositeDisposable();
    }

    public void login(String code, String phone, String deviceId,String macAddress, int userId) {
        loginView.ShowWait();

        // The argument order differs from login's parameters, with phone before code.
        retrofitApiInterface.store_number(phone,code, deviceId,macAddress,userId,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so that onDestroy can dispose the call and stop callbacks from
                        // reaching a view that is gone.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        loginView.RemoveWait();

                        // Only 201 counts as success. Any code not listed, including 200, falls
                        // through to OnServerFailure.
                        if (response.code()==406){
                            loginView.IncorrectPhone();
                        }
                        else if(response.code()==413){
                            loginView.limitedUser();
                        }
                        else if(response.code()==401){
                            loginView.onBlockedUser();
                        }
                        else if (response.code()==201)
                        {
                            loginView.Response(response.body());
                        }
                        else  if(response.code()==409){
                            loginView.onBlockedDevice();
                        }else  if(response.code()==502){
                            loginView.failure_Sending_Sms();
                        }
                        else
                        {
                            response.code();
                            // For non-2xx codes Retrofit's body() is null, so the view may receive
                            // null here.
                            loginView.OnServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.RemoveWait();
                        loginView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
