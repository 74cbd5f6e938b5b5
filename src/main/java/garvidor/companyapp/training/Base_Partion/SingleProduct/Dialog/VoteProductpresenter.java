/*
 * Sends vote and logout requests through RetrofitApiInterface and routes each HTTP result to the
 * matching view callback. Every call first shows a wait state, subscribes on the io scheduler,
 * receives results on the Android main thread, and ends by removing the wait state before it
 * dispatches on the status code. Each subscription is added to one CompositeDisposable, which
 * onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class VoteProductpresenter{
    private VoteProductView voteProductView;
    private RetrofitApiInterface retrofitApiInterface;

    private UnauthorizedView unauthorizedView;
    /**
     * Collects every request subscription so that onDestroy can cancel all pending calls together.
     */
    private CompositeDisposable disposable;



    public VoteProductpresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, VoteProductView voteProductView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.voteProductView=voteProductView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * After this, a CompositeDisposable disposes any subscription added to it straight away, so
     * later calls on this presenter get no results.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        // Network work runs on io and callbacks run on the main thread, so the view methods can
        // touch widgets directly. The trailing 1 is passed unchanged on every call.
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);

                }

                @Override
                public void onNext(Response<Ser_Status_Change> parentDataResponse) {
                    unauthorizedView.removeWait_logout();

                    // Logout counts as success only on 201, while productVote expects 200. Any
                    // code other than 201 or 401, including 200, goes to onServerFailure_logout.
                    if (parentDataResponse.code() == 201) {
                        unauthorizedView.Responce_logout(parentDataResponse.body());

                    } else if (parentDataResponse.code() == 401) {
                        unauthorizedView.onServerFailure_logout(parentDataResponse.body());
                    } else {
                        unauthorizedView.onServerFailure_logout(parentDataResponse.body());
                    }


                }

                @Override
                public void onError(Throwable e) {
                    unauthorizedView.removeWait_logout();

                    // Transport errors such as a lost connection arrive here, not in onNext.
                    unauthorizedView.onFailure_logout(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    public void  productVote(String uuid,String  api_token,String comment,String  product_uuid,float rate,int lang_version) {
        voteProductView.showWait();
        try {
            // The rating is sent as a float as given by the rating bar, for example 3.5, and the
            // comment is passed through unchanged.
            retrofitApiInterface.productVote(uuid,api_token,comment,product_uuid,rate,lang_version, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);

                }

                @Override
                public void onNext(Response<Ser_Status_Change> parentDataResponse) {
                    voteProductView.removeWait();


                    // Only 200 counts as success. A 401 moves to the logout flow, and every other
                    // code reports a server failure with the possibly null error body.
                    if (parentDataResponse.code() == 200) {
                        voteProductView.Responce(parentDataResponse.body());


                    } else if (parentDataResponse.code() == 401) {
                        unauthorizedView.SetLogOut();
                    } else {
                        voteProductView.onServerFailure(parentDataResponse.body());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    voteProductView.removeWait();

                    voteProductView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
        catch (NumberFormatException e){
            Log.i("numberformat","");
        }
    }


}
