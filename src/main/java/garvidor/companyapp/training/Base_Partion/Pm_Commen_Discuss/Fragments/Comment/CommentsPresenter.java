/*
 * Comment list and comment likes, for Frg_Comments and Act_CommentProduct. Comments come from
 * get_question (the same list call as the inbox and the discussions; the caller passes kind 1 and
 * the product uuid); a like goes through submit_vote.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Each request follows the same shape: a wait callback before the call, subscribe on io, observe
 * on main, clear the wait in onNext or onError, then branch on the HTTP code.
 */
public class CommentsPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final CommentsView commentsView;
    private final Context context;
    private final UnauthorizedView unauthorizedView;
    /**
     * Shared by the list, vote and logout requests, so onDestroy cancels whichever of them are
     * still running.
     */
    private final CompositeDisposable disposable;

    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface, CommentsView commentsView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the list wait, then calls get_question with an empty string after filter and the fixed
     * trailing 1, handling the result on the main thread.
     */
    public void Get_comments_list(String uuid, String token, String filter, String sort, String search, int category, int subcategory, String product_uuid, int page, int perPage) {
        commentsView.showWait();
        retrofitApiInterface.get_question(uuid, token, filter, "", sort, search, category, subcategory, product_uuid, page, perPage, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        commentsView.removeWait();
                        // 200 hands the page to Get_List_Comments; 401 logs out through
                        // unauthorizedView; any other code goes to onServerFailure with body(),
                        // which Retrofit leaves null for unsuccessful codes.
                        if (response.code() == 200) {
                            commentsView.Get_List_Comments(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            commentsView.onServerFailure(response.body());
                        }
                    }

                    // Transport and conversion failures land here rather than in onNext; the
                    // message passed on may be null.
                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWait();
                        commentsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Arguments go to the API in the order received; the like has its own wait and failure
     * callbacks, so the list's indicator is not touched while a vote is pending.
     */
    public void submit_vote(String token, String uuid, int type, String item_uuid, int vote, int param) {
        // Called synchronously before the request starts, so the caller must have stored the row's
        // views before calling submit_vote.
        commentsView.showWaitLike();
        retrofitApiInterface.submit_vote(token, uuid, type, item_uuid, vote, param, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        commentsView.removeWaitLike();
                        // As with the list, only 200 is success and a 401 logs out; the new vote
                        // state and like count arrive in Ser_Vote.
                        if (response.code() == 200) {
                            commentsView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            commentsView.onServerFailureLike(response.body());
                        }
                    }

                    // Clears the like wait before reporting, so the tapped row's views return even
                    // on failure.
                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWaitLike();
                        commentsView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout succeeds on 201; a 401 and any other code both report onServerFailure_logout, and the
     * wait is cleared first in every path.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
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
     * Once disposed, the composite disposes any later subscription at once, so calls after this
     * deliver no results.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
