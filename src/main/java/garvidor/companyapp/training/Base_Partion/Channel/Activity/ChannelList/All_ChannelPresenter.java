/*
 * Runs the channel-list and logout network calls for a view and turns each HTTP reply into a call
 * on All_ChannelView or UnauthorizedView. Requests run on the io scheduler and results are
 * delivered on the Android main thread, so the view callbacks may touch widgets. Every
 * subscription joins one CompositeDisposable, which onDestroy disposes to drop pending replies.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ChannelPresenter {
    private All_ChannelView all_channelView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every request's subscription. Once it is disposed, any subscription added later is
     * disposed immediately.
     */
    private CompositeDisposable disposable;

    public All_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, All_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String call_api_token,String call_uuid,String last_update, int page,int flag) {

        // The wait indicator is shown before the request and cleared in both onNext and onError,
        // so removeWait runs however the reply ends.
        all_channelView.showWait();

        retrofitApiInterface.get_channel_list(call_api_token, call_uuid, last_update,page, flag,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Channel> Response) {
                        all_channelView.removeWait();
                        // Only 200 counts as success and 401 triggers a logout. Any other code
                        // passes the body to onServerFailure, and Retrofit leaves that body null
                        // for non-2xx replies.
                        if (Response.code() == 200) {
                            all_channelView.Response(Response.body());
                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_channelView.onServerFailure(Response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for transport failures, such as no connection or an unparsable
                        // body, where no HTTP code is available.
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> responseBodyResponse) {
                        unauthorizedView.removeWait_logout();
                        // Logout success is 201 rather than 200. A 401 here goes to
                        // onServerFailure_logout.
                        if(responseBodyResponse.code()==201){
                            unauthorizedView.Responce_logout(responseBodyResponse.body());
                        }else if(responseBodyResponse.code()==401){
                            unauthorizedView.onServerFailure_logout(responseBodyResponse.body());
                        }else {
                            unauthorizedView.onServerFailure_logout(responseBodyResponse.body());
                        }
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


    /**
     * Cancels all in-flight requests so that no callback reaches a finished view. Requests started
     * afterwards are disposed as soon as they subscribe, so they never deliver results.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
