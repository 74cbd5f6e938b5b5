/*
 * Runs the two network calls of the order list screen, the order page fetch and logout. Requests
 * run on the IO scheduler and results are delivered on the main thread. Each call first shows a
 * wait state and hides it on any response or error. It then dispatches by HTTP status: the
 * expected success code goes to the result callback, 401 goes to SetLogOut, and any other status
 * goes to the server-failure callback. All subscriptions are collected in one CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class OrderListPresenter {
    private OrderListView orderListView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private Context context;


    public OrderListPresenter(Context context, RetrofitApiInterface retrofitApiInterface, OrderListView orderListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.orderListView = orderListView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
        this.context = context;
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        // subscribeOn applies upstream wherever it is placed, so the request runs on IO while
        // observeOn moves the callbacks to the main thread. The trailing constant is passed to the
        // API unchanged.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout counts as successful only on 201, unlike getInfo, which expects
                        // 200. A 200 here falls through to onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures outside HTTP, such as a lost connection, arrive here rather
                        // than in onNext, and only the exception message is passed on.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getInfo(String api_token, String gallery_uuid, int page, int versionCode) {
        // showWait runs on the caller's thread before the request starts, so the loading panel is
        // already visible while the request runs.
        orderListView.showWait();
        retrofitApiInterface.get_order_list(api_token, gallery_uuid, page, versionCode, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllOrderList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllOrderList> value) {
                        orderListView.removeWait();
                        // Any status other than 200 and 401 passes value.body() to
                        // onServerFailure. Retrofit returns a null body for non-2xx responses, and
                        // the activity's handler ignores the argument.
                        if (value.code() == 200) {
                            orderListView.Get_OrderList_List(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            orderListView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderListView.removeWait();
                        orderListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
