/*
 * Drives a course's file screen against the REST API. Each public method shows a wait indicator,
 * issues one Retrofit call, and routes the result to that view's success, server-failure or
 * failure callback. Requests run on the io scheduler and results arrive on Android's main thread.
 * Every subscription joins one CompositeDisposable that onDestroy disposes. A 401 from the listing
 * or favorite calls triggers SetLogOut on the unauthorized view, and Get_List also records in
 * shared preferences whether the last load of each file kind succeeded.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Type_FilePresenter {
    private Frg_Type_FileView listFilesView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects every subscription; once disposed, RxJava disposes anything added later at once, so
     * calls made after onDestroy deliver nothing to the view.
     */
    private CompositeDisposable disposable;

    /**
     * The shared-preference helper is built from the context here, so the context must be usable
     * at construction time.
     */
    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApiInterface, Frg_Type_FileView listFilesView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listFilesView = listFilesView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of files of one kind. query_type picks the preference flag: 1 video, 2 voice,
     * 3 PDF, and any other value touches no flag. The flag becomes true only on HTTP 200 and false
     * on any other code or error; e.g. query_type 2 answered with 500 calls onServerFailure and
     * sets the voice flag to false.
     */
    public void Get_List(String token, String device_id, String course_id, final int query_type , int page , int perpage) {
        listFilesView.showWait();

        // subscribeOn moves the network call to the io scheduler wherever it sits in the chain,
        // while observeOn makes the callbacks below run on the main thread.
        retrofitApiInterface.get_files(token, device_id, course_id, "", query_type,page ,perpage, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> Response) {
                        // Every branch of onNext and onError clears the indicator first;
                        // onComplete needs not, as a Response stream emits onNext before
                        // completing.
                        listFilesView.removeWait();
                        if (Response.code() == 200) {
                            listFilesView.Get_List_Files(Response.body());
                            if(query_type==1){
                                sharedPreference.SetStatusVideoFile(true);
                            }else if(query_type==2){
                                sharedPreference.SetStatusVoiceFile(true);
                            }else if(query_type==3){
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else if (Response.code() == 401) {
                            // A 401 both logs out and clears this kind's flag, so an expired
                            // session counts as a failed load.
                            unauthorizedView.SetLogOut();
                            if(query_type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if(query_type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if(query_type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        } else {
                            // For codes outside 200–299 Retrofit's body() is null, so the view
                            // receives null in that case.
                            listFilesView.onServerFailure(Response.body());
                            if(query_type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if(query_type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if(query_type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on network or parsing failures rather than HTTP error codes; the
                        // message may be null.
                        listFilesView.removeWait();
                        listFilesView.onFailure(e.getMessage());
                        if(query_type==1){
                            sharedPreference.SetStatusVideoFile(false);
                        }else if(query_type==2){
                            sharedPreference.SetStatusVoiceFile(false);
                        }else if(query_type==3){
                            sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads one page of all of a course's files with its own _all_files indicator and callbacks,
     * so it can run beside Get_List without sharing them; it sets no preference flag.
     */
    public void Get_all_file(String token, String device_id, String course_id , int page , int perpage) {
        listFilesView.showWait_all_files();

        retrofitApiInterface.get_allfile(token, device_id, course_id,page ,perpage, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_all_file>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_all_file> Response) {
                        listFilesView.removeWait_all_files();
                        if (Response.code() == 200) {
                            listFilesView.Get_List_File_all_filess(Response.body());
                        } else if (Response.code() == 401) {
                            // Unlike Get_List, a 401 here only logs out.
                            unauthorizedView.SetLogOut();
                        } else {
                            listFilesView.onServerFailure_all_files(Response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listFilesView.removeWait_all_files();
                        listFilesView.onFailure_all_files(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Ends the session on the server, reporting through the unauthorized view; success is HTTP 201
     * rather than 200, and a 401 goes to the same callback as any other code.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> Response) {
                unauthorizedView.removeWait_logout();

                if (Response.code() == 201) {
                    unauthorizedView.Responce_logout(Response.body());
                } else if (Response.code() == 401) {
                    unauthorizedView.onServerFailure_logout(Response.body());
                } else {
                    unauthorizedView.onServerFailure_logout(Response.body());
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
     * Call when the screen is destroyed, so pending requests stop reaching a view that is gone.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Stores a favorite for item id in the course, passing order_type through unchanged; it uses
     * its own Fav indicator and callbacks, and a 401 logs out.
     */
    public void set_favotite(String token, String device_id,String course_id, int id, int order_type) {
        listFilesView.showWaitFav();

        retrofitApiInterface.favorite_store(token, device_id,course_id,id, "", order_type, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> Response) {
                        listFilesView.removeWaitFav();
                        if (Response.code() == 200) {
                            listFilesView.Favorite_Store(Response.body());
                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listFilesView.onServerFailureFav(Response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listFilesView.removeWaitFav();
                        listFilesView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
