/*
 * Runs the free-files list request and the logout request, and turns each HTTP result into a
 * callback on the views passed to the constructor. Each call first shows a wait state, subscribes
 * on the io scheduler and receives results on the Android main thread, so every view callback runs
 * on the UI thread. Every subscription is added to one CompositeDisposable, which onDestroy
 * disposes to cancel requests still in flight. List results go to the FreeFileView. A 401 on the
 * list, and every logout outcome, go to the UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class FreeFilePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private FreeFileView selectedFileView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public FreeFilePresenter(RetrofitApiInterface downloadFileInterface, FreeFileView selectedFileView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = downloadFileInterface;
        this.selectedFileView = selectedFileView;
        this.unauthorizedView=unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * These static accessors are used by the anonymous observers below to reach the presenter's
     * fields.
     */
    public static UnauthorizedView getUnauthorizedView(FreeFilePresenter instance) {
        return instance.unauthorizedView;
    }

    public static CompositeDisposable getDisposable(FreeFilePresenter instance) {
        return instance.disposable;
    }

    public static FreeFileView getSelectedFileView(FreeFilePresenter instance) {
        return instance.selectedFileView;
    }


    /**
     * The page is sent to the server as given, because the caller keeps the paging state. The
     * third request argument is fixed at 1.
     */
    public void Get_List(int page,int sort) {
        selectedFileView.showWait();

        // observeOn places the callbacks on the main thread. subscribeOn sends the request itself
        // to the io scheduler, wherever it sits in the chain.
        retrofitApiInterface.Get_Free_Files(page,sort,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable(FreeFilePresenter.this).add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Trainings_Free> response) {
                        // removeWait runs before the code check, so the loader is hidden whether
                        // the result is data, a logout or a failure.
                        getSelectedFileView(FreeFilePresenter.this).removeWait();
                        // Only 200 counts as success. A 401 hands over to SetLogOut, and any other
                        // code, such as 500, goes to onServerFailure with the response body.
                        if (response.code() == 200) {
                            getSelectedFileView(FreeFilePresenter.this).Response(response.body());
                        } else if (response.code() == 401) {
                            getUnauthorizedView(FreeFilePresenter.this).SetLogOut();
                        }else {
                            getSelectedFileView(FreeFilePresenter.this).onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getSelectedFileView(FreeFilePresenter.this).removeWait();
                        getSelectedFileView(FreeFilePresenter.this).onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports only to the UnauthorizedView. The status and the trailing 1 are sent as given.
     */
    public void Logout(String uuid,String api_token,String device_id ,String mac_address,int status){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposable(FreeFilePresenter.this).add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        getUnauthorizedView(FreeFilePresenter.this).removeWait_logout();
                        // Only 201 counts as a successful logout. 401 and every other code take
                        // the same onServerFailure_logout path.
                        if (response.code() == 201) {
                            getUnauthorizedView(FreeFilePresenter.this).Responce_logout(response.body());
                        }else if (response.code() == 401) {
                            getUnauthorizedView(FreeFilePresenter.this).onServerFailure_logout(response.body());
                        }
                        else{
                            getUnauthorizedView(FreeFilePresenter.this).onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getUnauthorizedView(FreeFilePresenter.this).removeWait_logout();
                        getUnauthorizedView(FreeFilePresenter.this).onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }




    /**
     * After dispose, the CompositeDisposable also disposes anything added later. Any request made
     * through this presenter afterwards is therefore cancelled at once.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
