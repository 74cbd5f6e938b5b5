/*
 * Sends the discussion-detail screen's network requests and reports the results to two view
 * interfaces. The requests fetch one discussion page, submit like and dislike votes, and log out.
 * Each method shows a wait indicator, runs the Retrofit call on an IO thread, delivers the
 * response on the Android main thread, and removes the indicator before branching on the HTTP
 * status code. Every subscription goes into one shared CompositeDisposable, so onDestroy cancels
 * all requests still in flight. A 401 on the data or vote calls asks the unauthorized view to log
 * out, while the logout request reports its own outcome through that same view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private DiscussSingleView discussSingleView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by every request. Once disposed in onDestroy, it disposes anything added later, so a
     * request started after that is cancelled as soon as it subscribes.
     */
    private CompositeDisposable disposable;


    public DiscussSinglePresenter(RetrofitApiInterface retrofitInterface, DiscussSingleView view_user, UnauthorizedView unauthorized_view) {
        this.retrofitApiInterface = retrofitInterface;
        this.discussSingleView = view_user;
        this.unauthorizedView = unauthorized_view;
        disposable = new CompositeDisposable();
    }


    /**
     * Page and status are forwarded to the server as given, and nothing here checks their range.
     */
    public void GetSingleData(String uuid, String api_token, String message_uuid, int page, int status) {
        discussSingleView.showWait();
        // subscribeOn moves the request to the IO scheduler wherever it sits in the chain.
        // observeOn moves the callbacks to the main thread, where view updates are allowed.
        retrofitApiInterface.getSingledisscuss(uuid, api_token, message_uuid, page, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Deatil_Disscuss> ser_getnum_order_once) {
                // The indicator is removed before branching, so it goes away for success, 401 and
                // failure alike.
                discussSingleView.removeWait();
                if (ser_getnum_order_once.code() == 200) {
                    discussSingleView.Response(ser_getnum_order_once.body());
                } else if (ser_getnum_order_once.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Retrofit leaves body() null for non-2xx codes, so this callback gets null.
                    // Only a 2xx code other than 200 arrives here with a parsed body.
                    discussSingleView.onServerFailure(ser_getnum_order_once.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWait();
                // getMessage may be null for an exception thrown without a message, so the view
                // must accept null.
                discussSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Reports only through the unauthorized view, never through discussSingleView.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address,int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> ser_getnum_order_once) {
                unauthorizedView.removeWait_logout();
                // Logout counts only 201 as success, so a 200 falls to the failure branch.
                if (ser_getnum_order_once.code() == 201) {
                    unauthorizedView.Responce_logout(ser_getnum_order_once.body());
                } else if (ser_getnum_order_once.code() == 401) {
                    unauthorizedView.onServerFailure_logout(ser_getnum_order_once.body());
                } else {
                    unauthorizedView.onServerFailure_logout(ser_getnum_order_once.body());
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
        // Cancels every request still running, so none of their callbacks reach the views
        // afterwards.
        disposable.dispose();
    }

    /**
     * Hits the same submit_vote endpoint as submit_vote below, with the vote value supplied by the
     * caller. The two methods differ only in which wait indicator and callbacks they drive.
     */
    public void submit_dislike(String uuid, String api_token, int type, String item_uuid, int vote, int status) {
        discussSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(uuid, api_token, type, item_uuid, vote, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> ser_getnum_order_once) {
                discussSingleView.removeWait_dislike();
                if (ser_getnum_order_once.code() == 200) {
                    discussSingleView.submit_dislike(ser_getnum_order_once.body());
                } else if (ser_getnum_order_once.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleView.onServerFailure_dislike(ser_getnum_order_once.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWait_dislike();
                discussSingleView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * This is the like-side counterpart of submit_dislike. Each uses its own indicator and
     * callbacks, so a like and a dislike can be in flight together without either one clearing the
     * other's indicator.
     */
    public void submit_vote(String uuid, String api_token, int type, String item_uuid, int vote, int status) {

        discussSingleView.showWaitLike();
        retrofitApiInterface.submit_vote(uuid, api_token, type, item_uuid, vote, status, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> ser_getnum_order_once) {
                discussSingleView.removeWaitLike();
                if (ser_getnum_order_once.code() == 200) {
                    discussSingleView.submit_vote(ser_getnum_order_once.body());
                } else if (ser_getnum_order_once.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleView.onServerFailureLike(ser_getnum_order_once.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWaitLike();
                discussSingleView.onFailureLike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
