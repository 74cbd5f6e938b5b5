/*
 * One channel post found through a hashtag (extra message_uuid), shown by the
 * Fragment_Single*PostHashtag of its kind.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVideoAndImagePostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVoicePostHashtag;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagePreseter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The MessagePreseter loads the post and Response picks the fragment to show it. The
 * UnauthorizedView callbacks handle a lost session by logging out on the server and locally, then
 * going to the splash screen.
 */
public class Act_Single_post_Hashtag extends AppCompatActivity implements MessageView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MessagePreseter presenter;
    /**
     * Taken from the launching intent and passed to GetList as the key of the single post.
     */
    private String message_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so the app's inflation interceptors apply to this
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_post_hashtag);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        tv_title.setText(R.string.channel_post);
        ((Global) getApplication()).getGitHubComponent().inject_Single_Post_Hashtag(this);
        presenter = new MessagePreseter(retrofitInterface, this, this);
        initi_data();
    }

    /** One channel post is list kind 5 of get_question, keyed by the post's uuid. */
    private void initi_data() {
        // When offline, only the no-wifi view appears; its try-again button calls back into this
        // method.
        if (Global.NetworkConnection(contInst)) {
            presenter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 5, 0, message_uuid, 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both buttons repeat the same request. A fragment already on screen stays until a new
        // response replaces it.
        initi_data();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    /** Shows the post in the fragment of its kind: text, picture/video or voice. */
    @Override
    public void Response(Ser_Message response) {
        // An empty list means the post was not found, so a fixed message is shown and the screen
        // closes with nothing to display.
        if (response.getData().isEmpty()) {
            Toast.makeText(contInst, "موردی یافت نشد", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Obj_Message message = response.getData().get(0);
        // A post without a file counts as type -1, so it gets the text fragment.
        int type = message.getFile() == null ? -1 : message.getFile().getType();
        Fragment fragment;
        // File type 0 or 1 uses the picture/video fragment and 2 the voice fragment. Anything
        // else, such as 3 or -1, uses the text fragment.
        if (type == 0 || type == 1) {
            Fragment_SingleVideoAndImagePostHashtag f = Fragment_SingleVideoAndImagePostHashtag.newInstance();
            f.setMessage(message);
            fragment = f;
        } else if (type == 2) {
            Fragment_SingleVoicePostHashtag f = Fragment_SingleVoicePostHashtag.newInstance();
            f.setMessage(message);
            fragment = f;
        } else {
            Fragment_SingleTextPostHashtag f = Fragment_SingleTextPostHashtag.newInstance();
            f.setMessage(message);
            fragment = f;
        }
        // replace drops any fragment already in fl_container. commitAllowingStateLoss lets the
        // commit go through even if the response arrives after the activity saved its state,
        // though the change is lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The response body is not read; the retry view brings back the same request.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // The server logout starts, the local session ends and the activity closes, in that order;
        // the logout callbacks below all end in goToSplash.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Failure and success lead to the same place, so the user reaches the splash screen
        // whatever the server answered.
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
        // Passes the context and preferences to PagedList, which handles the return to the splash
        // screen.
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    protected void onDestroy() {
        // Presenter teardown runs before super.onDestroy, while the activity is still whole.
        presenter.onDestroy();
        super.onDestroy();
    }
}
