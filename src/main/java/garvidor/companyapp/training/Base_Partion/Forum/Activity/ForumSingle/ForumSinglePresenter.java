/*
 * Runs the forum detail screen's network calls: loading one message, voting like or dislike, and
 * logging out. Each call first shows a wait state on the view. It then subscribes on an IO thread
 * and receives callbacks on the Android main thread, and clears the wait state before branching on
 * the HTTP status. Every subscription goes into one CompositeDisposable, so onDestroy cancels all
 * requests still in flight. After that, any new subscription is disposed as soon as it is added. A
 * 401 on load or vote is passed to the unauthorized view's SetLogOut, while Logout reports its own
 * outcome through that same view.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumSinglePresenter {

    private ForumSingleView forumSingleView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects every request subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;


    public ForumSinglePresenter(RetrofitApiInterface retrofitApiInterface, ForumSingleView forumSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumSingleView = forumSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Static accessors used by the anonymous observers below; they read the same fields the
     * presenter holds.
     */
    public static CompositeDisposable getDisposable(ForumSinglePresenter presenter) {
        return presenter.disposable;
    }

    public static ForumSingleView getForumSingleView(ForumSinglePresenter presenter) {
        return presenter.forumSingleView;
    }

    public static UnauthorizedView getUnauthorizedView(ForumSinglePresenter presenter) {
        return presenter.unauthorizedView;
    }


    /**
     * On 200 the body goes to Responce_forum, and on 401 the user is logged out. Any other status
     * goes to onServerFailure with the body, which Retrofit leaves null for non-2xx codes. For
     * example, a 201 reaches onServerFailure with its parsed body, while a 500 reaches it with
     * null.
     */
    public void GetSingleData(String token, String ROLE, String Key_Lang, int Id_PM, int Id_Course) {

        forumSingleView.showWait();
        // subscribeOn runs the request on an IO thread and observeOn moves the callbacks to the
        // main thread. The view methods therefore run on the UI thread even though the two
        // operators are written in this order.
        retrofitApiInterface
                .getSingleData(token, ROLE, Key_Lang, Id_PM, Id_Course,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registered before the request runs, so onDestroy can cancel it mid-flight.
                getDisposable(ForumSinglePresenter.this).add(disposable);


            }

            @Override
            public void onNext(Response<Ser_Message_Detail> response) {
                // The wait state is cleared for every status, so each branch below starts with the
                // indicator gone.
                getForumSingleView(ForumSinglePresenter.this).removeWait();
                if (response.code()==200) {
                    getForumSingleView(ForumSinglePresenter.this).Responce_forum(response.body());

                } else if (response.code()==401) {
                    getUnauthorizedView(ForumSinglePresenter.this).SetLogOut();
                } else {
                    getForumSingleView(ForumSinglePresenter.this).onServerFailure(response.body());
                }

            }

            // Transport and parsing failures end here. Only the throwable's message is passed on,
            // and that message can be null.
            @Override
            public void onError(Throwable e) {
                getForumSingleView(ForumSinglePresenter.this).removeWait();
                getForumSingleView(ForumSinglePresenter.this).onFailure(e.getMessage());
            }

            // Nothing to do here, because Retrofit emits a single response and its handling is
            // already done in onNext.
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Logout counts as success only on 201. Both 401 and every other status go to
     * onServerFailure_logout, so a rejected token is reported as a failure instead of starting
     * another logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address,  int status) {

        // The logout wait uses its own show and remove methods on the unauthorized view, separate
        // from the forum view's wait state.
        unauthorizedView.showWait_logout();
        retrofitApiInterface
                .logout(uuid,api_token,device_id,mac_address,status,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposable(ForumSinglePresenter.this).add(disposable);


            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                getUnauthorizedView(ForumSinglePresenter.this).removeWait_logout();
                if (response.code()==201) {
                    getUnauthorizedView(ForumSinglePresenter.this).Responce_logout(response.body());
                     } else if(response.code()==401){
                    getUnauthorizedView(ForumSinglePresenter.this).onServerFailure_logout(response.body());
                }else {
                    getUnauthorizedView(ForumSinglePresenter.this).onServerFailure_logout(response.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                 getUnauthorizedView(ForumSinglePresenter.this).removeWait_logout();
                 getUnauthorizedView(ForumSinglePresenter.this).onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Disposes every tracked request so the views get no further callbacks. The composite stays
     * disposed, so a request started afterwards is cancelled at once and its wait state is never
     * removed.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Dislike and like send the same submit_vote request, so the vote cast depends only on the
     * caller's Key_Val_store_vote. The method chosen decides which progress indicator and result
     * callbacks the view receives.
     */
    public void submit_dislike(final String token , final String ROLE, final int Key_Val_store_vote, final String Key_Lang, final int Id_Item,final int Id_Session_pm) {

        forumSingleView.showWait_dislike();
        retrofitApiInterface
                .submit_vote(token,ROLE,Key_Val_store_vote,Key_Lang,Id_Item,Id_Session_pm,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {


            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposable(ForumSinglePresenter.this).add(disposable);


            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                // Only the dislike indicator is cleared, so a like request running at the same
                // time keeps its own wait state.
                getForumSingleView(ForumSinglePresenter.this).removeWait_dislike();
                if (response.code()==200) {
                    getForumSingleView(ForumSinglePresenter.this).submit_dislike(response.body());
                }else if(response.code()==401){
                    getUnauthorizedView(ForumSinglePresenter.this).SetLogOut();
                }
                else {
                    getForumSingleView(ForumSinglePresenter.this).onServerFailure_dislike(response.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                getForumSingleView(ForumSinglePresenter.this).removeWait_dislike();
                 getForumSingleView(ForumSinglePresenter.this).onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Mirrors submit_dislike but uses the like-specific wait and result callbacks. Nothing stops a
     * like and a dislike from being in flight at the same time.
     */
    public void submit_like(final String token , final String ROLE, final int Key_Val_store_vote, final String Key_Lang, final int Id_Item,final int Id_Session_pm) {

        forumSingleView.showWait_like();
        retrofitApiInterface
                .submit_vote(token,ROLE,Key_Val_store_vote,Key_Lang,Id_Item,Id_Session_pm,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {


            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposable(ForumSinglePresenter.this).add(disposable);


            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                getForumSingleView(ForumSinglePresenter.this).removeWait_like();
                if (response.code()==200) {
                    getForumSingleView(ForumSinglePresenter.this).submit_like(response.body());
                }else if(response.code()==401){
                    // An expired session during a vote logs the user out instead of reporting a
                    // vote failure.
                    getUnauthorizedView(ForumSinglePresenter.this).SetLogOut();
                }
                else {
                    getForumSingleView(ForumSinglePresenter.this).onServerFailure_like(response.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                getForumSingleView(ForumSinglePresenter.this).removeWait_like();
                 getForumSingleView(ForumSinglePresenter.this).onFailure_like(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
