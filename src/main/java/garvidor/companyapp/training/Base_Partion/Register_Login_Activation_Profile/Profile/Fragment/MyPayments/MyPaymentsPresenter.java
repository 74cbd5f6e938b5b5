/*
 * Runs the payment-history and logout requests through the Retrofit interface and reports the
 * outcome to the fragment's two view interfaces. Each call shows a wait state, subscribes on the
 * io scheduler and delivers results on the main thread. Each subscription is added to a shared
 * CompositeDisposable. On a reply, the wait state is removed and the result is routed by HTTP
 * status code. onDestroy clears that container, cancelling requests still running while leaving
 * the presenter usable.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MyPaymentsPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private MyPaymentsView myPaymentsView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView myPaymentsView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetMyPayments(String api_token, String uuid, int paging, int all) {
        // showWait runs before the request starts, and the fragment picks which loader to show
        // from its current page number.
        myPaymentsView.showWait();
        retrofitApiInterface.getmyPayments(api_token, uuid, paging, all, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        getMyPaymentsView().removeWait();
                        // A 200 passes the body to GetPayments, and a 401 signs the user out
                        // through the unauthorized view. Any other code goes to onServerFailure
                        // with response.body(), which Retrofit leaves null for non-2xx codes; for
                        // example, a 404 passes null.
                        if (response.code() == 200)
                            getMyPaymentsView().GetPayments(response.body());
                        else if (response.code() == 401) {
                            getUnauthorizedView().SetLogOut();
                        } else
                            getMyPaymentsView().onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here instead of in onNext, so the
                        // wait state is removed here as well.
                        getMyPaymentsView().removeWait();
                        getMyPaymentsView().onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        // The fragment starts this call from SetLogOut with status 0. The arguments are forwarded
        // in order, followed by a fixed 1.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        getUnauthorizedView().removeWait_logout();
                        // Only 201 counts as success. A 401 and every other code both go to
                        // onServerFailure_logout, so a 200 reply, for example, is treated as a
                        // failure.
                        if (response.code() == 201)
                            getUnauthorizedView().Responce_logout(response.body());
                        else if (response.code() == 401) {
                            getUnauthorizedView().onServerFailure_logout(response.body());
                        } else
                            getUnauthorizedView().onServerFailure_logout(response.body());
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

    private MyPaymentsView getMyPaymentsView() {
        return myPaymentsView;
    }

    private CompositeDisposable getDisposable() {
        return disposable;
    }

    private UnauthorizedView getUnauthorizedView(){
        return unauthorizedView;
    }

    /**
     * Uses clear rather than dispose, so later GetMyPayments calls still subscribe normally.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
