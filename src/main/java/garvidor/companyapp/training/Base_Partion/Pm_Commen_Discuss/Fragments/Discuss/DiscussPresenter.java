/*
 * Runs the discussion screen's network calls through Retrofit and RxJava and reports each outcome
 * to a view interface. Every method follows the same path: it shows a wait state and starts the
 * request on the io scheduler. Then, on the main thread, it clears the wait state and routes the
 * response by HTTP status to a success callback, the shared unauthorized handler or a failure
 * callback. All subscriptions go into one CompositeDisposable, which onDestroy disposes, so
 * results of requests still running then never reach the views. Search, voting and logout each use
 * their own wait and result callbacks, so their states do not overwrite the list's.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Context;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussView discussView;
    private Context contInst;
    /**
     * Collects every request's Disposable; once it has been disposed, any Disposable added later
     * is disposed at once, so requests started after onDestroy never deliver callbacks.
     */
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;
    private UnauthorizedView unauthorizedView;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of discussion items; every filter plus offset and limit is forwarded
     * unchanged, so paging state lives in the caller.
     */
    public void Get_Discuss(String token, String user_id, String lang, String search, String sortby, String date, int offset, int limit, String field_id, int type, int status) {
        discussView.showWait();
        // The order of observeOn and subscribeOn does not matter here: subscribeOn moves the
        // request onto an io thread wherever it appears, while observeOn makes onNext and onError
        // run on the main thread, where views may be touched.
        retrofitApiInterface.get_question(token, user_id, lang, search, sortby, date, offset, limit, field_id, type, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets onDestroy cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // The wait state is cleared before branching so that it ends on every
                        // status, not only on success.
                        discussView.removeWait();
                        // Only 200 counts as success; another 2xx code such as 204 falls through
                        // to the failure branch.
                        if( response.code()== HttpURLConnection.HTTP_OK){
                            discussView.Response(response.body());
                        }else  if( response.code()== 401){
                            // A 401 hands control to the unauthorized view instead of the failure
                            // callback, so the list view gets no result callback at all in that
                            // case.
                            unauthorizedView.SetLogOut();
                        }else {
                            // Retrofit fills body() only for 2xx responses, so for codes like 404
                            // or 500 the view receives null here and must allow for it.
                            discussView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        // onError covers transport and parsing failures such as no connection, not
                        // HTTP error codes, and getMessage() can be null.
                        discussView.onFailure(e.getMessage());
                    }

                    // Nothing to do here: the Retrofit observable emits its single Response in
                    // onNext and then completes.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Search takes a keyword instead of the list filters and reports through the separate search
     * callbacks, so a running search and a list load keep separate wait indicators.
     */
    public void Get_Search_list(String token, String user_id, String lang, String keyword, String sortby, int offset, int limit) {
        discussView.showWaitserch();
        retrofitApiInterface.get_discuss_search(token, user_id, lang, keyword, sortby, offset, limit,1)

                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        discussView.removeWaitserch();
                        if( response.code()== HttpURLConnection.HTTP_OK){
                            discussView.Responseserch(response.body());
                        }else  if( response.code()== 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussView.onServerFailureserch(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitserch();
                        discussView.onFailureserch(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout treats 201 Created as success rather than 200.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if( response.code()== HttpURLConnection.HTTP_CREATED){
                            unauthorizedView.Responce_logout(response.body());
                        }else  if( response.code()== HttpURLConnection.HTTP_UNAUTHORIZED){
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else {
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
     * Calls the same submit_vote endpoint as submit_vote below and passes vote through unchanged;
     * only the wait indicator and the result callbacks differ, so the kind of vote sent depends
     * entirely on the caller's vote value.
     */
    public void submit_dislike(String version, String token, int user_id, String lang, int message_id, int vote) {
        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(version, token, user_id, lang, message_id, vote,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWait_dislike();
                        if( response.code()== HttpURLConnection.HTTP_OK){
                            discussView.submit_dislike(response.body());
                        }else  if( response.code()== 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussView.onServerFailure_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait_dislike();
                        discussView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void submit_vote(String version, String token, int user_id, String lang, int message_id, int vote) {
        discussView.showWaitLike();
        retrofitApiInterface.submit_vote(version, token, user_id, lang, message_id, vote,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWaitLike();
                        if( response.code()== HttpURLConnection.HTTP_OK){
                            discussView.submit_vote(response.body());
                        }else  if( response.code()== 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussView.onServerFailureLike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitLike();
                        discussView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the screen is destroyed; it cancels in-flight requests so that no callback
     * reaches a destroyed view. After this the presenter should not be reused, because later
     * requests are disposed as soon as they subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
