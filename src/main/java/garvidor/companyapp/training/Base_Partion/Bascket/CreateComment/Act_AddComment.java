/*
 * Validates the typed comment, checks connectivity and hands it to AddCommentPresenter, whose
 * callbacks swap the submit button for a spinner and report the result. Events reach the screen
 * through BaseActivity's onMessageEvent, and only the finish_Act_AddComment event closes it, so
 * the screen stays open under the dialog until then. Logout and destroy both go through the same
 * presenter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Writes a comment on a shop product (extra product_uuid). A sent comment shows Dialog_Ok
 * (type 3, review), whose return posts finish_Act_AddComment and finish_Act_CommentProduct.
 */
public class Act_AddComment extends BaseActivity implements AddCommentView, SilentLogoutView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private AddCommentPresenter presenter;
    /**
     * Product the comment is for; it is null if the extra is missing and is passed to the request
     * unchanged.
     */
    private String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        // Binding must come before tv_title is used below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.cooments);
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_Addcomment(this);
        // Built after the injection call above so that retrofitApi is already set when passed in.
        presenter = new AddCommentPresenter(retrofitApi, this, this);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // Trimming makes a comment of only spaces count as empty, and the trimmed text is what
        // gets sent.
        String content = edtContent.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(contInst, "\u0645\u062a\u0646 \u0646\u0638\u0631 \u0646\u0628\u0627\u06cc\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked after content, so an empty comment is reported even when
        // offline.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.submitComment(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, content, 0);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * The response body is not read; the dialog opens over this screen, which stays until the
     * finish event arrives.
     */
    @Override
    public void Response(Ser_Status_Change response) {
        Intent intent = new Intent(contInst, Dialog_Ok.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space for the spinner, and an invisible view takes no
        // clicks, so the comment cannot be sent twice while waiting.
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tvSubmit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageEvent(Object event) {
        // The base class handling runs first; the isFinishing check keeps a repeated event from
        // calling finish again.
        super.onMessageEvent(event);
        if (event instanceof EventModel
                && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_AddComment) && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        // Token and uuid are read from preferences for the server logout before PagedList.logOut
        // runs.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        // AddCommentPresenter.onDestroy disposes its pending requests, so no callback reaches this
        // screen after it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
