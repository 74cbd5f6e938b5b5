/*
 * Fetches blog pages and sends logout requests through RetrofitApiInterface, reporting to the
 * BlogView and UnauthorizedView given in the constructor. Each request runs on the io scheduler
 * and its result arrives on the Android main thread, so the view callbacks may touch the UI. The
 * HTTP code picks the callback: 200 for the list or 201 for logout goes to the success method, 401
 * goes to SetLogOut, any other code goes to the server-failure method, and a thrown error goes to
 * onFailure. All subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class blogPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private BlogView blogView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription. After onDestroy disposes it, any later subscription added here
     * is disposed at once, so requests made after that return no result.
     */
    private CompositeDisposable disposable;

    public blogPresenter(RetrofitApiInterface retrofitApiInterface, BlogView blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogView = blogView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request, so the view can read its own current page to pick a
     * spinner. The trailing 1 is passed unchanged on every call.
     */
    public void Get_List(int current_paging, int offset) {
        blogView.showWait();
        retrofitApiInterface.GetList(current_paging, offset, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_blog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_blog> response) {
                        // removeWait runs before the code is examined, so the loader is hidden in
                        // every outcome.
                        blogView.removeWait();
                        if (response.code() == 200) {
                            blogView.Response(response.body());
                        } else if (response.code() == 401) {
                            // A 401 hands off to logout, and Response is not called.
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx codes Retrofit's body() is null, so onServerFailure
                            // receives null in that case.
                            blogView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors arrive here, and only the message is
                        // passed on.
                        blogView.removeWait();
                        blogView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as Get_List, but success is code 201. A 401 reply goes to
     * onServerFailure_logout, since SetLogOut in Act_List_All_blog would send Logout again.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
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
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else unauthorizedView.onServerFailure_logout(response.body());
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
        // Cancels every pending request, so no further callback reaches the views.
        disposable.dispose();
    }
}
