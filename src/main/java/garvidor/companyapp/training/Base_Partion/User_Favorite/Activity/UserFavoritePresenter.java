/*
 * Loads the favorite tab list from the API and turns it into pager models for UserFavoriteView.
 * Get_TabsFav shows the wait state, requests on an IO thread and reports on the main thread.
 * Status 200 goes to the view's Response, 401 to logout, any other status to the server-failure
 * handler, and a thrown error to onFailure. The view then calls OnCreateOrders, which builds one
 * fragment per item and passes the models to OnCreateFrags. Every subscription is collected so
 * onDestroy can cancel them together.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class UserFavoritePresenter {

    private CompositeDisposable compositeDisposable;
    private UserFavoriteView userFavoriteView;
    private RetrofitApiInterface retrofitApiInterface;
    private DefaultStaticMethodsView defaultStaticMethodsView;
    private Activity context;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView userFavoriteView, DefaultStaticMethodsView defaultStaticMethodsView, Activity context) {
        this.userFavoriteView = userFavoriteView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.defaultStaticMethodsView = defaultStaticMethodsView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Overwritten on each loop pass, so after pagerModelList it holds the last tab's fragment.
     */
    private Frg_User_Favorite frg_user_favorite;

    /**
     * Maps each item so that its description becomes the title, its title becomes the type and its
     * uuid becomes f_uuid; an empty input yields an empty list.
     */
    private List<UserFavoriteViewPagerModel> pagerModelList(List<Obj_Data> obj_data) {

        List<UserFavoriteViewPagerModel> list = new ArrayList<>();
        for (Obj_Data item : obj_data) {
            UserFavoriteViewPagerModel model = new UserFavoriteViewPagerModel();
            model.setTitle(item.getDescription());
            model.setType(item.getTitle());
            model.setF_uuid(item.getUuid());

            frg_user_favorite = new Frg_User_Favorite();
            model.setFragment(frg_user_favorite);
            list.add(model);
        }
        // This second pass runs only after all models exist, so each fragment receives the
        // complete list, e.g. three items give three fragments that each see all three models.
        for (UserFavoriteViewPagerModel model : list) model.getFragment().getList(list);
        return list;
    }

    public void Get_TabsFav() {
        userFavoriteView.showWait();

        // subscribeOn runs the call on the IO scheduler, and observeOn delivers onNext and onError
        // on the main thread, where the view may be touched.
        retrofitApiInterface.get_tablayout_favotire(0, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets onDestroy cancel a request still in
                        // flight.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> ser_productsResponse) {
                        // The wait state is cleared before branching, so every status code leaves
                        // the main layout visible.
                        userFavoriteView.removeWait();
                        if (ser_productsResponse.code() == 200) {
                            userFavoriteView.Response(ser_productsResponse.body());
                        } else if (ser_productsResponse.code() == 401) {
                            defaultStaticMethodsView.SetLogOut(context);
                        } else {
                            defaultStaticMethodsView.onServerFailure(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown by the call arrive here instead of onNext, and they also
                        // clear the wait state first.
                        userFavoriteView.removeWait();
                        defaultStaticMethodsView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void OnCreateOrders(final List<Obj_Data> data) {
        // pagerModelList runs immediately on the calling thread while the Observable is built; the
        // schedulers only affect delivery of the finished list.
        Observable.just(pagerModelList(data)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<List<UserFavoriteViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<UserFavoriteViewPagerModel> list) {
                        userFavoriteView.OnCreateFrags(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Once disposed, the composite also disposes anything added later, so later requests through
     * this presenter deliver no results.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
