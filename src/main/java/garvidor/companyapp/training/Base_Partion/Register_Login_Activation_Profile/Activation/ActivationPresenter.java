/*
 * Runs the two server calls of the activation screen and turns each outcome into a call on
 * ActivationView. CheckCode sends the entered code with device details and maps the HTTP status to
 * a specific view method. GetInfo fetches the user's data and separates success from failure. Both
 * show a wait state first and clear it on any response or error, and both register their
 * subscriptions in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ActivationPresenter {

    private final ActivationView activationView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * This disposable is shared by both requests. Once onDestroy disposes it, any subscription
     * added later is disposed at once, so the presenter cannot be reused.
     */
    private CompositeDisposable compositeDisposable;

    public ActivationPresenter(ActivationView activationView,RetrofitApiInterface retrofitApiInterface){
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void CheckCode(String mobile, String country_code, String code, String device_id, String device_name, String push_token,
                          int device_type, int app, String mac_address, int status){
        activationView.ShowWaitActivation();
        // check_code receives device_type before push_token, which is not the order of this
        // method's parameters. The request runs on the io scheduler whatever the position of
        // subscribeOn, and observeOn delivers callbacks on the main thread so the view can be
        // touched directly.
        retrofitApiInterface.check_code(mobile,country_code,code,device_id,device_name,device_type,push_token,app,mac_address,status).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()). subscribe(new Observer<Response<Ser_User_Check_Code>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Check_Code> response) {
                // The wait state is cleared before branching, so every status, including unlisted
                // ones, ends the waiting display.
                activationView.RemoveWaitActivation();
                // Only the status picks the branch. For example, a 408 calls expireCode, while a
                // 500 matches no case and falls through to OnServerFailureActivation.
                if (response.code() == 200) {
                    activationView.CheckCode(response.body());
                }else if (response.code() == 406) {
                    activationView.IncorrectPhone();//شماره موبایل وارد شده صحیح نیست
                } else if (response.code() == 401){//case for blocked user
                    activationView.onBlockedUser();
                } else if (response.code() ==408) {
                    activationView.expireCode();
                }else if (response.code() == 400) {
                    activationView.IncorrectCode();//کد وارد شده صحیح نیست
                }else if (response.code() ==413) {
                    activationView.LimitedIP(response.body());
                } else if (response.code() ==409) {
                    activationView.LimitedDevice(response.errorBody());
                } else {
                    activationView.OnServerFailureActivation(response.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                // HTTP error statuses never reach this method because they arrive through onNext
                // as a Response; this path handles failures such as a lost connection.
                Log.e("onErrorCheckCode",""+e.getMessage());
                activationView.RemoveWaitActivation();
                activationView.OnFailureActivation(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void GetInfo(String Token, String mobile, int userId) {
        activationView.ShowWaitShowInfo();
        // The fourth argument is the constant 1 on every call, and the threading is the same as in
        // CheckCode.
        retrofitApiInterface.show(Token, mobile,userId,1).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()). subscribe(new Observer<Response<Ser_User_Show>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Show> response) {
                Log.e("responceCode",""+response.code());
                activationView.RemoveWaitShowInfo();
                // Any status other than 200, including other 2xx codes, is reported as a server
                // failure.
                if (response.code()==200) {
                    activationView.GetInfo(response.body());
                } else {
                    activationView.OnServerFailurShowInfo(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError in getInfo",""+e.getMessage());
                activationView.RemoveWaitShowInfo();
                activationView.OnFailureShowInfo(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void onDestroy() {
        // Disposing cancels requests that are still in flight, so no result or wait-removal
        // callback reaches the view after this.
        compositeDisposable.dispose();
    }

}
