/*
 * Handles two network requests through RetrofitApiInterface: loading one order's details and
 * logging out. Each request first shows a wait state, then subscribes on the io scheduler and
 * delivers results on the main thread. The result is routed by HTTP status to callbacks on
 * SingleOrderView or UnauthorizedView. Every subscription goes into one CompositeDisposable, so
 * onDestroy cancels whatever is still pending.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SingleOrderPresenter {
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private SingleOrderView singleOrderView;
    private UnauthorizedView unauthorizedView;
    private Context context;

    public SingleOrderPresenter(Context context, RetrofitApiInterface retrofitApiInterface, SingleOrderView singleOrderView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.singleOrderView = singleOrderView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // clear disposes the current subscriptions but keeps the container usable, so the
        // presenter can still start requests afterwards. Cancelled requests never reach
        // removeWait.
        disposable.clear();
    }

    public void Logout(String uuid,
                 String api_token,
                 String device_id,
                 String mac_address,
                 int status) {
        unauthorizedView.showWait_logout();
        // subscribeOn places the request on the io scheduler wherever it appears in the chain.
        // observeOn moves the callbacks to the main thread.
        retrofitApiInterface.logout(uuid, api_token, device_id,mac_address, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here is what lets onDestroy cancel this request before a response
                // arrives.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> responseBodyResponse) {
                // The wait state is removed before branching, so every reply hides it whatever its
                // status.
                unauthorizedView.removeWait_logout();
                // Logout counts only 201 as success. Retrofit's body() is null for non-2xx
                // responses, so both failure branches pass null.
                if (responseBodyResponse.code() == 201) {
                    unauthorizedView.Responce_logout(responseBodyResponse.body());
                } else if (responseBodyResponse.code() == 401) {
                    unauthorizedView.onServerFailure_logout(responseBodyResponse.body());
                } else
                    unauthorizedView.onServerFailure_logout(responseBodyResponse.body());

            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                // onError covers transport and conversion failures. getMessage may be null.
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getInfo(String api_token,
                        String uuid,
                        String order_uuid,
                        int page) {
        // The wait state is shown before subscribing and removed in both onNext and onError.
        singleOrderView.showWait();
        retrofitApiInterface.get_orderSingle(api_token, uuid, order_uuid, page, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_OrderSingle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_OrderSingle> responseBodyResponse) {
                        singleOrderView.removeWait();
                        // Unlike logout, this request treats 200 as success.
                        if (responseBodyResponse.code() == 200) {
                            singleOrderView.get_OrderSingle(responseBodyResponse.body());
                        } else if (responseBodyResponse.code() == 401) {
                            // A 401 goes to UnauthorizedView.SetLogOut instead of an error on this
                            // view. No wait state is shown again here.
                            unauthorizedView.SetLogOut();
                        } else {
                            // For statuses other than 200 and 401, body() is null under Retrofit,
                            // so onServerFailure receives null.
                            singleOrderView.onServerFailure(responseBodyResponse.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        singleOrderView.removeWait();
                        singleOrderView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
