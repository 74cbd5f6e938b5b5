/*
 * Runs the activation step of sign-in. It reads mobile, code and imei from the launching Intent,
 * shows a countdown, listens for the code by SMS and sends the entered code through
 * ActivationPresenter. The presenter answers through the ActivationView callbacks here: CheckCode
 * sends new users to registration and sends known users on to a second GetInfo request, whose
 * answer is saved to ClsSharedPreference before the app restarts at Splash. onCreate must inject
 * and bind before InitView builds the presenter. The two timer classes read the public views and
 * context directly, so those fields must stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Error_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.Component.sms_google_api.interfaces.OTPReceiveInterface;
import garvidor.companyapp.training.Component.sms_google_api.receiver.MySMSBroadcastReceiver;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * ActivationView receives presenter results, the GoogleApiClient listeners are required by
 * enableAutoManage, and OTPReceiveInterface receives codes from the SMS receiver.
 */
public class Act_Activation extends AppCompatActivity implements ActivationView, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, OTPReceiveInterface {
    /**
     * Created and registered in initialBroadcastReceiver; it reports codes back through
     * onOtpReceived.
     */
    private MySMSBroadcastReceiver mySMSBroadcastReceiver;


    /**
     * Filled by the application's injector in onCreate and null before that call; InitView passes
     * it to ActivationPresenter.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.cl_submit)
    public ConstraintLayout cl_submit;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.et_code)
    public PinEntryEditText pinEntry;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    /**
     * Set to this activity in onCreate; the timer classes use it to build their Intents.
     */
    public Context context;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_login;
    @BindView(R.id.tv_timer)
    public CustomTextView tv_timer;

    @BindView(R.id.tv_user_mobile_activation)
    public CustomTextView tv_user_mobile;
    /**
     * Last code sent to the server, written by handlePinEntered or tv_submit just before
     * CheckCode.
     */
    public String pinCode;

    private ActivationPresenter activationPresenter;
    private RegisterPresenter registerPresenter;

    private ClsSharedPreference sharedPreference;
    /**
     * Copied from the Intent extras in onCreate; a missing extra stays null, and string
     * concatenation then shows the text null in tv_user_mobile.
     */
    private String mobile, country_code, imei;
    /**
     * Passed unchanged as the device-type argument of both CheckCode calls.
     */
    private int type_device = 0;

    private GoogleApiClient mGoogleApiClient;
    private int RESOLVE_HINT = 100;

    /**
     * Accepts five or more characters once surrounding spaces are trimmed.
     */
    private boolean ValidatingUserInput() {
        return pinEntry.getText().toString().trim().length() >= 5;
    }

    /**
     * Returns an empty string for null or empty input; otherwise only the first character is
     * upper-cased, so abc becomes Abc.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private void initialBroadcastReceiver() {
        mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.setOnOtpListeners(this);
        IntentFilter intentFilter = new IntentFilter();
        // SmsRetriever broadcasts this action when a matching message arrives, and it does so only
        // after startSMSListener has run.
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(mySMSBroadcastReceiver, intentFilter);
    }

    private void initialCountdown() {
        CountDownTimer downTimer;

        // Use the server-provided expiry time when available, otherwise 59 seconds
        if (sharedPreference.get_expire_time() != 0) {
            // get_expire_time is in seconds, so 120 becomes 120000 ms, with one tick each second.
            downTimer = new Act_Activation_ExpireTimer(this, sharedPreference.get_expire_time() * 1000, 1000);
        } else {
            downTimer = new Act_Activation_DefaultTimer(this, 59000, 1000);
        }
        downTimer.start();
    }

    private void initialGoogleApiClient() {
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and needs this activity as its failure listener.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API);

        mGoogleApiClient = builder.build();
    }

    private void handlePinEntered(CharSequence value) {
        // Only an exact length of five sends the code, and the keyboard is hidden before the
        // request.
        if (value.length() == 5) {
            pinCode = value.toString();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(pinEntry.getWindowToken(), 0);
            // Same request as in tv_submit, so any change to its arguments must be made in both
            // places.
            activationPresenter.CheckCode(mobile, country_code, pinCode, Global.getDeviceId(context), getDeviceName(), Global.refreshedToken, type_device, 1, Global.getMacAddr(), 0);
        } else {

            // The message depends on the trimmed length: zero gives the empty-code message, one to
            // four the incomplete-code message, and anything else the wrong-value message.
            Toast.makeText(this, pinEntry.getText().toString().trim().length() == 0 ? "کد فعال سازی نباید خالی باشد" : pinEntry.getText().toString().trim().length() < 5 ? "کد فعال سازی به صورت کامل وارد نمایید" : "مقدار ورودی اشتباه است", Toast.LENGTH_SHORT).show();

        }
    }

    private void startSMSListener() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsRetriever();
    }

    public void ChangeSizeView() {
        ViewGroup.LayoutParams params = pinEntry.getLayoutParams();
        // Multiplies before dividing, so a Global.getSizeScreen value of 1080 gives 432 px.
        params.width = Global.getSizeScreen(context) * 2 / 5;
        pinEntry.setLayoutParams(params);
    }


    @Override
    public void CheckCode(Ser_User_Check_Code ser_user_check_code) {
        // A false status saves token and uuid and opens Act_Register; finish removes this screen
        // from the back stack.
        if (ser_user_check_code.getData().isStatus() == false) {
            Intent intent = new Intent(Act_Activation.this, Act_Register.class);
            sharedPreference.set_api_token(ser_user_check_code.getData().getApi_token());
            sharedPreference.set_uuid(ser_user_check_code.getData().get_uuid());
            startActivity(intent);
            finish();
        } else if (ser_user_check_code.getData().isStatus() == true && ser_user_check_code.getData().getApi_token() != null && ser_user_check_code.getData().get_uuid() != null) {
            sharedPreference.set_api_token(ser_user_check_code.getData().getApi_token());
            sharedPreference.set_uuid(ser_user_check_code.getData().get_uuid());
            activationPresenter.GetInfo(ser_user_check_code.getData().getApi_token(), ser_user_check_code.getData().get_uuid(), 0);
        }

    }

    @Override
    public void GetInfo(Ser_User_Show Ser_User_Show) {
        Intent intent = new Intent(Act_Activation.this, Splash.class);
        Toast.makeText(context, Ser_User_Show.getData().getName() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
        sharedPreference.updateUser(Ser_User_Show.getData().getName(), Ser_User_Show.getData().getFamily());
        sharedPreference.SetPhotoProfile(Ser_User_Show.getData().getAvatar());
        sharedPreference.setWallet(Ser_User_Show.getData().getWallet());
        // CLEAR_TASK combined with NEW_TASK removes every activity already in the task, so Back
        // from Splash cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void IncorrectCode() {
        Toast.makeText(this, "\u00a0کد تایید وارد شده اشتباه است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    public void InitView() {
        ChangeSizeView();
        // Must run after injection in onCreate, because apiInterface is null before that.
        activationPresenter = new ActivationPresenter(this, apiInterface);
        tv_user_mobile.setText(country_code + mobile);
        if (pinEntry != null) {
            // The pin listener feeds handlePinEntered, a second path to CheckCode besides the
            // submit button.
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    handlePinEntered(str);
                }
            });
        }
    }

    @Override
    public void LimitedDevice(ResponseBody responseBody) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Ser_Error_User_Show>() {
            }.getType();
            // The error body is read as a character stream; any parse or null failure is caught
            // and only printed, so the user then sees nothing.
            Ser_Error_User_Show ser_error_user_show = (Ser_Error_User_Show) gson.fromJson(responseBody.charStream(), type);
            Intent intent2 = new Intent(Act_Activation.this, Dialog_Device.class);
            sharedPreference.set_api_token(ser_error_user_show.getApiToken());
            sharedPreference.set_uuid(ser_error_user_show.getUuid());
            sharedPreference.set_device_uuid(ser_error_user_show.getDeviceUuid());
            // This activity is not finished, so it stays beneath Dialog_Device.
            startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void LimitedIP(Ser_User_Check_Code responseBody) {
        try {

            Toast.makeText(this, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();

        } catch (Exception ignored) {

        }
    }

    @Override
    public void OnFailureActivation(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureShowInfo(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailurShowInfo(Ser_User_Show Ser_User_Show) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code ser_user_check_code) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RemoveWaitActivation() {
        pb_submit.setVisibility(View.GONE);
        tv_login.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitShowInfo() {

    }

    @Override
    public void ShowWaitActivation() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the label's space so the layout does not shift while the spinner shows;
        // RemoveWaitActivation brings the label back.
        tv_login.setVisibility(View.INVISIBLE);
    }

    @Override
    public void ShowWaitShowInfo() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.cl_changeNumber)
    public void cl_changeNumber() {
        startActivity(new Intent(this, Act_Login.class));
        finish();
    }

    @Override
    public void expireCode() {
        Toast.makeText(context,"کد فعال سازی منقضی شده است!",Toast.LENGTH_LONG).show();
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive: with manufacturer acme, model acme X1 gives Acme X1
        // and model X1 gives Acme X1.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, and the @BindView fields are null until bind
        // runs.
        setContentView(garvidor.companyapp.training.R.layout.activity_activation);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        ButterKnife.bind(this);
        // context must be set before ClsSharedPreference is built and before the later steps that
        // read it.
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        mobile = getIntent().getStringExtra("mobile");
        country_code = getIntent().getStringExtra("code");
        imei = getIntent().getStringExtra("imei");
        // setSize and InitView touch bound views and initialCountdown reads sharedPreference, so
        // all three must follow the lines above.
        setSize();
        InitView();

        initialCountdown();
        initialGoogleApiClient();
        initialBroadcastReceiver();
        // The receiver is registered before the retriever starts, so it is already listening when
        // the retriever begins.
        startSMSListener();
    }

    @Override
    public void onOtpReceived(String otp) {
        // Fills the pin field with the code the receiver extracted from the message.
        pinEntry.setText(otp);
    }

    @Override
    public void onOtpTimeout() {

    }

    public void setSize() {
        ViewGroup.LayoutParams params = iv_top.getLayoutParams();
        // Integer division runs first, so a height of 1920 gives 192 * 4 = 768 px.
        params.height = Global.getSizeScreenHeight(context) / 10 * 4;
        iv_top.setLayoutParams(params);

        params = iv_logo.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 3;
        params.height = Global.getSizeScreen(context) / 3;
        iv_logo.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        // A negative top margin of three tenths of the height, 576 px at 1920, pulls the scroll
        // view up so it overlaps the top image.
        params2.setMargins(0, -(Global.getSizeScreenHeight(context) / 10 * 3), 0, 0);
        nested.setLayoutParams(params2);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        if (ValidatingUserInput()) {
            // Any trimmed length of five or more passes here, whereas handlePinEntered needs
            // exactly five.
            pinCode = pinEntry.getText().toString().trim();
            activationPresenter.CheckCode(mobile, country_code, pinCode, Global.getDeviceId(context), getDeviceName(), Global.refreshedToken, type_device, 1, Global.getMacAddr(), 0);
        } else {

            Toast.makeText(this, pinEntry.getText().toString().trim().length() == 0 ? "کد فعال سازی نباید خالی باشد" : pinEntry.getText().toString().trim().length() < 5 ? "کد فعال سازی به صورت کامل وارد نمایید" : "مقدار ورودی اشتباه است", Toast.LENGTH_SHORT).show();

        }
    }
}
