/*
 * Shows the registration form where a user enters name, family name, an optional reagent code and
 * gender, and submits them through RegisterPresenter. onCreate sizes the header views, gets the
 * RetrofitApiInterface by injection and only then builds the presenter, so the presenter receives
 * the injected instance. The presenter reports back through the RegisterView callbacks, which
 * toggle the submit spinner, show error toasts or, on success, save the name and gender locally
 * and restart at Splash with the back stack cleared.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Register extends AppCompatActivity implements RegisterView {

    private Context contInst;
    private RegisterPresenter registerPresenter;
    /**
     * Created in CreateViews; supplies the token, uuid and rule URL, and stores the user after a
     * successful registration.
     */
    private ClsSharedPreference sharedPreference;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.et_reagent_code)
    public CustomEditText et_reagent_code;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.radio_man)
    public CustomTextView radio_man;
    @BindView(R.id.radio_woman)
    public CustomTextView radio_woman;
    @BindView(R.id.tvRules)
    public TextView tvRules;

    /**
     * 0 for the man option and 1 for the woman option, as set by the two click handlers; starts at
     * 0, matching the man option.
     */
    private int gender = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        contInst = this;

        // setSize runs right after binding because it needs the bound views and contInst, both set
        // just above.
        setSize();
        ((Global) getApplication()).getGitHubComponent().inject_register(this);
        CreateViews();

        // The rules link is revealed only when the flag field in Global equals "product" and a
        // non-empty rule URL is stored; otherwise it keeps its layout visibility.
        if ("product".equals(Global.cafebazaar) && (sharedPreference.getRuleUrl().length() > 0)) {
            tvRules.setVisibility(View.VISIBLE);
        }
    }

    private void CreateViews() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        registerPresenter = new RegisterPresenter(this, retrofitApiInterface);
    }

    @Override
    public void ShowWaitRegister() {

        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitRegister() {

        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureReagentCode(Ser_User_Update user) {

        Toast.makeText(contInst, "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureRegister(String message) {

        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update user) {

        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Register(Ser_User_Update user) {

        // Success needs both HTTP 200, checked by the presenter, and status true in the body; a
        // false status with no message shows nothing.
        if (user.isStatus()) {
            Intent intent = new Intent(this, Splash.class);
            // Stores the name and family typed into the form, not values taken from the response.
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            Toast.makeText(contInst, et_name.getText().toString() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            sharedPreference.setgender(gender);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from Splash does not return to registration.
            finishAffinity();
        } else if (user.getMessage() != null) {
            Toast.makeText(contInst, "" + user.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_submit)
    public void Submit() {

        if (validateRegister()) {
            // The reagent code is sent as typed, even when empty, and the final 0 becomes the
            // presenter's contactList.
            registerPresenter.Update(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    et_name.getText().toString(), et_family.getText().toString(), et_reagent_code.getText().toString(), gender, 0);
        }
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        gender = 0;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_gray_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_white_18dp, 0, 0, 0);
        radio_man.setTextColor(getResources().getColor(R.color.colorPrimary));
        radio_woman.setTextColor(getResources().getColor(R.color.text_secondery));
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_white_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_dark_gray_18dp, 0, 0, 0);
        radio_woman.setTextColor(getResources().getColor(R.color.colorPrimary));
        radio_man.setTextColor(getResources().getColor(R.color.text_secondery));
    }

    @OnClick(R.id.tvRules)
    public void tvRules() {
        try {
            // If no app can handle the URL, startActivity throws; the exception is caught and only
            // logged, so the tap does nothing.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(viewIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first failing field, with a toast for that field only; fewer than 3
     * characters fails, so "Al" is rejected and "Ali" passes. Input is not trimmed, so three
     * spaces pass.
     */
    public boolean validateRegister() {

        boolean valid = true;

        String name = et_name.getText().toString();
        String family = et_family.getText().toString();

        if (name.isEmpty() || name.length() < 3) {
            Toast.makeText(this, "لطفا نام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (family.isEmpty() || family.length() < 3) {
            Toast.makeText(this, "لطفا نام خانوادگی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        return valid;
    }

    public void setSize() {

        //-------------set iv_top-------------
        ViewGroup.LayoutParams layoutParams = iv_top.getLayoutParams();
        // Division happens first: on a 2000 px high screen 2000/10*4 = 800 px, and on 1999 px it
        // is 199*4 = 796.
        layoutParams.height = Global.getSizeScreenHeight(contInst) / 10 * 4;
        iv_top.setLayoutParams(layoutParams);

        //-------------set iv_logo-------------
        ViewGroup.LayoutParams lp2 = iv_logo.getLayoutParams();
        // The logo is a square a third of Global.getSizeScreen, for example 360 by 360 when that
        // value is 1080.
        lp2.width = Global.getSizeScreen(contInst) / 3;
        lp2.height = Global.getSizeScreen(contInst) / 3;
        iv_logo.setLayoutParams(lp2);

        //-------------set nested-------------
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        // A negative top margin pulls the form up over iv_top: at 2000 px height it is -600, so
        // 200 px of the 800 px header stay above the form.
        params.setMargins(0, -(Global.getSizeScreenHeight(contInst) / 10 * 3), 0, 0);
        nested.setLayoutParams(params);
    }
}
