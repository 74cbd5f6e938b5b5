/*
 * Shows one message. On creation it reads the message id from the launching intent, binds the
 * views, gets the API interface injected and builds a presenter, then asks that presenter for the
 * message. The presenter calls back on the main thread: showWait and removeWait swap the loading
 * panel and the main content, Response fills in the title, date and web body, and the failure
 * callbacks show a toast and a retry panel. A 401 reply reaches SetLogOut, which clears the stored
 * session, sends a logout request and restarts the app at the splash screen in a new task.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Message_Single extends AppCompatActivity implements Message_SingleView,UnauthorizedView {

    /**
     * This is the activity itself, held as the Context for toasts, preferences, network checks and
     * intents.
     */
    private Context contInst;

    /**
     * Read from the "messageTitle_uuid" intent extra. It is null if the caller did not put that
     * extra, and it is sent as is on every request.
     */
    private String messageTitle_uuid;
    private Message_SinglePresenter act_message_singlePresenter;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.tvTitle_Message)
    public TextView tvTitle_Message;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.webView)
    public WebView webView;
    private ClsSharedPreference sharedPreference;
    /**
     * Set once by SetLogOut, so repeated 401 replies start only one logout.
     */
    private boolean logoutStarted;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through its
        // interceptors before any layout is set.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        contInst = this;
        // Binding must come after setContentView, because views are looked up from the window's
        // decor view and would not be found earlier.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);

        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.pm_show);

        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);

        // This activity is passed both as the message view and as the unauthorized view. The
        // injection just above must run first, or a null retrofitInterface would go into the
        // presenter.
        act_message_singlePresenter = new Message_SinglePresenter(retrofitInterface, this,this);
        getData();
    }

    @OnClick(R.id.iv_back)
    public void Back(){
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }


    /**
     * The no-connection button and the retry button both rerun the same request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    public void getData() {

        // Without a connection, only the no-Wi-Fi panel is shown and no request starts, so
        // showWait never runs. With a connection, the request goes out with the stored token and
        // user id, the message id and flag 0.
        if (Global.NetworkConnection(contInst)) {
            act_message_singlePresenter.Get_Messages_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 0);
        }else{
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Shows the retry panel, which removeWait hid just before this call.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message_Detail body) {
        // A 200 reply must carry a body whose data is set, since the title, description, date and
        // message count are all read from it.
        tvTitle_Message.setText(body.getData().getTitle());
        // ProviderWebView gets the web view, the description text and the llLoading layout, and
        // takes over rendering the message body.
        new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView,body.getData().getDescription(),llLoading);

       tvDate.setText(body.getData().getDate());
        // Saves the message count from this reply into the shared preferences.
        sharedPreference.setMessageCount(body.getData().getMessageCount());
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        // Does nothing once the activity is finishing, so the session is not cleared and the
        // splash screen is not started a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so Back cannot
        // return here after logout.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String message) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // A successful logout ends the same way as the two failure paths above.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void SetLogOut() {
        // Later 401 replies return here, so only the first one sends a logout request.
        if (logoutStarted) {
            return;
        }
        logoutStarted = true;
        // Sends the logout with the stored id and token, the device id, the MAC address and status
        // 0. Its callbacks arrive later, after the steps below have already run.
        act_message_singlePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);


        //Reset Data
        sharedPreference.logoutUser();

        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        // After finish(), isFinishing() is true, so the logout callbacks that arrive later return
        // at their first check.
        finish();
    }

    @Override
    public void showWait() {

        // Hides the content, the no-Wi-Fi panel and the retry panel. removeWait reverses this but
        // also hides both panels, so a failure callback must show retry after removeWait.
        rlLoading.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {

        rlLoading.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
}
