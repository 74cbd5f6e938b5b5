/*
 * Runs the two network calls of the webinar category screen with RxJava: the category list and the
 * logout. Each request runs on the io scheduler and delivers its result on the Android main
 * thread. The HTTP status code decides which view callback is called. Both requests add their
 * Disposable to one shared CompositeDisposable, which onDestroy disposes to cancel work still in
 * flight.
 */
package webinar.category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WebinarCategoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Raw TView type, so Response and onServerFailure accept the body without generic type
     * checking.
     */
    private TView tView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of both requests so that onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;


    public WebinarCategoryPresenter(RetrofitApiInterface retrofitApiInterface, TView tView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.tView = tView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait is called before the request starts; removeWait comes from onNext or onError, so
     * the loading panel is hidden on every outcome except disposal.
     */
    public void Get_List(int offset) {
        tView.showWait();
        // subscribeOn puts the call on the io scheduler wherever it sits in the chain, while
        // observeOn makes every callback below run on the main thread.
        retrofitApiInterface.getcategoryList(2, offset, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cancel this request before it
                        // finishes.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        tView.removeWait();
                        // Only status 200 counts as success; 401 starts the logout path, and any
                        // other status, for example 500, goes to onServerFailure with the body,
                        // which Retrofit leaves null for non-2xx replies.
                        if (response.code() == 200) {
                            tView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }else {
                            tView.onServerFailure( response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        // Reached when no HTTP response arrives, for example on a network error,
                        // so the status checks above do not run.
                        tView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid,String api_token,String device_id,String mac_address,int status){
        // Logout reports its progress through the UnauthorizedView callbacks, not through tView.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> res_logout) {
                        unauthorizedView.removeWait_logout();
                        // Logout counts only status 201 as success; 401 and every other code,
                        // including 200, go to onServerFailure_logout.
                        if (res_logout.code() ==201) {
                            unauthorizedView.Responce_logout(res_logout.body());
                        }
                        else if ( res_logout.code() ==401){
                            unauthorizedView.onServerFailure_logout(res_logout.body());
                        }

                        else {
                            unauthorizedView.onServerFailure_logout( res_logout.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Transport errors go to onFailure_logout, which in the activity leads to
                        // the same redirect as a success.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void onDestroy() {
        // Disposing cancels both kinds of request, and any Disposable added later is disposed at
        // once.
        disposable.dispose();
    }
}
