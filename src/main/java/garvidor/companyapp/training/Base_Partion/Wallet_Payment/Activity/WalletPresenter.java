/*
 * Runs the wallet screen's server requests and reports the results to WalletView or to a TView
 * given per call. The history list is subscribed here directly, with its own wait and failure
 * callbacks. The product list, the charge and the purchase submission are handed to TRequest.send
 * with success code 200, and logout is handed to LogoutRequest. All of them share one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.LogoutRequest;
import garvidor.companyapp.training.Srtuctures.TRequest;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** Wallet calls of Act_WalletCharge: history, online charge link, Cafebazaar products and the server check of a Cafebazaar purchase. */
public class WalletPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private WalletView view;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by every request; after onDestroy any new subscription added here is disposed at
     * once, so the presenter must not be reused.
     */
    private CompositeDisposable disposable;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetListHistoryWallet(String api_token, String uuid, int page, int all) {
        view.showwaitList();
        // The call runs on the IO pool and its results are observed on the main thread, so the
        // view callbacks may update the UI.
        retrofitApiInterface.getmyPayments(api_token, uuid, page, all, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        // Only status 200 counts as success. For codes outside 2xx Retrofit leaves
                        // body() null, so OnServerFailureList has to accept null; a 401 signs the
                        // user out instead.
                        view.RemoveWaitList();
                        if (response.code() == 200)
                            view.RessponseListHistoryWallet(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            view.OnServerFailureList(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.RemoveWaitList();
                        // e.getMessage() can be null for some exceptions, so OnFailureList should
                        // cope with null.
                        view.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void GetProductCafebazaar(String api_token, String uuid, int all, TView<Ser_Wallet_Product> tView) {
        // The result goes to the tView supplied by the caller, not to the presenter's own view.
        TRequest.send(retrofitApiInterface.wallet_products(api_token, uuid, all, 1), 200, tView, unauthorizedView, disposable);
    }

    public void Charge(String api_token, String uuid, String product_uuid, String value, int type, String price, String discount_code, int all) {
        // Passes the presenter's own view as the TView, which works because WalletView extends
        // TView<Ser_Submit_Payment>.
        TRequest.send(retrofitApiInterface.charge_wallet(api_token, uuid, product_uuid, value, type, price, discount_code, all, 1), 200, view, unauthorizedView, disposable);
    }

    public void submitCharge(String api_token, String uuid, String purchase_json, String purchase_token, String order_id, String sku, long purchase_time, TView<Ser_Peyment_cafebazar> tView) {
        // Sends the store purchase details (JSON, token, order id, sku and time) to the server;
        // the Ser_Peyment_cafebazar reply goes to tView.
        TRequest.send(retrofitApiInterface.submit_charge_cafebazaar(api_token, uuid, purchase_json, purchase_token, order_id, sku, purchase_time, 1), 200, tView, unauthorizedView, disposable);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        LogoutRequest.send(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac_address, status);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}
