/*
 * Runs the message-list and logout requests on an IO thread and delivers the results on the main
 * thread to the two view interfaces it was given. Each call shows a wait state first, and each
 * reply clears it before being routed by HTTP code. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MessagePreseter {
    private MessageView messageView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public MessagePreseter(RetrofitApiInterface retrofitApiInterface, MessageView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * api_key and api_value carry the uuid and token from Act_Message. The other arguments are
     * passed on to get_question, with an empty string and 1 added in fixed positions.
     */
    public void GetList(String api_key, String api_value, String filter, String sort, String search, int category, int subcategory, String method,int page, int perpage) {
        messageView.showWait();
        Observable<Response<Ser_Message>> call = retrofitApiInterface.get_question(api_key, api_value, filter, "", sort, search, category, subcategory, method, page, perpage,1);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // removeWait runs before the branch, so the loaders are hidden for
                        // success, for 401 and for every other code.
                        messageView.removeWait();
                        // A 200 delivers the body, and a 401 triggers the forced logout. Any other
                        // code goes to onServerFailure, which receives Retrofit's body(); that is
                        // null when the response was not successful.
                        if (response.code() == 200) {
                            messageView.Response(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else messageView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWait();
                        messageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same pattern as GetList, but reports to unauthorizedView and treats 201 as
     * success.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> logoutc = retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status,1);
        logoutc.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> serStatusChangeResponse) {
                        unauthorizedView.removeWait_logout();
                        if (serStatusChangeResponse.code() == 201) {
                            unauthorizedView.Responce_logout(serStatusChangeResponse.body());
                        } else if (serStatusChangeResponse.code() == 401)
                            unauthorizedView.onServerFailure_logout(serStatusChangeResponse.body());
                        else unauthorizedView.onServerFailure_logout(serStatusChangeResponse.body());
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
     * Cancels every request still in flight. A disposed CompositeDisposable immediately disposes
     * anything added later, so a request started after this call is cancelled as soon as it
     * subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
