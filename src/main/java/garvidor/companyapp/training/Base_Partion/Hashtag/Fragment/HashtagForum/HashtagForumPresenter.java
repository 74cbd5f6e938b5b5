/*
 * Runs the hashtag search and logout requests for the fragment through Retrofit and RxJava, doing
 * the work on the io scheduler and delivering results on the Android main thread. Each outcome is
 * reported through the view callbacks passed to the constructor. Every subscription goes into one
 * CompositeDisposable, so dispose cancels all pending requests together. Each request first shows
 * a wait state and then removes it before choosing a callback from the HTTP status code.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class HashtagForumPresenter {

    /**
     * Emptied with clear rather than dispose, so the presenter can still take new subscriptions
     * after dispose() is called.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private HashtagView hashtagView;
    private HashtagView.forum forum;

    public HashtagForumPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView,HashtagView.forum forum, UnauthorizedView unauthorizedView) {
        disposable = new CompositeDisposable();
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.forum = forum;
        this.unauthorizedView = unauthorizedView;
    }



    public void dispose() {
        disposable.clear();
    }

    /**
     * Only 201 counts as success; 401 and every other status go to onServerFailure_logout. For
     * non-2xx replies Retrofit's body() is null, so that callback can receive null.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        // observeOn makes the callbacks run on the main thread; subscribeOn puts the request on
        // the io scheduler wherever it appears in the chain.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and exceptions arrive here instead of onNext; only
                        // the exception message is passed on.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (  response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any emission, lets dispose cancel the request
                        // while it is still in flight.
                        disposable.add(d);
                    }
                });
    }

    /**
     * The fragment passes its stored uuid as prof_id. Status 200 hands the parsed body to
     * forum.Response, 401 triggers SetLogOut, and any other status reports the HTTP reason phrase
     * through onServerFailure.
     */
    public void SearchHashtag(String prof_id, String api_token,String hashtag,  int api_v,int page,int type_param) {
        hashtagView.showWait();
        retrofitApiInterface.hashtagChannelForumSearch(prof_id, api_token, hashtag, api_v,page,type_param,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hashtagView.removeWait();
                        hashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // Runs before every branch, so the failure handlers can show their own
                        // retry layout over the restored content.
                        hashtagView.removeWait();
                        if (response.code() == 200) {
                            forum.Response(response.body());
                        } else if (  response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            hashtagView.onServerFailure(response.message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }

}
