/*
 * Runs the two network calls for the message screen on the IO scheduler and delivers their results
 * on the Android main thread. Get_Messages_single reports to the message view but sends 401
 * replies to the unauthorized view, while Logout reports only to the unauthorized view. Every
 * subscription is added to one CompositeDisposable, and onDestroy disposes it, cutting off
 * callbacks that have not yet arrived.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Message_SinglePresenter {
    private Message_SingleView messageSingleView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;


    public Message_SinglePresenter(RetrofitApiInterface retrofitApiInterface, Message_SingleView messageSingleView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageSingleView = messageSingleView;
        this.unauthorizedView = unauthorizedView;
        // One container holds all subscriptions. After it is disposed, anything added to it is
        // disposed at once, so the presenter cannot be reused after onDestroy.
        disposable = new CompositeDisposable();
    }

    public void Get_Messages_single(String token,  String uuid,String messageId, int flag) {
        // showWait runs before the request. removeWait runs on every outcome, in onNext or
        // onError, before the result is passed on.
        messageSingleView.showWait();
        retrofitApiInterface.get_MessageSingle(token,  uuid, messageId, flag, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Message_Detail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Detail> value) {
                        messageSingleView.removeWait();
                        // The HTTP status alone picks the path: 200 shows the content, 401 forces
                        // a logout, and any other code, such as 500, goes to onServerFailure.
                        if (value.code() == 200) {
                            messageSingleView.Response(value.body());
                        } else if (value.code()==401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            messageSingleView.onServerFailure(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        messageSingleView.removeWait();
                        // Reached when no HTTP reply was read, for example with no network or a
                        // parse error. Only the exception text is passed on.
                        messageSingleView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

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
                    public void onNext(Response<Ser_Status_Change> value) {

                        unauthorizedView.removeWait_logout();
                        // Logout counts as done only on 201. A 401 and every other code both go to
                        // onServerFailure_logout, so the view cannot tell those cases apart.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        }
                        else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                        else {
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
        // Cancels pending requests, so no callback reaches the views afterwards.
        disposable.dispose();
    }

}
