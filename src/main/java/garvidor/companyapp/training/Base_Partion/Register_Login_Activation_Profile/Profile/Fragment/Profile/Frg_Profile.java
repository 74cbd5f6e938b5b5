/*
 * Drives the profile tab with one ProfilePresenter that serves three requests: show, upload and
 * delete. Each request reports through its own wait, result and failure callbacks of ProfileView.
 * onCreateView injects the API, builds the presenter and loads the profile, and onResume reloads
 * it after Dialog_EditProfile. A picked photo is copied into a single cache file and uploaded, and
 * upload progress arrives from another thread. dialog_custom holds the most recently opened
 * dialog, and the static hooks dismiss it through ProfileClickListener.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.R;

/**
 * Profile tab: shows the user's name, family, gender, phone and referral code (show), lets the
 * user change the photo (camera or gallery, uploaded with progress), delete it, and edit the
 * details in Dialog_EditProfile. Tapping the referral code offers to share or copy it.
 */
public class Frg_Profile extends Fragment implements ProfileView, UnauthorizedView, BottomSheet_Import_Loader.OnImportListener {

    /**
     * Request codes that let onActivityResult tell the camera result from the gallery result. They
     * only need to differ from each other.
     */
    private static final int REQUEST_CAMERA = 11;
    private static final int REQUEST_GALLERY = 12;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_main)
    public LinearLayout cl_main;
    @BindView(R.id.tv_reagent_code)
    public TextView tv_reagent_code;
    @BindView(R.id.iv_user)
    public ImageView ivProfile;
    @BindView(R.id.cp_progress)
    public CircleProgress cp_progress;
    @BindView(R.id.iv_delete_pic)
    public ImageView iv_delete_pic;
    @BindView(R.id.iv_insert_pic)
    public ImageView iv_insert_pic;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_gender)
    public TextView tv_gender;
    @BindView(R.id.tv_family)
    public TextView tv_family;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private ProfilePresenter profilePresenter;
    private Dialog_Custom dialog_custom;
    /**
     * The last profile that loaded. tv_edit does nothing until this is set.
     */
    private Ser_User_Show.Data user;
    // set while Dialog_EditProfile is open, so that the profile reloads on return
    private boolean editing = false;

    // ---------------------------------------------------------------- ProfileClickListener hooks

    // delete photo: confirmed
    public static void onClickCase0(Frg_Profile frg_profile, View view) {
        // Closes the dialog, then sends the deletion request with the stored token and uuid.
        frg_profile.dialog_custom.dismiss();
        frg_profile.profilePresenter.Delete_Photo(frg_profile.sharedPreference.get_api_token(), frg_profile.sharedPreference.get_uuid(), 0);
    }

    // delete photo: cancelled
    public static void onClickCase1(Frg_Profile frg_profile, View view) {
        frg_profile.dialog_custom.dismiss();
    }

    // referral code: share
    public static void onClickCase2(Frg_Profile frg_profile, View view) {
        frg_profile.dialog_custom.dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is a fixed prefix followed by the code as it is displayed, read from
        // tv_reagent_code rather than from user.
        intent.putExtra(Intent.EXTRA_TEXT, "کد معرف من: " + frg_profile.tv_reagent_code.getText().toString());
        // createChooser makes the system ask which app to share with every time, instead of using
        // a default app.
        frg_profile.startActivity(Intent.createChooser(intent, "اشتراک گذاری کد معرف"));
    }

    // referral code: copy
    public static void onClickDefault(Frg_Profile frg_profile, View view) {
        frg_profile.dialog_custom.dismiss();
        // Copies the code exactly as displayed, so it matches what onClickNumberPay showed in the
        // dialog.
        ClipboardManager clipboard = (ClipboardManager) frg_profile.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", frg_profile.tv_reagent_code.getText().toString()));
        Toast.makeText(frg_profile.context, "کد معرف کپی شد", Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- life cycle

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        // Built after the injection on the line above, because it takes retrofitApiInterface.
        profilePresenter = new ProfilePresenter(retrofitApiInterface, this, this);
        // Values from showWait_percent are read against this maximum of 100, so 40 fills 40% of
        // the circle.
        cp_progress.setMax(100);
        GetProfile();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // tv_edit sets editing just before Dialog_EditProfile starts. When this fragment resumes
        // afterwards, the flag is cleared and the profile is fetched again so the edits appear. A
        // resume without an edit does not reload.
        if (editing) {
            editing = false;
            GetProfile();
        }
    }

    @Override
    public void onDestroyView() {
        profilePresenter.onDestroy();
        super.onDestroyView();
    }

    private void GetProfile() {
        // Both error panels are hidden first, so a retry started from either panel begins with
        // neither showing.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (Global.NetworkConnection(context)) {
            profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            // Offline, the content is hidden, only the no-network panel shows, and no request is
            // sent.
            cl_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- clicks

    public void tvAll_tryconnection(View view) {
        // Reloads the profile the same way as the first open. The view argument is not used.
        GetProfile();
    }

    public void onClickNumberPay() {
        // An empty code opens no dialog. GetProfile_show sets the code to empty when reagent_code
        // is null.
        if (tv_reagent_code.getText().toString().isEmpty()) return;
        dialog_custom = new Dialog_Custom(context, new ProfileClickListener(this, 2), new ProfileClickListener(this, 3));
        dialog_custom.setTitle("کد معرف");
        dialog_custom.setMessag("کد معرف خود را برای دوستانتان بفرستید: " + tv_reagent_code.getText().toString());
        dialog_custom.setOkText("اشتراک گذاری");
        dialog_custom.setCancelText("کپی");
        dialog_custom.show();
    }

    public void photo_profile(View view) {
        BottomSheet_Import_Loader bottomSheet = new BottomSheet_Import_Loader();
        bottomSheet.setListener(this);
        bottomSheet.show(getChildFragmentManager(), "import_loader");
    }

    public void iv_delete_pic() {
        // Replaces dialog_custom, so the static hooks act on whichever dialog was opened last.
        dialog_custom = new Dialog_Custom(context, new ProfileClickListener(this, 0), new ProfileClickListener(this, 1));
        dialog_custom.setTitle("حذف تصویر");
        dialog_custom.setMessag("تصویر پروفایل حذف شود؟");
        dialog_custom.setOkText("بله");
        dialog_custom.setCancelText("خیر");
        dialog_custom.show();
    }

    public void onClickIvCancel_upload(View view) {
        // dropping the presenter's requests stops the upload
        profilePresenter.onDestroy();
        // Hides the upload panel right away, without waiting for any callback.
        removeWait_upload();
    }

    public void tv_edit() {
        // Without a loaded profile there is nothing to prefill, so the tap is ignored.
        if (user == null) return;
        Intent intent = new Intent(context, Dialog_EditProfile.class);
        intent.putExtra("name", user.getName());
        intent.putExtra("family", user.getFamily());
        // gender is passed as an int extra, 0 or 1 as in Ser_User_Show.
        intent.putExtra("gender", user.getGender());
        // Set before startActivity so that onResume reloads the profile when this screen returns.
        editing = true;
        startActivity(intent);
    }

    // ---------------------------------------------------------------- photo

    @Override
    public void onImportCamera() {
        try {
            // ACTION_IMAGE_CAPTURE with no output uri returns only a small bitmap in the "data"
            // extra, which onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "دوربینی پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onImportGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "برنامه ای برای انتخاب تصویر پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored without any message.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // Both sources write the same cache file, replacing the last picked photo, and only this
        // one file is uploaded.
        File file = new File(context.getCacheDir(), "profile_photo.jpg");
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // The camera bitmap is re-encoded as JPEG at quality 90. A missing bitmap makes
                // compress throw a NullPointerException, which the RuntimeException catch below
                // handles.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    // Gallery content is copied byte for byte in 8 KB chunks, so its original
                    // format is kept under the .jpg name. A null stream fails in read and is
                    // caught below.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
            } else {
                // A result for any other request code, or one missing its payload, is dropped
                // silently.
                return;
            }
        } catch (IOException | RuntimeException e) {
            // Any read or write failure, including a failed cast of the extra, shows one toast and
            // stops before any upload.
            Toast.makeText(context, "خواندن تصویر ممکن نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked only after the file is written, so an offline pick leaves the
        // file in place and only shows a toast.
        if (Global.NetworkConnection(context)) {
            profilePresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, 0);
        } else {
            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    private void showPhoto(String avatar) {
        // Null and empty both mean no photo. GetProfile_delete relies on this when it clears the
        // photo with "".
        boolean hasPhoto = avatar != null && !avatar.isEmpty();
        iv_delete_pic.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        if (hasPhoto) {
            // Loads the stored file url plus the relative path. Glide caches both the source and
            // the resized image on disk, shows the placeholder while loading, and crops the
            // picture to a circle.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .into(ivProfile);
        } else {
            ivProfile.setImageResource(R.drawable.ic_user_placeholder);
        }
    }

    // ---------------------------------------------------------------- ProfileView

    @Override
    public void showWait_show() {
        // The content stays hidden until GetProfile_show succeeds. Every failure leaves it hidden
        // behind a panel.
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_show() {
        // Only hides the spinner. Which panel appears next is up to the result or failure
        // callback.
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void GetProfile_show(Ser_User_Show response) {
        // A reply without data is handled as a server failure, so the retry panel shows instead of
        // empty fields.
        if (response == null || response.getData() == null) {
            onServerFailure_show(response);
            return;
        }
        user = response.getData();
        cl_main.setVisibility(View.VISIBLE);
        tv_name.setText(user.getName());
        tv_family.setText(user.getFamily());
        // Any value other than 1 shows the male label, including 0 from a missing key.
        tv_gender.setText(user.getGender() == 1 ? "زن" : "مرد");
        tv_phone.setText(user.getMobile());
        tv_reagent_code.setText(user.getReagentCode() == null ? "" : user.getReagentCode());
        // Each successful load copies name, family, gender and avatar into preferences.
        sharedPreference.updateUser(user.getName(), user.getFamily());
        sharedPreference.setgender(user.getGender());
        sharedPreference.SetPhotoProfile(user.getAvatar());
        showPhoto(user.getAvatar());
    }

    @Override
    public void onServerFailure_show(Ser_User_Show response) {
        // A reply that came back with an error shows the retry panel, while a failed request
        // (onFailure_show) shows the no-network panel. GetProfile hides both before the next
        // attempt.
        cl_main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_show(String message) {
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_upload() {
        // Each upload resets the progress views to 0, so no value from an earlier upload is left
        // showing.
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.setVisibility(View.VISIBLE);
        cp_progress.setProgress(0);
        tv_progress_percentage.setText("0%");
    }

    @Override
    public void removeWait_upload() {
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percentage) {
        // progress comes from the upload thread
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, and the progress update is then
        // dropped.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (cp_progress == null) return;
            cp_progress.setProgress(percentage);
            // For example, 37 shows "37%" beside a circle filled to 37 of 100.
            tv_progress_percentage.setText(percentage + "%");
        });
    }

    @Override
    public void GetProfile_upload(Ser_User_Upload_Image response) {
        // A reply with status false is treated like a server failure and leaves the old photo in
        // place.
        if (response != null && response.isStatus()) {
            // The new relative path replaces the stored one and is drawn immediately, without
            // reloading the profile.
            sharedPreference.SetPhotoProfile(response.getAvatar());
            showPhoto(response.getAvatar());
            Toast.makeText(context, "تصویر پروفایل ذخیره شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_delete() {
        // The delete icon is hidden while the deletion runs. Each failure path below shows it
        // again, and on success showPhoto leaves it hidden.
        pv_uploadImage.setVisibility(View.VISIBLE);
        iv_delete_pic.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_delete() {
        pv_uploadImage.setVisibility(View.GONE);
    }

    @Override
    public void GetProfile_delete(Ser_Delete_Image response) {
        if (response != null && response.isStatus()) {
            // Cleared with "" rather than null, which showPhoto also treats as no photo.
            sharedPreference.SetPhotoProfile("");
            showPhoto("");
        } else {
            // A reply with status false keeps the photo and brings back the delete icon hidden by
            // showWait_delete.
            iv_delete_pic.setVisibility(View.VISIBLE);
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image response) {
        iv_delete_pic.setVisibility(View.VISIBLE);
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_delete(String message) {
        iv_delete_pic.setVisibility(View.VISIBLE);
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- UnauthorizedView

    @Override
    public void SetLogOut() {
        // Clears the stored session, then restarts at Splash in a new task, which removes every
        // activity of the old task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // A successful logout reply goes through the same local logout.
        SetLogOut();
    }

    @Override
    public void onFailure_logout(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The logout wait callbacks show nothing on this tab.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
