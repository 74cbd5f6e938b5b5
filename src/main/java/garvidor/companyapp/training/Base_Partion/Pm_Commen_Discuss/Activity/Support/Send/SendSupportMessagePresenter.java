/*
 * Drives the send-support screen's network work: uploadFile turns a picked file into a multipart
 * part and posts it with the user id and description, Create_Message posts a support question, and
 * Logout ends the session. Each call runs on the io scheduler and reports back on the main thread
 * through the view's callbacks. Every call also adds its subscription to one shared
 * CompositeDisposable, which onDestroy clears. The presenter also receives upload progress from
 * ProgressRequestBody and forwards it to the view as a percentage. A 401 reply on upload or
 * message creation sends the screen to its logout path instead of the normal failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SendSupportMessagePresenter implements ProgressRequestBody.UploadCallbacks {
    private Context context;
    private SendSupportMessageView uploadMessageView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by every request below; each onSubscribe adds to it so onDestroy can cancel whatever
     * is still running.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public SendSupportMessagePresenter(RetrofitApiInterface retrofitApiInterface, SendSupportMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        // the screen that is the upload view is also the unauthorized view
        this.unauthorizedView = (UnauthorizedView) uploadMessageView;
        disposable = new CompositeDisposable();
        this.context = context;
    }

    public void uploadFile(String userId,
                           String description,
                           Uri fileUri,
                           String type,
                           String ticket_id,
                           int systemNum) {
        MultipartBody.Part part = null;
        // Any type other than the literal "voice" is read through the content resolver; type must
        // not be null, since equals is called on it.
        if (!type.equals("voice")) {
            ContentResolver resolver = context.getContentResolver();
            String filename = FileUtils.getFileName(fileUri,context);
            // Only the last path segment of the display name is kept, so a name like
            // "sub/report.pdf" is copied to "report.pdf" directly inside the cache directory.
            File tempFile = new File(context.getCacheDir(), new File(filename).getName());
            try (InputStream inputStream = resolver.openInputStream(fileUri);
                 FileOutputStream outputStream = new FileOutputStream(requireInside(context.getCacheDir(), tempFile))) {
                if (inputStream == null) {
                    throw new FileNotFoundException("Cannot open " + filename);
                }
                // Copies in 1024-byte chunks until read returns -1; the temp copy, not the Uri, is
                // what ProgressRequestBody is given.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                // Create the multipart body
                ProgressRequestBody requestBody = new ProgressRequestBody(tempFile, this);
                part = MultipartBody.Part.createFormData("file",
                        filename,
                        requestBody);
            } catch (FileNotFoundException e) {
                // Copy failures return here before showWait_upload, so the view gets an error
                // without a wait indicator having been shown.
                uploadMessageView.onFailure_upload(e.getMessage());
                return;
            } catch (IOException e) {
                uploadMessageView.onFailure_upload(e.getMessage());
                return;
            }

        } else {
            // Voice recordings skip the copy: the Uri's string form is used directly as a local
            // file path.
            File file = new File(String.valueOf(fileUri));
            ProgressRequestBody requestBody = new ProgressRequestBody(file, this);
            part = MultipartBody.Part.createFormData("file",
                    file.getName(),
                    requestBody);
        }

        if (part == null) return;

        // The user id and description travel as plain multipart text parts beside the file part.
        RequestBody jsonData = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        uploadMessageView.showWait_upload();
        // subscribeOn(io) keeps the request off the main thread and observeOn(mainThread) lets the
        // callbacks touch views; the trailing arguments are passed through as they stand.
        retrofitApiInterface.upload_File(jsonData, title, part, ticket_id, systemNum, 1).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> response) {
                        uploadMessageView.removeWait_upload();
                        Log.e("respo", "" + response.code());
                        // Only 200 counts as an uploaded file. A 401 routes to logout, and any
                        // other code reaches onServerFailure_upload with body(), which Retrofit
                        // leaves null for non-2xx replies.
                        if (response.code() == 200) {
                            uploadMessageView.Upload_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure_upload(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors clear the wait state first, then report the
                        // throwable's message.
                        uploadMessageView.removeWait_upload();
                        uploadMessageView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void Create_Message(String userId, String token, String title, String text, String language, String appType) {

        uploadMessageView.showWait();
        retrofitApiInterface.setQuestionSupport(userId, token, title, text, language, appType, 0, 1).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        uploadMessageView.removeWait();
                        // Both 200 and 201 are accepted as a created message, unlike uploadFile,
                        // which accepts 200 only.
                        if (response.code() == 201 || response.code() == 200) {
                            uploadMessageView.Create_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {

        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        unauthorizedView.removeWait_logout();
                        // Logout succeeds only on 201; a 401 goes to onServerFailure_logout like
                        // any other code rather than re-entering SetLogOut.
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
        // clear disposes every tracked request but leaves the container usable, so later calls on
        // this presenter still subscribe normally.
        disposable.clear();
    }

    private static File requireInside(File dir, File file) throws IOException {
        // Compares canonical paths, which resolves ".." and symbolic links on both sides; for
        // example, a name of ".." resolves above the cache directory and is rejected.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(dir.getCanonicalFile())) {
            throw new IOException("File name not allowed: " + file.getName());
        }
        return file;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        uploadMessageView.onFinish();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        uploadMessageView.showWait_percent(percentage);
    }
}
