/*
 * Fetches the users-results list and performs logout over Retrofit with RxJava, reporting to a
 * UserResultsView and an UnauthorizedView. Each request shows a wait indicator and runs on the io
 * scheduler. Results arrive on the Android main thread, where the indicator is removed on a
 * response or an error and a view callback is chosen by HTTP status. Every subscription goes into
 * one CompositeDisposable, and onDestroy disposes it to cancel requests still in flight.
 */
package webinar.UsersResults;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UsersResultsPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private UserResultsView viewData;
    private UnauthorizedView unauthorizedView;

    /**
     * Shared by both requests; once disposed, any subscription added later is disposed at once, so
     * calls made after onDestroy deliver nothing.
     */
    private CompositeDisposable disposable;

    public UsersResultsPresenter(RetrofitApiInterface retrofitApiInterface, UserResultsView viewData, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.viewData = viewData;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();

    }

    /**
     * type must not be null because equals is called on it; only the exact value "webinar"
     * switches endpoints, and type itself is not sent to the server.
     */
    public void getUsersResutls(String lang, String token, String type, String search, int limit, int platform) {

        viewData.showWait();


        // The default endpoint is built first and replaced only for webinar; building the
        // Observable sends nothing until subscribe runs.
        Observable<Response<Ser_Products>> commentService =retrofitApiInterface.listUserResult(lang, token, search, limit, platform, 1);
        if(type.equals("webinar")){
             commentService =retrofitApiInterface.listUserResultWebinar(lang, token, search, limit, platform, 1);
        }
              // subscribeOn puts the network call on the io scheduler wherever it sits in the
              // chain, while observeOn moves the callbacks to the main thread so they can touch
              // the view.
              commentService
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        viewData.removeWait();

                        // 200 hands the body to the view, 401 triggers logout through
                        // UnauthorizedView, and any other status goes to onServerFailure with the
                        // body Retrofit returns.
                        if (response.code() == 200)
                            viewData.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            viewData.onServerFailure(response.body());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewData.removeWait();
                        viewData.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }




    //LoGOUT --------------------
    public void Logout(final String uuid, final String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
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
                        // Logout counts only 201 as success; 401 and every other status go to the
                        // same failure callback.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401) {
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
    //LoGOUT --------------------------------------------

    public void onDestroy() {
        disposable.dispose();
    }
}
