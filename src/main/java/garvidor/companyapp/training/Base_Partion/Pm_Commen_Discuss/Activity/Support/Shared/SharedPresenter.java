/*
 * Runs the two network calls of the plan screen and sends their results to view callbacks. Each
 * call first reports a wait state, runs its request on the io scheduler and observes it on the
 * Android main thread. It adds its subscription to one shared CompositeDisposable and maps the
 * HTTP status code to a success, server-failure or logout callback, while transport errors go to
 * the failure callbacks. onDestroy disposes every subscription made so far.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SharedPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private SharedView voteProductView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    /**
     * The unauthorized view comes before the plan view in the arguments; Act_Shared passes itself
     * for both.
     */
    public SharedPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, SharedView voteProductView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.voteProductView = voteProductView;
        disposable = new CompositeDisposable();
    }

    public void Logout(String uuid,String api_token,String device_id,String mac_address,int status) {
        unauthorizedView.showWait_logout();
        // subscribeOn puts the request on io wherever it stands in the chain, and observeOn moves
        // onNext and onError to the main thread so the callbacks can touch views.
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        observable.subscribe(new Observer<Response<Ser_Status_Change>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as a successful logout; 401 and any other code both go to
                // onServerFailure_logout, so a 500 is handled the same as a 401.
                if (value.code() == 201)
                    unauthorizedView.Responce_logout(value.body());
                else if (value.code() == 401)
                    unauthorizedView.onServerFailure_logout(value.body());
                else
                    unauthorizedView.onServerFailure_logout(value.body());
            }

            @Override
            public void onError(Throwable e) {
                // The wait state is removed before the failure callback, so it is cleared however
                // the call ends.
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }




    public void getSharedPlan(String uuid, String api_token, String product_uuid, int t) {

        voteProductView.showWait();
        // The catch covers only building and subscribing the call; errors from the running request
        // arrive in onError instead.
        try{
            Observable<Response<SerShared>> observable
                    = retrofitApiInterface.sharedPlan(uuid,api_token,product_uuid,t,1)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

            observable.subscribe(new Observer<Response<SerShared>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<SerShared> value) {
                    voteProductView.removeWait();
                    // Only 200 counts as success. A 401 calls SetLogOut, which starts Logout, and
                    // any other code, such as 201 or 500, reaches onServerFailure with a body that
                    // Retrofit leaves null for non-2xx replies.
                    if (value.code() == 200) {
                        voteProductView.Responce(value.body());
                    } else if (value.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        voteProductView.onServerFailure(value.body());
                }

                @Override
                public void onError(Throwable e) {
                    voteProductView.removeWait();
                    voteProductView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e){
            Log.i("numberformat","");
        }

    }


    public void onDestroy() {
        // After dispose, CompositeDisposable disposes anything added later at once, so calls
        // started after this deliver no callbacks.
        disposable.dispose();
    }
}
