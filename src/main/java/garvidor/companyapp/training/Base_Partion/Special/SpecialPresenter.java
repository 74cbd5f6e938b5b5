/*
 * Fetches the special-offer list and performs logout over the Retrofit API, and turns each HTTP
 * result into a call on the view interfaces. Each request runs on the io scheduler and delivers on
 * the main thread, so the view callbacks touch the UI only from the main thread. Every
 * subscription is added to one CompositeDisposable, and onDestroy disposes it so pending callbacks
 * stop. The wait indicator is shown before a request and removed before any result or error is
 * reported.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SpecialPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by both requests; after dispose(), any subscription added here is disposed
     * immediately, so the presenter cannot serve new requests after onDestroy.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;
    private SpecialView specialView;


    public SpecialPresenter(RetrofitApiInterface retrofitApiInterface,
                            SpecialView specialView,
                            UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.specialView = specialView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void getSpecialOffer() {

        specialView.showWait_special_offer();

        try {
            // subscribeOn still places the network work on io even though it is written after
            // observeOn; observeOn moves onNext and onError to the main thread.
            retrofitApiInterface.Get_Special_Offer(0, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> value) {
                            // The loading state is removed first so that every branch below starts
                            // from the plain list state.
                            specialView.removeWait_special_offer();

                            // Code 200 delivers the body, 401 goes to blockUser, 409 goes to
                            // blockDevice, and any other code, such as 500, goes to
                            // onServerFailure_special_offer; for a non-2xx code Retrofit's body()
                            // is null, so that callback receives null.
                            if (value.code() == 200) {
                                specialView.Responce_special_offer(value.body());
                            } else if (value.code() == 401) {
                                specialView.blockUser();
                            } else if (value.code() == 409) {
                                specialView.blockDevice();
                            } else {
                                specialView.onServerFailure_special_offer(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing errors end up here instead of in onNext; the
                            // message passed on can be null.
                            specialView.removeWait_special_offer();
                            specialView.onFailure_special_offer(e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {

            // Reached only if building or subscribing throws NumberFormatException; the request is
            // then dropped and only a log entry is written.
            Log.i("numberformat", "");
        }
    }

    public void Logout(String uuid,
                       String api_token,
                       String device_id,
                       String mac_address,
                       int status) {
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
                        // A successful logout is code 201, not the 200 checked for the offer list;
                        // 401 hands control to SetLogOut, and any other code goes to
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

    public void onDestroy() {
        // Stops every request added so far, so none of their view callbacks run after this call.
        disposable.dispose();
    }
}
