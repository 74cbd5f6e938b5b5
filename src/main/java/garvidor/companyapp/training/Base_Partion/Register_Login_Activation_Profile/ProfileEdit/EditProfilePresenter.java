/*
 * Sends profile edits and logout requests to the server and routes each HTTP result to view
 * callbacks. Both methods show a wait state first, run the Retrofit call on the io scheduler and
 * deliver on the Android main thread, then clear the wait state before any other callback. Every
 * subscription goes into one shared CompositeDisposable, so onDestroy must be called when the
 * screen goes away to cancel calls still in flight. Edit outcomes go to the EditProfileView, while
 * a 401 from either call and every logout outcome go to the UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class EditProfilePresenter {

    private EditProfileView editProfileView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every subscription from edit and Logout; once onDestroy disposes it, any later add is
     * disposed at once, so calls made afterwards never reach the views.
     */
    private CompositeDisposable disposable;

    public EditProfilePresenter(RetrofitApiInterface retrofitApiInterface, EditProfileView editProfileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.editProfileView = editProfileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void edit(String token, String uuid, String name, String family, int gender, int reagentCode) {
        editProfileView.showWait();

        // The trailing 1 is a fixed argument to the API call; because the result is wrapped in
        // Response, HTTP error codes arrive in onNext rather than onError.
        retrofitApiInterface.edit(token, uuid, name, family, gender,reagentCode, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> responce) {

                        editProfileView.removeWait();
                        // Only 200 counts as success, so a 201 falls to the final branch; for
                        // codes outside 200–299 Retrofit leaves body() null, so onServerFailure
                        // can receive null.
                        if (responce.code() == 200) {
                            editProfileView.Response(responce.body());
                        } else if (responce.code() == 203) {
                            // Here the HTTP status message is passed on, not the body.
                            editProfileView.onFailure(responce.message());
                        } else if (responce.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            editProfileView.onServerFailure(responce.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        editProfileView.removeWait();
                        editProfileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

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
                    public void onNext(Response<Ser_Status_Change> responce) {

                        unauthorizedView.removeWait_logout();
                        // Unlike edit, logout treats 201 as its success code, so a 200 here goes
                        // to onServerFailure_logout.
                        if (responce.code() == 201) {
                            unauthorizedView.Responce_logout(responce.body());
                        } else if (responce.code() == 401) {
                            unauthorizedView.onServerFailure_logout(responce.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(responce.body());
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
        disposable.dispose();
    }

}
