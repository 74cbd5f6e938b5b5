/*
 * Sends three kinds of network request for the channel screen (loading a channel page, logging out
 * and voting) and reports each outcome to a view interface on the main thread. Every call shows a
 * wait state first and clears it on both the response and the error path, then routes by HTTP
 * status. All subscriptions share one CompositeDisposable so onDestroy can cancel whatever is
 * still pending.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all requests; once disposed in onDestroy, any later subscription added to it is
     * disposed at once, so the presenter cannot be reused.
     */
    private CompositeDisposable disposable;
    private Single_ChannelView all_channelView;
    private UnauthorizedView unauthorizedView;

    public Single_ChannelPresenter(RetrofitApiInterface ri, Single_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = ri;
        disposable = new CompositeDisposable();
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_List(String token, String userId, String uuid, final int currentItem, final int total) {
        all_channelView.showWait();
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn delivers the callbacks on the main thread, so the view methods run there.
        retrofitApiInterface.get_channel_single( token, userId, uuid, currentItem, total, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Single_Channel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Single_Channel> value) {
                // The wait state is cleared before branching, so it ends for success, logout and
                // failure alike.
                all_channelView.removeWait();
                if (value.code() == 200) {
                    all_channelView.Response(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    all_channelView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                all_channelView.removeWait();
                // onError covers transport and conversion failures; only the message string is
                // passed, and getMessage can return null for some exceptions.
                all_channelView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid,String api_token,String device_id,String mac_address,int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token,device_id,mac_address,status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Success here is 201, not 200 as in the other two requests.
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
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels every request still in flight so no callback reaches a destroyed view.
        disposable.dispose();
    }

    /**
     * Mirrors Get_List with the like and dislike callbacks: 200 delivers the Ser_Vote body, 401
     * calls SetLogOut, and anything else goes to onServerFailure_like_dislike.
     */
    public void submit_like(String token, String user_id, int type, String uuid, int vote, int versionCode) {
        all_channelView.showWait_like_dislike();
        retrofitApiInterface.submit_vote(token, user_id, type, uuid, vote, versionCode, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                all_channelView.removeWait_like_dislike();
                if (value.code() == 200) {
                    all_channelView.submit_like_dislike(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    all_channelView.onServerFailure_like_dislike(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                all_channelView.removeWait_like_dislike();
                all_channelView.onFailure_like_dislike(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
