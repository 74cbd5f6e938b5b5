/*
 * Runs the two network calls behind the category dialog, the category list and logout, and reports
 * each outcome to the view interfaces passed to the constructor. Each call subscribes on the io
 * scheduler and observes on the Android main thread, so view callbacks run on the UI thread. Every
 * subscription joins one CompositeDisposable, which clear() empties. Get_Category sends 200 to
 * Response, 401 to SetLogOut, any other status to onServerFailure, and errors to onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class GetCategoryPresenter {
    private ClsSharedPreference sharedPreference;
    private GetCategoryView getCategoryView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by both requests; clear() disposes everything held here, and the container still
     * accepts new subscriptions afterwards.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private Context contInst;

    public GetCategoryPresenter(RetrofitApiInterface retrofitApiInterface, GetCategoryView getCategoryView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.getCategoryView = getCategoryView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference=new ClsSharedPreference(contInst);
        this.contInst=contInst;
        disposable = new CompositeDisposable();
    }

    public void Get_Category(int request_type,int page) {
        // showWait comes before the request; onNext and onError each call removeWait before any
        // other callback.
        getCategoryView.showWait();
        // The third argument is always 1 here, whatever the caller passes.
        retrofitApiInterface.getcategoryList(request_type,page,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        getCategoryView.removeWait();
                        // Only exactly 200 counts as success, e.g. 201 goes to onServerFailure.
                        // For non-2xx statuses Retrofit's body() is null, so onServerFailure may
                        // receive null.
                        if (response.code() == 200) {
                            getCategoryView.Response(response.body());
                        } else if(response.code() == 401){
                            // SetLogOut in turn calls Logout on this same presenter.
                            unauthorizedView.SetLogOut();
                        }else {
                            getCategoryView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCategoryView.removeWait();
                        // The message may be null for exceptions that carry none.
                        getCategoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * Sends status as given, with a fixed trailing 1. Only 201 counts as success; both 401 and
     * every other status go to onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address,int status) {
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
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if(response.code() == 401){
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
     * Called from the activity's onDestroy to drop any request still in flight.
     */
    public void clear() {
        disposable.clear();
    }

}
