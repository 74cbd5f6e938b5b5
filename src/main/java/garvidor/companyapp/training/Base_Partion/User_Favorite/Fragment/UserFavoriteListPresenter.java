/*
 * Loads one page of the user's favourites and routes the outcome back to the fragment's view.
 * Get_List shows the wait state, runs the request on an IO thread and handles the reply on the
 * main thread. Status 200 goes to the view, and 401 logs the user out through
 * DefaultStaticMethodsView. Any other status, or a thrown error, is reported as a failure there.
 * Every subscription joins one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class UserFavoriteListPresenter {
    /**
     * Holds every request subscription so onDestroy can cancel them all; once disposed, RxJava
     * disposes any later addition at once, so the presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private UserFavoriteListView listView;
    private RetrofitApiInterface retrofitApiInterface;
    private DefaultStaticMethodsView defaultStaticMethodsView;
    private Activity activity;

    public UserFavoriteListPresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteListView listView, DefaultStaticMethodsView defaultStaticMethodsView, Activity activity) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listView = listView;
        this.defaultStaticMethodsView = defaultStaticMethodsView;
        this.activity = activity;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, String type, int page) {
        listView.showWait();
        // subscribeOn puts the network call on the IO pool whatever its place in the chain, while
        // observeOn makes all four callbacks run on the main thread, so they may touch views.
        retrofitApiInterface.get_user_favorite_list(api_token, uuid, type, page, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        // The wait is removed before the branch, so it is cleared for every
                        // status; only exactly 200 counts as success, so other 2xx codes go to
                        // onServerFailure too.
                        listView.removeWait();
                        if (response.code() == 200) {
                            listView.Response(response.body());
                        } else if (response.code() == 401) {
                            defaultStaticMethodsView.SetLogOut(activity);
                        } else {
                            defaultStaticMethodsView.onServerFailure(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors arrive here instead of onNext, and the wait
                        // state must still be cleared.
                        listView.removeWait();
                        defaultStaticMethodsView.onFailure(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
