/*
 * Presenter that issues three REST calls through RetrofitApiInterface (logout, course details and
 * storing a favorite) and reports each outcome to Frg_DescriptionView or UnauthorizedView. Every
 * request runs on the RxJava io scheduler and delivers its callbacks on the Android main thread,
 * and each subscription is added to one shared CompositeDisposable. Each call shows a wait
 * indicator first and hides it on both the response and the error path before routing by HTTP
 * status. onDestroy must be called when the owner goes away so pending requests stop reporting to
 * a view that no longer exists.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_DescriptionPresenter {
    private Frg_DescriptionView courseInformationView;
    private RetrofitApiInterface retrofitApiInterface;
    private  UnauthorizedView unauthorizedView;

    /**
     * Holds every active request subscription so onDestroy can cancel them all together.
     */
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;

    private Context contInst;

    public Frg_DescriptionPresenter(
            RetrofitApiInterface retrofitApiInterface,
            Frg_DescriptionView courseInformationView,
            Context context,
            UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView=unauthorizedView;

        sharedPreference = new ClsSharedPreference(context);

        contInst = context;

        disposable = new CompositeDisposable();
    }

    /**
     * Unlike the other two calls, success here is status 201; 401 and every other status are
     * reported the same way through onServerFailure_logout, and a transport error goes to
     * onFailure_logout with the exception message.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status){
        unauthorizedView.showWait_logout();
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves onNext and onError to the main thread so the views can be touched there.
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override public void onSubscribe(Disposable d){
                        // Once onDestroy has disposed the container, add disposes this
                        // subscription at once, so a call made afterwards never reaches its
                        // callbacks.
                        disposable.add(d);
                    }

                    @Override public void onNext(Response<Ser_Status_Change> response){
                        // Hidden before branching so the indicator clears whatever status code
                        // comes back.
                        unauthorizedView.removeWait_logout();
                        if(response.code()==201)
                            unauthorizedView.Responce_logout(response.body());
                        else if(response.code()==401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override public void onError(Throwable e){
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override public void onComplete(){
                    }
                });
    }

    /**
     * Requests course details; 200 hands the body to GetCourse, 401 triggers
     * UnauthorizedView.SetLogOut instead of a view error, and any other status passes
     * response.body() to onServerFailure.
     */
    public void get_list_course( String api_token, String uuid, String product_uuid, int type, int page, int status) {
        courseInformationView.showWait();

        retrofitApiInterface.get_course(api_token, uuid, product_uuid,"", type, page,   status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        courseInformationView.removeWait();
                        if (response.code()==200)
                            courseInformationView.GetCourse(response.body());
                        else if (response.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            courseInformationView.onServerFailure(response.body());
                    }

                    // Network or parsing failures arrive here rather than in onNext, so only the
                    // message string reaches the view.
                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels every subscription still in flight; cancelled requests no longer call back into the
     * views.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Same flow as get_list_course, but with separate favorite wait and failure callbacks, so its
     * progress and errors are reported apart from the course load.
     */
    public void set_favotite(String lang, String theme, String api_token, int mobile_code, int product_id) {
        courseInformationView.showWaitFav();
        retrofitApiInterface.favorite_store(lang, theme, api_token, mobile_code, "", product_id, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        courseInformationView.removeWaitFav();
                        // 200 delivers the Ser_Favorite_Store body to SetFavorite; 401 logs the
                        // user out through UnauthorizedView; anything else goes to
                        // onServerFailureFav.
                        if (response.code() == 200)
                            courseInformationView.SetFavorite(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            courseInformationView.onServerFailureFav(response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitFav();
                        courseInformationView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
