/*
 * Sends three kinds of network request: the paged training file list, the category list, and
 * logout. Each runs on the io scheduler and reports back on the main thread through All_TrainView
 * or UnauthorizedView. HTTP 200 (201 for logout) is handled as success, 401 triggers logout or a
 * logout failure, and any other code or a thrown error goes to a failure callback. All
 * subscriptions go into one CompositeDisposable, which onDestroy() disposes. A new list request
 * cancels the previous one, and its outcome is saved as a per-file-type flag in shared
 * preferences.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_TrainPresenter {

    private All_TrainView all_trainView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every live request so that onDestroy() can cancel them all at once.
     */
    private CompositeDisposable disposable;
    /**
     * The latest file-list subscription, kept so the next Get_List call can cancel it.
     */
    private Disposable listDisposable;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    public All_TrainPresenter(RetrofitApiInterface retrofit, All_TrainView all_trainView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofit;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        this.contInst = context;
        disposable = new CompositeDisposable();
    }


    public void Get_List(final String token, final String domain, final String os, final int type, final int categoryId
            , int page_number) {
        if (listDisposable != null) {
            // In RxJava 2, CompositeDisposable.remove also disposes the item, so the previous
            // in-flight list request is cancelled here.
            disposable.remove(listDisposable);
        }
        all_trainView.showWait();

        // A disposed composite would immediately dispose anything added to it, so a fresh one is
        // created when the request starts after onDestroy().
        if (disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        // subscribeOn runs the network call on the io scheduler, and observeOn delivers every
        // callback on the main thread, where the view can be touched.
        retrofitApiInterface.get_files(token, domain, os, "", type, categoryId, page_number, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Stored before any result arrives, so a newer Get_List call can cancel
                        // this one.
                        listDisposable = d;
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // The wait indicator is removed before branching, so it is hidden whatever
                        // the status code is.
                        all_trainView.removeWait();
                        if (response.code() == 200) {
                            all_trainView.Get_List_Files(response.body());
                            // type picks the flag: 1 is video, 2 is voice, 3 is pdf, and any other
                            // value writes no flag. For example, type 2 with a 200 response sets
                            // the voice flag to true.
                            if(type==1){
                                sharedPreference.SetStatusVideoFile(true);
                            }else if(type==2){
                                sharedPreference.SetStatusVoiceFile(true);
                            }else if(type==3){
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else if (response.code() == 401) {
                            // For 401 the list view gets no data or failure callback; control
                            // passes to the logout flow instead.
                            unauthorizedView.SetLogOut();
                            if(type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if(type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if(type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        } else {
                            // For codes of 300 and above, Retrofit's body() is null, so the view
                            // receives null in that case.
                            all_trainView.onServerFailure(response.body());
                            if(type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if(type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if(type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures with no HTTP response, such as a lost
                        // connection. getMessage() may be null here.
                        all_trainView.removeWait();
                        all_trainView.onFailure(e.getMessage());
                        if(type==1){
                            sharedPreference.SetStatusVideoFile(false);
                        }else if(type==2){
                            sharedPreference.SetStatusVoiceFile(false);
                        }else if(type==3){
                            sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    // A Retrofit call emits one response and then completes, so there is nothing
                    // left to do here.
                    @Override
                    public void onComplete() {

                    }


                });
    }

    /**
     * Category requests are not tracked like list requests, so repeated calls run side by side and
     * none cancels another.
     */
    public void Get_Listcategory(int categoriesSrtsCode, int typecategory) {
        all_trainView.showWaitcategory();

        retrofitApiInterface.category_list(categoriesSrtsCode,typecategory,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Added only so that onDestroy() can cancel a pending category request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        all_trainView.removeWaitcategory();
                        if (response.code() == 200) {
                            all_trainView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    /**
     * Shows its own logout wait indicator and reports only through UnauthorizedView.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, final int status) {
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
                        // Logout counts 201 as success. A 401 and any other code both go to the
                        // same failure callback.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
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

    public void onDestroy() {
        // Cancels every pending request from this presenter. Later Get_List calls replace the
        // composite, but category and logout requests added afterwards are disposed as soon as
        // they are added.
        disposable.dispose();
    }
}
