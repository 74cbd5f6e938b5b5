/*
 * Makes the two network calls for the teacher list screen and sends each HTTP result to the view
 * interfaces. Get_Teacher and Logout each tell the view that work has started, run the request on
 * the io scheduler, and deliver results on the Android main thread. Each subscription goes into
 * one shared CompositeDisposable that onDestroy disposes. The status code picks the callback: 200
 * means list success, 401 triggers logout, and 201 means logout success.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {
    private MoreTeacherView moreTeacherView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscriptions of both methods. Once it is disposed, any subscription added later
     * is disposed right away.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public MoreTeacherPresenter(RetrofitApiInterface retrofitApiInterface, MoreTeacherView moreTeacherView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Sends the page number and status as given, with a constant third argument of 1. showWait
     * runs before the request, so the view has to be able to read its own paging state at that
     * point.
     */
    public void Get_Teacher( int page, int status) {
        moreTeacherView.showWait();
        retrofitApiInterface.moreteacher(page, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher> value) {
                        // The waiting state is cleared before branching, so loaders hide for every
                        // status code.
                        moreTeacherView.removeWait();
                        if (value.code() == 200) {
                            // Only 200 counts as success. For non-2xx replies Retrofit's body() is
                            // null, so onServerFailure may receive null.
                            moreTeacherView.Responce(value.body());
                        }else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            moreTeacherView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        moreTeacherView.removeWait();
                        moreTeacherView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Disposing cancels pending requests, so their callbacks no longer reach the view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends the session values and the status straight to the logout endpoint, with a constant
     * trailing argument of 1.
     */
    public void Logout(String uuid, String api_token,String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,  device_id, mac_address, status, 1)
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
                        // Only 201 counts as a successful logout; every other status goes to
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
}
