/*
 * Runs the hashtag file search and the logout request on an IO thread and delivers results on the
 * Android main thread, routing them to the three view interfaces given at construction. Every
 * subscription is added to one CompositeDisposable, so dispose cancels all requests still in
 * flight. The HTTP status picks the callback: a search calls Response on 200, forces a logout on
 * 401, and reports other codes as server failures. Transport errors go to the onFailure variants.
 * Progress is shown before each request and hidden before any outcome callback.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class HashtagFilePresenter {

    private HashtagView hashtagView;

    private HashtagView.file FileView;
    private RetrofitApiInterface retrofitApiInterface;

    /**
     * Shared by both requests. clear cancels them but leaves the container usable for later calls.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public HashtagFilePresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.file FileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.unauthorizedView=unauthorizedView;
        this.FileView = FileView;
        disposable = new CompositeDisposable();
    }

    public void dispose() {
        disposable.clear();
    }

    /**
     * Logout treats only 201 as success; 401 and every other code reach onServerFailure_logout
     * with the response body.
     */
    public void Logout(String uuid,String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token, device_id, mac_address, status,1).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> user) {
                unauthorizedView.removeWait_logout();
                if (user.code() == 201) {
                    unauthorizedView.Responce_logout(user.body());

                } else if (user.code() == 401) {
                    unauthorizedView.onServerFailure_logout(user.body());
                } else {
                    unauthorizedView.onServerFailure_logout(user.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * The page number comes from the caller, type and tag_empty pass through unchanged, and a
     * trailing constant 1 is sent with every search.
     */
    public void SearchHashtag(String uuid,String api_token, String hashtag,int type, int page, int tag_empty) {

        hashtagView.showWait();
        retrofitApiInterface.hashtagFileSearch(uuid,api_token, hashtag,type, page,tag_empty ,  1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products> vodCategoryModel) {
                // Progress is removed before branching, so the view is never left in a loading
                // state, whatever the status.
                hashtagView.removeWait();
                if (vodCategoryModel.code() == 200) {
                   FileView.Response(vodCategoryModel.body());
                } else if (vodCategoryModel.code() == 401) {
                    // A 401 means the stored token was rejected, so the view clears the session
                    // instead of showing an error.
                    unauthorizedView.SetLogOut();
                } else {
                    // message() is the HTTP reason phrase, not the response body.
                    hashtagView.onServerFailure(vodCategoryModel.message());
                }

            }

            @Override
            public void onError(Throwable e) {
                hashtagView.removeWait();
                hashtagView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {}
        });
    }


}
