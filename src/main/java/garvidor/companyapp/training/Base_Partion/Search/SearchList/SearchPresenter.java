/*
 * Runs the search and logout network calls for a search screen. Each request runs on the io
 * scheduler and its result is delivered on the main thread. Each call shows a wait indicator and
 * hides it on any response or error. It then routes the outcome by HTTP status to SearchView or to
 * UnauthorizedView. Both calls add their subscriptions to one CompositeDisposable; GetSearchList
 * replaces it on each call and destroyDispose disposes it.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SearchPresenter {

    private SearchView searchView;
    private RetrofitApiInterface retrofitApiInterface;
    private Context context;
    /**
     * Shared by both requests. Because GetSearchList disposes and replaces it, a new search also
     * cancels a logout that is still in flight.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;
    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context, UnauthorizedView unauthorizedView) {
        this.searchView = searchView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetSearchList(String type, String sort, String search, int sub_id, int publisher_id, int page) {
        // Cancels the previous search so only the latest query's result reaches the view. A fresh
        // composite is needed because a disposed one disposes anything added to it later.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
        compositeDisposable=new CompositeDisposable();
        searchView.ShowWait();

        retrofitApiInterface.get_search(type, sort, search, sub_id, publisher_id, page, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> value) {
                        // The indicator is removed before branching, so it goes away for every
                        // status code.
                        searchView.RemoveWait();
                        // 200 delivers the body. 401 logs the user out through UnauthorizedView
                        // without telling searchView. Any other code passes body() to
                        // OnServerFailur, and Retrofit returns null from body() for non-2xx
                        // responses.
                        if (value.code() == 200) {
                            searchView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            searchView.OnServerFailur(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.RemoveWait();
                        // Network and parsing failures end here with the throwable's message,
                        // which may be null.
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();

                        // Only 201 counts as a successful logout; 401 and every other code go to
                        // onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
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

    public void destroyDispose() {

        // After this, Logout's subscription would be disposed as soon as it is added, while
        // GetSearchList starts with a fresh composite.
        compositeDisposable.dispose();
    }

}
