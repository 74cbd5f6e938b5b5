/*
 * Activity that edits the user's first name, family name and gender. It fills the fields from the
 * starting Intent, keeps the chosen gender in a field, and narrows its root view. On submit it
 * checks connectivity and input, then passes the values with the stored token and uuid to
 * EditProfilePresenter. The presenter answers through the view callbacks. A successful update
 * saves the new values to shared preferences, sets the reload flag and closes the screen. Each
 * logout callback clears the session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_EditProfile extends AppCompatActivity implements EditProfileView, UnauthorizedView {

    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_family)
    public EditText et_family;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.radio_woman)
    public RadioButton radio_woman;
    @BindView(R.id.radio_man)
    public RadioButton radio_man;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;

    private ClsSharedPreference sharedPreference;

    private Context context;
    private EditProfilePresenter presenter;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * 0 is set by the man option and 1 by the woman option. This value is sent to the server and
     * saved after a successful update.
     */
    public int gender = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_profile);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // The portrait lock applies only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        tv_title.setText(R.string.edit_info);
        ((Global) getApplication()).getGitHubComponent().inject_edit_profile(Dialog_EditProfile.this);
        presenter = new EditProfilePresenter(retrofitApiInterface, this, this);

        et_name.setText(getIntent().getStringExtra("name"));
        et_family.setText(getIntent().getStringExtra("family"));
        // A missing extra defaults to 0 and selects the man option. Any other value selects woman,
        // and iv_female resets gender to 1, so an extra of 2 ends up as 1.
        gender = getIntent().getIntExtra("gender", 0);
        if (gender == 0) {
            iv_male_clicked();
        } else {
            iv_female();
        }
        setSize();
    }

    private void setSize() {
        ViewGroup.LayoutParams Params = cl_root.getLayoutParams();
        // The root width is the result of Global.getSizeScreen minus 100 pixels.
        Params.width = Global.getSizeScreen(context) - 100;
        cl_root.setLayoutParams(Params);
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
        radio_man.setTextColor(getResources().getColor(R.color.text_secondery));
        radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
        radio_woman.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        gender = 0;
        radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
        radio_man.setTextColor(getResources().getColor(R.color.colorPrimary));
        radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
        radio_woman.setTextColor(getResources().getColor(R.color.text_secondery));
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated in this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the submit button's space in the layout, so the loader replaces it
        // without shifting the layout. A hidden button also takes no clicks while the request
        // runs.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_fav.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_User_Update response) {
        // On success, the name and family saved to preferences are read from the edit fields, not
        // from the response. A failed status with a null message shows nothing.
        if (response.isStatus()) {
            Toast.makeText(context, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            sharedPreference.setgender(gender);
            sharedPreference.setReload(true);
            finish();
        } else if (response.getMessage() != null) {
            Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure(Ser_User_Update response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Connectivity is checked first. Invalid input only shows a snackbar and sends no request.
        // The last argument to edit is always 0 here.
        if (!Global.NetworkConnection(context)) {
            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        } else {
            if (validate(et_name.getText().toString(), et_family.getText().toString()))
                presenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), gender, 0);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    /**
     * Both fields need at least 3 characters, and only the first failing field is reported. For
     * example, "Al" fails on the name whatever the family holds. "Ali" with "Ro" fails on the
     * family, and "Ali" with "Rod" returns true.
     */
    private boolean validate(String name, String family) {
        boolean valid = false;
        if (name.isEmpty() || et_name.getText().toString().length() < 3) {
            Snackbar.make(findViewById(R.id.cl_root), "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else {
            if (family.isEmpty() || et_family.getText().toString().length() < 3)
                Snackbar.make(findViewById(R.id.cl_root), "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            else
                valid = true;
        }
        return valid;
    }

    /**
     * The logout callbacks update no progress UI on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String message) {
        // Failure, server failure and success of logout all do the same thing. They clear the
        // stored session, then start Splash with NEW_TASK and CLEAR_TASK so the back stack is
        // dropped, then show a toast.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then starts Splash and finishes at once without waiting for
        // the presenter's callback.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(Dialog_EditProfile.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
