/*
 * Reply to a support ticket (extras question_uuid, type "video"/"voice"/"text", product_uuid).
 * A text goes through setQuestionSupport; a video (picked with ACTION_GET_CONTENT) or a voice
 * (recorded in Act_Record_Voice_New, which returns its file path) is uploaded with the text through
 * upload_File, with progress. When stored, update_support_screen is posted and the screen closes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Also an UnauthorizedView: SetLogOut logs out both locally and on the server, and every logout
 * callback ends on the splash screen.
 */
public class Act_SendSupportMessage extends BaseActivity implements SendSupportMessageView, UnauthorizedView {

    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    @BindView(R.id.et_description_upload_question)
    public EditText et_description;
    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.delete_file)
    public TextView delete_file;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Request codes that tell the picker's result apart from the recorder's result in
     * onActivityResult.
     */
    private static final int PICK_FILE = 1, RECORD_VOICE = 2;

    protected Context contInst;
    /**
     * Created in onCreate. It supplies the uuid and api token for every request.
     */
    protected ClsSharedPreference sharedPreference;
    protected SendSupportMessagePresenter presenter;
    /**
     * Compared with equals on the literal, so a null or unknown type behaves like text and gets no
     * file area.
     */
    protected String type;
    protected String product_uuid;
    private String question_uuid;
    /** The chosen attachment: a content Uri, or for a voice the recorded file's path. */
    protected Uri fileUri;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_support_message);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        type = getIntent().getStringExtra("type");
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_uuid = getIntent().getStringExtra("question_uuid");
        // Must run before the presenter is built, because retrofitInterface is null until it is
        // injected.
        inject();
        presenter = new SendSupportMessagePresenter(retrofitInterface, this, contInst);

        tv_title_toolbar.setText(R.string.send_message);
        if ("video".equals(type)) {
            iv_media.setImageResource(R.drawable.ic_cinema);
            tv_warn_upload.setText(R.string.videoo_file);
        } else if ("voice".equals(type)) {
            iv_media.setImageResource(R.drawable.ic_mic_red_24dp);
            tv_warn_upload.setText(R.string.voice_file);
        } else {
            cl_file.setVisibility(View.GONE);
            tv_warn_upload.setVisibility(View.GONE);
        }
        // fileUri is still null here, so this call hides the delete button and the size label.
        showFile();
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_send_support_message(this);
    }

    /** A reply to the support ticket question_uuid (else a new ticket about product_uuid); for a file the upload carries it. */
    protected void send(String description) {
        // Without an attachment, the message goes out as plain text with the screen's type. This
        // happens even on a video or voice screen where only a description was entered.
        if (fileUri == null) {
            presenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), question_uuid, description, product_uuid, type);
        } else {
            presenter.uploadFile(sharedPreference.get_uuid(), description, fileUri, type, question_uuid != null ? question_uuid : product_uuid, 0);
        }
    }

    /** The reply is stored: the ticket screen reloads and this one closes. */
    protected void onSent() {
        Toast.makeText(contInst, R.string.answer_ok, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_support_screen, null));
        finish();
    }

    private void showFile() {
        // Runs after every change to fileUri, so the delete button and the size label always match
        // it.
        boolean chosen = fileUri != null;
        delete_file.setVisibility(chosen ? View.VISIBLE : View.GONE);
        tv_size_file.setVisibility(chosen ? View.VISIBLE : View.GONE);
        if (chosen)
            tv_size_file.setText(Global.humanReadableByteCountMg((int) fileSize(), false));
    }

    private long fileSize() {
        // A voice fileUri was parsed from a plain path, so its string form is that path.
        // File.length reads the size from disk and returns 0 if the file is gone.
        if ("voice".equals(type))
            return new File(String.valueOf(fileUri)).length();
        // Video sizes come from the content provider's SIZE column. try-with-resources closes the
        // cursor and skips the close when the query returns null.
        try (Cursor cursor = getContentResolver().query(fileUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0)
                    return cursor.getLong(index);
            }
        }
        // No row or no SIZE column yields 0, which is then shown as the size.
        return 0;
    }

    @OnClick(R.id.cl_file)
    public void IvClicked() {
        // Voice is recorded in the app. Any other type opens the system picker limited to video
        // MIME types. On a text screen cl_file is gone, so it cannot be tapped.
        if ("voice".equals(type)) {
            startActivityForResult(new Intent(contInst, Act_Record_Voice_New.class), RECORD_VOICE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, PICK_FILE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or recording keeps whatever file was chosen before.
        if (resultCode != RESULT_OK || data == null)
            return;
        // Each request code needs its own payload. If the payload is missing, fileUri stays
        // unchanged, though showFile still runs.
        if (requestCode == PICK_FILE && data.getData() != null) {
            fileUri = data.getData();
        } else if (requestCode == RECORD_VOICE && data.getStringExtra("path") != null) {
            fileUri = Uri.parse(data.getStringExtra("path"));
        }
        showFile();
    }

    @OnClick(R.id.tv_submit)
    public void rlSubmit() {
        // The text is trimmed, so a description of only spaces counts as empty. If no file is
        // chosen either, submit stops at the toast.
        String description = et_description.getText().toString().trim();
        if (description.isEmpty() && fileUri == null) {
            Toast.makeText(contInst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // The connection is checked only after the input has passed validation.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        send(description);
    }

    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        // Dropping the file makes the next submit a plain text message.
        fileUri = null;
        showFile();
    }

    /** Stops the upload in flight. */
    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        // The upload is stopped by releasing the presenter. The overlay is then hidden directly.
        presenter.onDestroy();
        removeWait_upload();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void showWait_upload() {
        // The root is disabled during the upload. Progress resets to 0 so a new upload does not
        // start from the previous upload's value.
        clRoot.setEnabled(false);
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.setVisibility(View.VISIBLE);
        pv_uploadImage.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
        tv_progress_percentage.setText("0%");
    }

    @Override
    public void removeWait_upload() {
        clRoot.setEnabled(true);
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percent) {
        // Shown as received: for example, 42 gives a 42% label and a bar position of 42.
        progressView_horizontal.setProgress(percent);
        tv_progress_percentage.setText(percent + "%");
    }

    @Override
    public void onFinish() {
        // Hides the spinner and pins the bar at 100, whatever percent was last reported.
        pv_uploadImage.setVisibility(View.GONE);
        progressView_horizontal.setProgress(100);
        tv_progress_percentage.setText("100%");
    }

    @Override
    public void Upload_Message(Ser_Upload_File response) {
        // Both success paths, the upload here and the text message in Create_Message, end in
        // onSent.
        onSent();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File response) {
        // Failures only show a toast. The screen and the chosen file stay, so the user can submit
        // again.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // The submit button is made invisible while the text message is sent, so it cannot be
        // tapped twice.
        tv_submit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tv_submit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void Create_Message(Ser_Message response) {
        onSent();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The order is: the server logout request, then the local logout, then this screen closes.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    /**
     * No wait indicator is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Every logout outcome, whether failure, server failure or success, goes to the splash
        // screen.
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        goToSplash();
    }

    private void goToSplash() {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
