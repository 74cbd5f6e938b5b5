/*
 * Sends the payment dialog's online payment, wallet payment and discount-code requests, plus a
 * logout, through Retrofit, and maps each HTTP status onto callbacks of Dialog_PaymentView or
 * UnauthorizedView. Each call shows its own wait state first, runs the request on the io scheduler
 * and delivers on the Android main thread. There the matching wait state is removed before any
 * result or error callback. Every subscription goes into one CompositeDisposable, so onDestroy
 * cancels all pending requests together; a call made after that is disposed as soon as it
 * subscribes, since a disposed CompositeDisposable disposes anything added later.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** Payment calls of Dialog_Codeoff and Dialog_Codeoffe_wallet. An online payment answered 200 carries a gateway link (submit_payment); 201 means it was settled without the gateway (submit_payment_code). */
public class Dialog_PaymentOnlinePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_PaymentView view;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void submit_payment_online(String type_param, String api_token, String uuid, String uuid_value, String product_uuid, String question_subscription_uuid, int subscription_id, int count, String description, String price_uuid, String webinar_uuid, String id_instagram, String discount_code, int all) {
        view.showWait_payment();
        // subscribeOn runs the network call on the io scheduler, while observeOn moves the
        // Observer callbacks to the main thread, so the view methods below can touch widgets.
        retrofitApiInterface.payment_online(type_param, api_token, uuid, uuid_value, product_uuid, question_subscription_uuid, subscription_id, count, description, price_uuid, webinar_uuid, id_instagram, discount_code, all, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        // The wait is removed before the status is checked, so every status, 401
                        // included, leaves the spinner hidden.
                        view.removeWait_payment();
                        // A 401 only triggers logout through unauthorizedView and calls no payment
                        // callback. Every other unlisted status, for example 404 or 500, goes to
                        // onServerFailure_payment.
                        if (response.code() == 200)
                            view.submit_payment(response.body());
                        else if (response.code() == 201)
                            view.submit_payment_code(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            view.onServerFailure_payment(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport-level failures such as no connection, a timeout or an
                        // unreadable body arrive here. Non-2xx statuses come through onNext as
                        // Response objects.
                        view.removeWait_payment();
                        view.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void submit_payment_wallet(String type_param, String api_token, String uuid, String uuid_value, String product_uuid, String question_subscription_uuid, int subscription_id, int count, String description, String price_uuid, String webinar_uuid, String id_instagram, String discount_code, int all) {
        view.showWait_wallet();
        retrofitApiInterface.payment_wallet(type_param, api_token, uuid, uuid_value, product_uuid, question_subscription_uuid, subscription_id, count, description, price_uuid, webinar_uuid, id_instagram, discount_code, all, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        view.removeWait_wallet();
                        // The wallet call has no 201 branch: only 200 reaches show_price_wallet,
                        // and a 201 falls through to onServerFailure_wallet.
                        if (response.code() == 200)
                            view.show_price_wallet(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            view.onServerFailure_wallet(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait_wallet();
                        view.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void show_OkOff(String api_token, String uuid, String uuid_value, String webinar_uuid, String price_uuid, String question_subscription_uuid, String discount_code, int all) {
        view.showWait_OkOff();
        retrofitApiInterface.apply_discount_code(api_token, uuid, uuid_value, webinar_uuid, price_uuid, question_subscription_uuid, discount_code, all, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> response) {
                        view.removeWait_OkOff();
                        // Only 200 hands the Ser_applyDiscountCode to submit_payment_OkOff; 401
                        // logs out and any other status goes to onServerFailure_OkOff.
                        if (response.code() == 200)
                            view.submit_payment_OkOff(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            view.onServerFailure_OkOff(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait_OkOff();
                        view.onFailure_OkOff(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        // Logout reports only to unauthorizedView, never to the payment view, and its success
        // status is 201, not 200.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // 401 and every other non-201 status both end in onServerFailure_logout.
                        // Unlike the payment calls, a 401 here does not call SetLogOut.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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

    public void onDestroy() {
        // Cancels in-flight requests so that no callback reaches a view that has gone away.
        disposable.dispose();
    }
}
