/*
 * Sends the blog screen's network requests, which load a post, store a favorite and log out, and
 * routes each result to view callbacks by HTTP status. Every request follows one pattern: show a
 * wait state, run the Retrofit call on the io scheduler, observe on the main thread, remove the
 * wait state, then report success, failure or logout. Subscriptions are collected in one
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_blogPresenter {
    /**
     * Holds every request subscription so onDestroy can cancel them together. Once disposed, it
     * disposes anything added at once, so a request made after onDestroy delivers no callbacks.
     */
    private final CompositeDisposable disposable;
    private final RetrofitApiInterface retrofitApiInterface;
    private Single_BlogView single_blogView;
    private UnauthorizedView unauthorizedView;



    public Single_blogPresenter(RetrofitApiInterface retrofitApiInterface, Single_BlogView single_blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_blogView = single_blogView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    /**
     * Loads one post. In both onNext and onError, removeWait runs before the outcome callback, so
     * the wait state is cleared whatever the result.
     */
    public void get_single(String uuid, String api_token, String blog_uuid, int status) {
        single_blogView.showWait();
        // The last argument is a fixed 1 in each of this presenter's three requests.
        retrofitApiInterface.getsingle(uuid, api_token, blog_uuid, status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_blog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Single_blog> serSingle_blog) {


                        single_blogView.removeWait();

                        // Only 200 counts as success, and 401 logs the user out. Every other code
                        // goes to onServerFailure, and since Retrofit's body() is null for codes
                        // outside 200 to 299, those calls receive null.
                        if (serSingle_blog.code() == 200) {
                            single_blogView.Response(serSingle_blog.body());

                        } else if (serSingle_blog.code() == 401) {
                            unauthorizedView.SetLogOut();

                        } else {
                            single_blogView.onServerFailure(serSingle_blog.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        single_blogView.removeWait();
                        single_blogView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Stores a favorite for blog_id, using the Fav wait and failure callbacks, which are separate
     * from those of the post load. The empty-string argument is sent unchanged.
     */
    public void set_favotite(String lan, String token, String auth, int blog_id, int type) {
        single_blogView.showWaitFav();
        retrofitApiInterface.favorite_store(lan, token, auth, blog_id, "", type,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> addToDo_deletePost) {
                        single_blogView.removeWaitFav();
                        if (addToDo_deletePost.code() == 200) {
                            single_blogView.Favorite_Store(addToDo_deletePost.body());
                        } else if (addToDo_deletePost.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            single_blogView.onServerFailureFav(addToDo_deletePost.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        single_blogView.removeWaitFav();
                        single_blogView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout counts 201, not 200, as success. Unlike the other two requests, a 401 here goes to
     * onServerFailure_logout like every other code rather than to SetLogOut.
     */
    public void Logout(String uuid, String api_token, String device_id,String mac_address,int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id,mac_address,status,1 )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> status_change) {

                        unauthorizedView.removeWait_logout();
                        if (status_change.code() == 201) {
                            unauthorizedView.Responce_logout(status_change.body());

                        } else if (status_change.code() == 401) {
                            unauthorizedView.onServerFailure_logout(status_change.body());

                        } else {
                            unauthorizedView.onServerFailure_logout(status_change.body());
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
     * Call when the view is destroyed. Disposing cancels in-flight requests so none of their
     * callbacks reach the destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
