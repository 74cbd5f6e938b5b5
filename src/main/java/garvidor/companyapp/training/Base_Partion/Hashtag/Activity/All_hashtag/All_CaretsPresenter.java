/*
 * Runs the list request and the logout request for the activity, and turns each HTTP result into a
 * callback on the two view interfaces. Requests run on the io scheduler and results arrive on the
 * Android main thread, so the callbacks can update views. Every subscription is added to one
 * CompositeDisposable, and onDestroy disposes them all, which stops any pending callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_CaretsPresenter  {
    private CompositeDisposable disposable ;
    private RetrofitApiInterface retrofitApiInterface;
    private All_CaretsView all_caretsView;
    private UnauthorizedView unauthorizedView;

    public All_CaretsPresenter(RetrofitApiInterface retrofitApiInterface, All_CaretsView all_caretsView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * show_fav is passed on as given; the activity passes 0. showWait runs before the request, so
     * the caller's page counter, already set, decides which loader is shown.
     */
    public void Get_List(String token, String uuid , final int page_number , int show_fav) {
        all_caretsView.showWait();
        retrofitApiInterface.get_carets_list(token, uuid, page_number,show_fav, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> value) {
                        // removeWait runs for every reply before the status code is checked, so
                        // the loading state ends even on a 401 or a server error.
                        all_caretsView.removeWait();
                        if (value.code() == 200){
                            all_caretsView.Response(value.body());
                        }else if (value.code()==401){
                            // A 401 goes to SetLogOut instead of a failure callback, which ends
                            // the session rather than offering a retry.
                            unauthorizedView.SetLogOut();
                        }else {
                            // For error status codes Retrofit's body() is null, so receivers of
                            // this call must not depend on it.
                            all_caretsView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        // Covers transport or parsing failures, where no HTTP code is available.
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success here. A 401 and every other code take the
                        // same server-failure path.
                        if (value.code()==201){
                            unauthorizedView.Responce_logout(value.body());
                        }else if (value.code()==401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                        else {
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
    public void onDestroy(){
        // After this call, replies still in flight are dropped and no view method is called.
        disposable.dispose();
    }
}
