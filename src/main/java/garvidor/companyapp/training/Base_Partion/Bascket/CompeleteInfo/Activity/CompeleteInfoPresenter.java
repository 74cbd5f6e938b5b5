/*
 * Sends the screen's delivery-info, basket finalisation, address deletion and logout requests, and
 * reports each result back through view callbacks. Every method first shows a wait indicator and
 * subscribes to a Retrofit observable, which does its work on the IO scheduler and delivers
 * results on the main thread. The result handler removes the indicator and branches on the HTTP
 * status. A success code passes the body to the view, an authorisation code calls SetLogOut on the
 * UnauthorizedView, and any other status goes to a server-failure callback. Subscriptions
 * collected in the shared CompositeDisposable are cancelled by onDestroy, which belongs at screen
 * teardown.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CompeleteInfoPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects subscriptions so that onDestroy can cancel them together. Once it is disposed,
     * RxJava disposes any Disposable added to it immediately, so requests made after onDestroy
     * never deliver results.
     */
    private CompositeDisposable disposable;
    private CompeleteInfoView compeleteInfoView;
    private Context context;
    private UnauthorizedView unauthorizedView;

    public CompeleteInfoPresenter(Context context, RetrofitApiInterface retrofitApiInterface, CompeleteInfoView compeleteInfoView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.compeleteInfoView = compeleteInfoView;
        this.unauthorizedView=unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }



    /**
     * Fetches delivery information for id_user. The constant 1 is appended to the API arguments,
     * as in every request in this class.
     */
    public void getInfo(String api_token,String uuid,int status) {

        compeleteInfoView.showWait();

        // observeOn puts the callbacks on the main thread so they can touch views. subscribeOn
        // moves the network call to the IO scheduler, whatever order the two calls are written in.
        retrofitApiInterface.get_delivery_information(api_token,uuid,status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_delivery_information>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_delivery_information> value) {
                        compeleteInfoView.removeWait();
                        // For a non-2xx status, Retrofit's body() returns null, so onServerFailure
                        // receives null in that case. A 2xx status other than 200 still passes its
                        // parsed body there.
                        if (value.code() == 200) {
                            compeleteInfoView.Get_List(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            compeleteInfoView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is reached for transport or parsing failures, such as a timeout,
                        // rather than for HTTP error statuses. The message passed on may be null.
                        compeleteInfoView.removeWait();
                        compeleteInfoView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits the basket for the given seller along with the description, tracking code and token.
     * The success path hands the server's status object to Response_final.
     */
    public void final_bascket(String api_token,String uuid,String address_uuid,String data,int send_type,int status) {

        compeleteInfoView.showWait();

        retrofitApiInterface.final_basket(api_token,uuid,address_uuid,data, send_type,status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        compeleteInfoView.removeWait();
                        // Here status 200 is success and 203 leads to SetLogOut. Any other status,
                        // including 401, goes to onServerFailure_final.
                        if (value.code() == 200) {
                            compeleteInfoView.Response_final(value.body());
                        } else if (value.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            compeleteInfoView.onServerFailure_final(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait();
                        compeleteInfoView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Deletes the address with the given id. It uses its own wait and failure callbacks, so
     * deletion progress is shown apart from the main loading state.
     */
    public void delete_address(String api_token,String uuid,String address_uuid,int status) {

        compeleteInfoView.showWait_delete();

        retrofitApiInterface.get_Delete_Address(api_token,uuid,address_uuid, status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // removeWait_delete runs before the status is checked. The indicator is
                        // therefore cleared on every outcome, including the logout path.
                        compeleteInfoView.removeWait_delete();
                        if (value.code() == 200) {
                            compeleteInfoView.Response_delete(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            compeleteInfoView.onServerFailure_delete(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait_delete();
                        compeleteInfoView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports to the UnauthorizedView instead of the screen's view. Unlike the other requests, it
     * takes the user id as a String together with station_id.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {

        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_token,device_id, mac_address,status,1)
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

                        // Only 201 counts as success for logout. For example, a 200 reply falls
                        // through to onServerFailure_logout.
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
                        // Both failure paths clear the logout indicator first, so a failed logout
                        // never leaves it showing.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Cancels in-flight requests whose Disposable was collected. Their callbacks then no longer
     * reach a view that has been destroyed.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
