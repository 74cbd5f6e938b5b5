/*
 * Runs the webinar list and logout requests for a view and routes each reply to callbacks by HTTP
 * status. Each call first signals its wait state, subscribes on the io scheduler and delivers
 * results on the Android main thread. On every outcome it clears the wait state and then
 * dispatches: success to the view's response method, 401 to SetLogOut, any other code to the
 * server-failure method, and transport errors to the failure method. All subscriptions go into one
 * CompositeDisposable, which onDestroy disposes.
 */
package webinar.list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.model.SerWebinar;

public class WebinarPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Declared as a raw TView, so Response and onServerFailure receive the SerWebinar body without
     * a compile-time type check.
     */
    private TView tView;
    private UnauthorizedView unauthorizedView;
    /**
     * Once onDestroy has disposed it, any subscription added later is disposed at once, so
     * requests made after that deliver no callbacks.
     */
    private CompositeDisposable disposable;

    public WebinarPresenter(RetrofitApiInterface retrofitApiInterface, TView tView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.tView = tView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * paging and get_feature go straight to the webinar endpoint along with a constant 1. access
     * is the api token and is sent before uuid, the reverse of this method's parameter order.
     */
    public void Get_List(String uuid, String access, String category_uuid, String product_uuid, int paging, int get_feature) {
        tView.showWait();
        retrofitApiInterface.webinar(access, uuid, category_uuid, product_uuid, paging, get_feature, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerWebinar>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerWebinar> value) {
                        tView.removeWait();
                        // Only 200 counts as success; for other codes Retrofit's body() is null,
                        // so onServerFailure can receive null.
                        switch (value.code()) {
                            case 200:
                                tView.Response(value.body());
                                break;
                            case 401:
                                unauthorizedView.SetLogOut();
                                break;
                            default:
                                tView.onServerFailure(value.body());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Unlike Get_List, success here is 201, and the uuid is sent before the token.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        switch (value.code()) {
                            case 201:
                                unauthorizedView.Responce_logout(value.body());
                                break;
                            case 401:
                                unauthorizedView.onServerFailure_logout(value.body());
                                break;
                            default:
                                unauthorizedView.onServerFailure_logout(value.body());
                                break;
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
        // Cancels every pending request so that no callback reaches a finished view.
        disposable.dispose();
    }

}
