/*
 * Drives the network calls of the single-course screen: it loads a page of course files, sets
 * favorites, frees a file and logs out, each through the injected Retrofit interface. Each call
 * follows the same shape. It tells the view to show a wait state, runs the request on the io
 * scheduler and delivers the Response on the Android main thread. It then clears the wait state
 * and routes by HTTP status to a success, session-expired or failure callback. Every subscription
 * goes into one CompositeDisposable, so onDestroy cancels whatever is still in flight.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CourseSinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Act_CourseSingleView courseView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Holds the subscription of every request made here. After onDestroy disposes it, RxJava's
     * CompositeDisposable disposes anything added later at once, so a call made after onDestroy
     * never reaches the view.
     */
    private CompositeDisposable disposable;

    public Act_CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface,
            Act_CourseSingleView courseView,
            Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseView = courseView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Marks or unmarks a product as favorite and reports to the Fav set of view callbacks. The
     * empty string and the trailing 1 go to the server unchanged on every call.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int type, int favorite) {
        courseView.showWaitFav();
        retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, type, "", favorite, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        // The wait state is cleared before branching, so it goes away for every
                        // status, 401 included.
                        courseView.removeWaitFav();
                        // Only 200 counts as success. For a non-2xx status Retrofit's body() is
                        // null, so onServerFailureFav may receive null.
                        if (value.code() == 200) {
                            courseView.Favorite_Store(value.body());
                        }
                        else {
                            // A 401 hands off to the shared UnauthorizedView to log out instead of
                            // showing an error on this screen.
                            if (value.code() == 401) unauthorizedView.SetLogOut();
                            else
                            {
                                courseView.onServerFailureFav(value.body());
                            }
                        }
                    }

                    // Runs for transport or parsing failures that have no HTTP response;
                    // getMessage() may be null.
                    @Override
                    public void onError(Throwable e) {
                        courseView.removeWaitFav();
                        courseView.onFailureFav(e.getMessage());
                    }

                    // Retrofit's Observable emits one Response and then completes, so all handling
                    // happens in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends exactly the same request as set_favotite; only the view callbacks differ (the ones
     * ending in class). This lets a second favorite control keep its own wait indicator and result
     * apart from the first.
     */
    public void set_favotite_class(String api_token, String uuid, String product_uuid, int type, int favorite) {
        courseView.showWaitFavclass();
        retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, type, "", favorite, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        courseView.removeWaitFavclass();
                        if (value.code() == 200) {
                            courseView.Favorite_Storeclass(value.body());
                        }
                        else {
                            if (value.code() == 401) unauthorizedView.SetLogOut();
                            else
                            {
                                courseView.onServerFailureFavclass(value.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseView.removeWaitFavclass();
                        courseView.onFailureFavclass(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call when the screen is destroyed; disposing cancels every pending request so no callback
     * above runs against a dead view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Loads one page of the course's files, filtered by search text, type and status, behind the
     * screen-wide wait state. page goes straight to the server, so the caller tracks paging.
     */
    public void Get_List(String api_token, String uuid, String product_uuid, String search, int type, int page,int status) {

        courseView.showWait();
        retrofitApiInterface.get_files(api_token, uuid, product_uuid, search, type, page,status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> value) {
                        courseView.removeWait();
                        if (value.code() == 200) {
                            courseView.Get_List(value.body());
                        } else {
                            if (value.code() == 401) unauthorizedView.SetLogOut();
                            else
                                courseView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseView.removeWait();
                        courseView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Asks the server to free one file. file_url and size are never sent; they are only carried
     * through to response_freeFile on a 200, together with courseId and type_free_file, so the
     * view can update the right entry.
     */
    public void freeFile(String Token, String Lang, String UserId, int fileId, String file_url,
            int courseId,
            Adapter_List_File_New.TYPE_FREE_FILE type_free_file, String size) {
        if (disposable.isDisposed())
            disposable.clear();
        // type_free_file and courseId also go to every wait and failure callback, so the view
        // knows which entry's indicator to toggle.
        courseView.showWait_freeFile(type_free_file, courseId);
        // The server receives the enum constant's name(), so renaming a TYPE_FREE_FILE constant
        // changes the request.
        retrofitApiInterface.freeFile(Token, Lang, UserId,type_free_file.name(), fileId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        courseView.removeWait_freeFile(type_free_file, courseId);
                        if (value.code() == 200) {
                            courseView.response_freeFile(value.body(), file_url, courseId,
                                    type_free_file,size);

                        } else {
                            if (value.code() == 401) unauthorizedView.SetLogOut();
                            else {
                                courseView.onServerFailure_freeFile(value.body(), type_free_file,
                                        courseId);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseView.removeWait_freeFile(type_free_file, courseId);
                        courseView.onFailure_freeFile(e.getMessage(), type_free_file, courseId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs the device out and reports only to UnauthorizedView, which owns the wait and result
     * callbacks for logout.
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
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout succeeds on 201, not 200 as in the other calls. Every other code,
                        // 401 included, goes to onServerFailure_logout with a body that may be
                        // null.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else {
                            if (value.code() == 401) unauthorizedView.onServerFailure_logout(value.body());
                            else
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

}
