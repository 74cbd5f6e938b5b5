/*
 * Runs four profile requests through RetrofitApiInterface: fetch the profile, log out, upload a
 * photo and delete a photo. Each request runs on the io scheduler, and its result is delivered on
 * the Android main thread to ProfileView, or to UnauthorizedView for logout. Every call shows a
 * wait indicator, hides it on any result or error, and then branches on the HTTP status. The
 * expected success code goes to the success callback, 401 calls SetLogOut, and any other code goes
 * to the matching server-failure callback. All subscriptions are added to one CompositeDisposable,
 * so onDestroy cancels whatever is still pending; the presenter also receives upload progress as
 * the ProgressRequestBody callback.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ProfilePresenter implements ProgressRequestBody.UploadCallbacks {
    /**
     * Shared by all four requests; clear() in onDestroy disposes all of them but leaves the
     * container usable for later calls.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private ProfileView profileView;
    private UnauthorizedView unauthorizedView;

    /**
     * Starts no request; view callbacks can fire at any time after a request method is called,
     * until onDestroy.
     */
    public ProfilePresenter(RetrofitApiInterface retrofitApiInterface, ProfileView profileView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView=profileView;
        this.unauthorizedView=unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetProfile(final String userId, final String user_apk_token, final int version_apk) {
        profileView.showWait_show();
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // io; observeOn moves the Observer callbacks onto the main thread, where the view methods
        // run.
        retrofitApiInterface.show(userId, user_apk_token, version_apk, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> ser_user_show) {
                        // The indicator is removed before the status is checked, so it disappears
                        // on every outcome, including 401.
                        profileView.removeWait_show();
                        // Only exactly 200 counts as success here; any other 2xx code, such as
                        // 204, goes to onServerFailure_show.
                        if (ser_user_show.code() == 200) {
                            profileView.GetProfile_show(ser_user_show.body());
                        } else if (ser_user_show.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            profileView.onServerFailure_show(ser_user_show.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures with no HTTP response, such as a lost connection or an
                        // unparseable body, arrive here instead of onNext, and only the exception
                        // message is passed on.
                        profileView.removeWait_show();
                        profileView.onFailure_show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout reports its indicator and its results through unauthorizedView, not profileView.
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
                    public void onNext(Response<Ser_Status_Change> ser_status_change) {
                        unauthorizedView.removeWait_logout();
                        // Logout expects 201, unlike the other three requests, which expect 200; a
                        // 200 reply here goes to onServerFailure_logout.
                        if (ser_status_change.code() == 201) {
                            unauthorizedView.Responce_logout(ser_status_change.body());
                        }  else if (ser_status_change.code()==401){
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
                        }else {
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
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
     * Call this when the view is torn down: clear disposes the in-flight requests, so no callback
     * reaches a destroyed view.
     */
    public void onDestroy() {
        disposable.clear();
    }

    /**
     * ProgressRequestBody calls this with a percentage while the photo is sent, and the value is
     * passed to showWait_percent.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        profileView.showWait_percent(percentage);
    }

    /**
     * Left empty because the end and failure of an upload are reported by the Observer in
     * uploadFilePhoto instead.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
    }

    /**
     * Wraps the file in a ProgressRequestBody with this presenter as its callback, so send
     * progress reaches onProgressUpdate. userId and the token go as separate multipart text parts,
     * and the file goes as the part "file" under its own name; for example, a path ending in
     * /pics/a.jpg is sent with the filename a.jpg.
     */
    public void uploadFilePhoto(String userId, String userapkToken, File videoFile, int versionApk) {
        ProgressRequestBody uploadFile = new ProgressRequestBody(videoFile, this);
        RequestBody userId_r = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody user_apk_token_r = RequestBody.create(MediaType.parse("multipart/form-data"), userapkToken);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", videoFile.getName(), uploadFile);
        // The multipart parts are built before the indicator is shown, so the file name is read
        // before the request starts.
        profileView.showWait_upload();
        retrofitApiInterface.upload_Image(userId_r, user_apk_token_r, body, versionApk,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Upload_Image> ser_detel_reagent) {
                        profileView.removeWait_upload();
                        // The same status split as GetProfile applies: 200 is success, 401 logs
                        // out, and any other code is a server failure.
                        if (ser_detel_reagent.code() == 200) {
                            profileView.GetProfile_upload(ser_detel_reagent.body());
                        } else if (ser_detel_reagent.code()==401){
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_upload(ser_detel_reagent.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_upload();
                        profileView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the GetProfile pattern, with its own show, remove and failure callbacks, so each
     * profile action has its own indicator.
     */
    public void Delete_Photo(String userId, String user_apk_token, int version_apk) {
        profileView.showWait_delete();
        retrofitApiInterface.Delete_Image(userId, user_apk_token, version_apk, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Delete_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Delete_Image> ser_delete_image) {
                        profileView.removeWait_delete();
                        if (ser_delete_image.code() == 200) {
                            profileView.GetProfile_delete(ser_delete_image.body());
                        }  else if (ser_delete_image.code()==401){
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_delete(ser_delete_image.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_delete();
                        profileView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
