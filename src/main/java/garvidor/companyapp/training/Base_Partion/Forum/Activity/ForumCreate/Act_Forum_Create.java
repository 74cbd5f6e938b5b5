/*
 * New forum topic (title, text, category from Dialog_SelectCategory, tags from Adapter_Add_Hashtag)
 * or, with extra type "answer", an answer to the topic message_uuid. On success Dialog_Ok (type 1
 * question, 2 answer) is shown; its return posts finish_Act_Forum_Create, which closes this screen.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The presenter receives this activity both as its posting view and as its unauthorized handler,
 * so the submit results and the logout callbacks below all arrive here.
 */
public class Act_Forum_Create extends BaseActivity implements ForumCreateView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    /**
     * Filled by Dagger inside onCreate, before the presenter is built; it is null until that call.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ForumCreatePresenter presenter;
    private Adapter_Add_Hashtag adapter_hashtag;
    /**
     * The tag rows edited through Adapter_Add_Hashtag. tags() reads whatever the rows hold at the
     * moment submit is pressed.
     */
    private List<Obj_Hashtags> hashtags;
    /**
     * Only the value "answer" in type switches to answer mode; null or any other value means a new
     * topic. message_uuid is used only in answer mode.
     */
    private String type, message_uuid, messageTitle_uuid;
    /**
     * Stays empty until a category is picked.
     */
    private String category_uuid = "";
    /** The picked category's number in the picker (0 none). */
    private int category;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        type = getIntent().getStringExtra("type");
        message_uuid = getIntent().getStringExtra("message_uuid");
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        presenter = new ForumCreatePresenter(retrofitInterface, this, contInst, this);

        // One tag row with an empty number is seeded so an input row shows from the start. tags()
        // skips empty numbers, so an untouched row adds nothing.
        hashtags = new ArrayList<>();
        hashtags.add(new Obj_Hashtags());
        hashtags.get(0).setNumber("");
        adapter_hashtag = new Adapter_Add_Hashtag(contInst);
        adapter_hashtag.setData(hashtags);
        rv_hashtag.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_hashtag.setAdapter(adapter_hashtag);

        // An answer sends only the description and the tags, so the title field and the category
        // picker are hidden.
        if (isAnswer()) {
            tv_title.setText(R.string.social_forum_answer);
            et_title.setVisibility(View.GONE);
            tv_category.setVisibility(View.GONE);
        } else {
            tv_title.setText(R.string.talar);
        }
    }

    private boolean isAnswer() {
        // Written constant-first, so a missing extra (a null type) gives false instead of an
        // exception.
        return "answer".equals(type);
    }

    /** The non-empty tags joined by commas. */
    private String tags() {
        StringBuilder builder = new StringBuilder();
        for (Obj_Hashtags tag : hashtags) {
            if (tag.getNumber() == null || tag.getNumber().isEmpty())
                continue;
            if (builder.length() > 0)
                builder.append(",");
            builder.append(tag.getNumber());
        }
        return builder.toString();
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(new Intent(contInst, Dialog_SelectCategory.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data counts as a pick; backing out of the picker keeps the
        // previous choice.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            category_uuid = data.getStringExtra("uuid");
            // Falls back to 0 when the picker returns no "id", which is the same as nothing
            // picked.
            category = data.getIntExtra("id", 0);
            tv_category.setText(data.getStringExtra("title"));
        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        String description = et_description.getText().toString().trim();
        // The description is always required and the title only for a new topic. Both are trimmed,
        // so whitespace alone counts as empty.
        if (description.isEmpty() || (!isAnswer() && et_title.getText().toString().trim().isEmpty())) {
            Toast.makeText(contInst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // No request is made without a connection.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isAnswer()) {
            // An answer goes to message_uuid with the trimmed description and the joined tags; the
            // empty string and both zeros are fixed here.
            presenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid, description, "", tags(), 0, 0);
        } else {
            // A topic carries the trimmed title and the picked category number, which is 0 if none
            // was picked.
            presenter.Create_Message_Forum(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_title.getText().toString().trim(), description, "", category, 0, tags(), 0);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onMessageEvent(Object o) {
        super.onMessageEvent(o);
        if (o instanceof EventModel && ((EventModel) o).getType().equals(EventModel.TYPE_MODEL.finish_Act_Forum_Create)) {
            // The isFinishing check avoids a second finish when the screen is already closing.
            if (!isFinishing())
                finish();
        }
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space, so the layout does not jump, and the hidden button
        // cannot be pressed again while the request runs.
        tv_submit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tv_submit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Message_Store response) {
        // Success only opens the confirmation; this screen stays open until the finish event
        // arrives.
        Intent intent = new Intent(contInst, Dialog_Ok.class);
        intent.putExtra("type", isAnswer() ? 2 : 1);
        startActivity(intent);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token for the request are read before PagedList.logOut receives the
        // preferences. The screen then closes without waiting for the reply.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    /**
     * No progress indicator is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Every logout outcome, whether failure, server failure or success, ends at the splash screen,
     * so the user leaves whatever the server answers.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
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
}
