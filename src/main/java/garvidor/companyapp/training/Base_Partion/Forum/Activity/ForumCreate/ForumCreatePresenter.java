/*
 * Sends forum requests (a new forum post, a message with contact details, an answer to a parent
 * post, and a logout) through RetrofitApiInterface and reports the results to two views. Every
 * request follows the same path: a wait indicator is shown, the call is subscribed on the io
 * scheduler and observed on the Android main thread, and the subscription is added to one
 * CompositeDisposable shared by all calls. In the three submit methods the HTTP status picks the
 * callback: 201 goes to ForumCreateView.Response, 401 to UnauthorizedView.SetLogOut, and any other
 * code to onServerFailure, while a thrown error goes to onFailure. Logout reports only through the
 * UnauthorizedView logout callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumCreatePresenter {

    /**
     * Receives the wait, success and failure callbacks for the three submit methods.
     */
    private ForumCreateView forumCreateView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects the subscription of every request made here so they can all be disposed together.
     */
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Gets the logout callbacks, and also the SetLogOut call when any submit returns 401.
     */
    private UnauthorizedView unauthorizedView;


    /**
     * The context is used to build a ClsSharedPreference, and the CompositeDisposable starts empty
     * here, so any request method can be called right after construction.
     */
    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface, ForumCreateView forumCreateView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        contInst = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Logs out the given user and device. The wait indicator is shown first and removed on both
     * the response path and the error path, so it does not stay up once the call has finished.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();

                        // A 201 passes the parsed body to Responce_logout. A 401 and every other
                        // code go to onServerFailure_logout with the body, which Retrofit returns
                        // as null for non-2xx responses.
                        if (value.code() == 201)
                            unauthorizedView.Responce_logout(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.onServerFailure_logout(value.body());
                        else unauthorizedView.onServerFailure_logout(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is reached for network or parsing failures, not for HTTP error
                        // codes. The throwable's message is passed on and may be null.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits a forum post with its title, description, attached file uuids, category, option,
     * tags and propriety. All of these are passed unchanged to SubmitForum, followed by a constant
     * 1.
     */
    public void Create_Message_Forum(String userId, String token, String title,String description,String files_uuid,int categories,int option,String tags,int propriety) {
        forumCreateView.showWait();

        // Even with observeOn written before subscribeOn, the request runs on the io scheduler and
        // onNext and onError run on the main thread, so the view methods are always called there.
        retrofitApiInterface.SubmitForum(userId,token,title,description,files_uuid,categories,option,tags,propriety,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();
                        // A 401 skips onServerFailure and hands control to the unauthorized view's
                        // logout flow. The wait indicator has already been removed by the line
                        // above.
                        if (value.code() == 201)
                            forumCreateView.Response(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else forumCreateView.onServerFailure(value.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits a message with the sender's name, last name, mobile and email. Submit takes one
     * extra string, which is always passed as an empty string between lastname and mobile.
     */
    public void Create_Message(String userId, String token, String title,String description,String name,String lastname,String mobile,String email,int categories,int option,String files_uuid,int propriety) {
        forumCreateView.showWait();

        retrofitApiInterface.Submit(userId,token,title,description,name,lastname,"",mobile,email,categories,option,files_uuid,propriety,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();
                        if (value.code() == 201)
                            forumCreateView.Response(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else forumCreateView.onServerFailure(value.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts an answer under the post identified by parentUuid. Results are handled the same way as
     * in Create_Message_Forum, through the same ForumCreateView.Response callback.
     */
    public void Answer_Message(String userId, String token, String parentUuid, String description, String files_uuid, String tags, int categories, int option) {
        forumCreateView.showWait();

        retrofitApiInterface.SubmitAnswer(userId,token,parentUuid,description,files_uuid,tags,categories,option,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();
                        if (value.code() == 201)
                            forumCreateView.Response(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else forumCreateView.onServerFailure(value.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
