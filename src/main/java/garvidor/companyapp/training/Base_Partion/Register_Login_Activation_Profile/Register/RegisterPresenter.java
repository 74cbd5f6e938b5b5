/*
 * Submits the registration form to the server and reports the outcome to a RegisterView. Update
 * shows the wait state, runs the Retrofit update call off the main thread and delivers on the main
 * thread. It clears the wait state before choosing a callback by HTTP code. Subscriptions are
 * collected so onDestroy can cancel a request still pending.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class RegisterPresenter {

    private RegisterView registerView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;

    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void Update(String api, String uuid, String name, String family, String reagentCode, int gender, int contactList) {
        registerView.ShowWaitRegister();

        // An empty string and a fixed 1 are added to the caller's values; contactList passes
        // through unchanged.
        retrofitApiInterface.update(api, uuid, name, family, reagentCode, gender, "", contactList, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> user) {

                        registerView.RemoveWaitRegister();
                        // 200 goes to Register, 203 to OnFailureReagentCode and every other code,
                        // including 401, to OnServerFailureRegister, whose body is null for codes
                        // outside 200–299.
                        if (user.code() == 200) {
                            registerView.Register(user.body());
                        } else if (user.code() == 203) {
                            registerView.OnFailureReagentCode(user.body());
                        } else {
                            registerView.OnServerFailureRegister(user.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only transport or parse failures land here; the message is passed on,
                        // though Act_Register shows a fixed text instead.
                        registerView.RemoveWaitRegister();
                        registerView.OnFailureRegister(e.getMessage());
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
