/*
 * Screen that shows one support question followed by its answers, paged from the server through
 * SupportSinglePresenter, which reports back through the TView and UnauthorizedView callbacks
 * here. onCreate binds the views, injects retrofitApiInterface, builds the presenter, reads
 * question_uuid from the intent and then calls initi_list. initi_list loads page 1 and installs a
 * scroll listener that requests later pages. Response rebuilds the list with the question itself
 * as the first row. current_paging decides both which loading indicator is shown and whether the
 * old rows are cleared. The logout callbacks wipe the stored session and restart at Splash in a
 * fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Support_Single extends BaseActivity implements TView<Ser_Message_Detail>, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public CustomTextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pvLoadingbt;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;

    private ClsSharedPreference sharedPreference;
    private Context context;
    private SupportSinglePresenter presenter;
    private String question_uuid;
    private List<Obj_Answers> data;
    private Adapter_Support_Answer adapter_support;
    private LinearLayoutManager layoutManager;
    /**
     * Gates paging in onLoadMore and decides in Response between re-setting the adapter and
     * notifying it. initi_list resets it to false.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page number of the latest request, where 1 means the first page. showWait and Response both
     * branch on it.
     */
    private int current_paging = 1;
    private boolean first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so layout inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_single);
        ButterKnife.bind(this);
        context = Act_Support_Single.this;
        sharedPreference = new ClsSharedPreference(this);

        Global application = (Global) getApplication();
        // Injection must come before the presenter is built, or a null retrofitApiInterface would
        // be handed to it.
        application.getGitHubComponent().inject_support_single(Act_Support_Single.this);
        presenter = new SupportSinglePresenter(retrofitApiInterface, this, context, Act_Support_Single.this);
        // getStringExtra returns null when the extra is missing, and that null is passed on to
        // every request.
        question_uuid = getIntent().getStringExtra("question_uuid");

        tvTitle.setText(getResources().getString(R.string.support));
        setUpRecyclerView();
        initi_list();
    }

    private void setUpRecyclerView() {
        // This is the same list object the adapter holds, so Response mutates it in place.
        data = new ArrayList<>();

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        adapter_support = new Adapter_Support_Answer(context);
        adapter_support.setData(data);
        rvList.setAdapter(adapter_support);
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public void initi_list() {
        // When offline, only the no-connection panel is shown and no request is made.
        if (Global.NetworkConnection(Act_Support_Single.this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            // Requests page 1 explicitly, matching the current_paging reset above.
            presenter.getSupportSingle(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    question_uuid,
                    1, 0);


            // Old scroll listeners are removed first. Otherwise each retry or refresh event would
            // stack another listener, and each one would request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager layoutManager) {
                    // Loads more only when the last item is fully visible and at least 10 rows
                    // exist. For example, with 8 rows scrolling never triggers paging.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == adapter_support.getItemCount() - 1 && adapter_support.getItemCount() >= 10) {
                        if (mHaveMoreDataToLoad) {
                            // The page number is raised before the request, so the call asks for
                            // the next page. After page 3 loads, the next request asks for page 4.
                            current_paging++;
                            presenter.getSupportSingle(
                                    sharedPreference.get_uuid(),
                                    sharedPreference.get_api_token(),
                                    question_uuid,
                                    current_paging, 0);
                        }
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content behind the full-screen loader. Later pages keep the
        // list visible and show only the small bottom progress view.
        if (current_paging == 1) {
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.GONE);
        } else {
            clMain.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pvLoadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error text is ignored. A generic toast is shown and the retry panel lets the user
        // call initi_list again.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object obj){
        super.onMessageEvent(obj);
        if (obj instanceof EventModel){
            // A refresh event of this type reloads the screen from page 1.
            if (((EventModel) obj).getType() == EventModel.TYPE_MODEL.update_support_screen){
                initi_list();
            }
        }
    }

    @Override
    public void onServerFailure(Ser_Message_Detail flashMessage) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tvSendQuestion)
    public void tv_add_conversation(){
        // Opens Act_SelectType for this question, with is_support marking the support flow.
        Intent intent = new Intent(context, Act_SelectType.class);
        intent.putExtra("question_uuid",question_uuid);
        intent.putExtra("is_support",true);
        startActivity(intent);
    }

    @Override
    public void Response(Ser_Message_Detail body) {
        // Page 1 replaces the existing rows. Later pages append after them.
        if (current_paging == 1 && data.size() > 0)
            data.clear();

        // The question itself becomes the first row, typed "user" and filled from the body's data
        // fields.
        Obj_Answers answers_question = new Obj_Answers();
        answers_question.setDescription(body.getData().getDescription());
        answers_question.setType("user");
        answers_question.setStatus(body.getData().getStatus());
        answers_question.setStatus_message(body.getData().getStatus_message());
        answers_question.setFile(body.getData().getFile());
        data.add(answers_question);
        data.addAll(body.getData().getAnswers());

        adapter_support.setData(data);

        if (data.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_support);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // When no more pages are expected the adapter is set again; otherwise only a change
        // notification is sent.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_support);
        } else {
            adapter_support.notifyDataSetChanged();
        }
    }


    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Skips the work when the activity is already finishing, so the session is not cleared
        // twice and Splash is not relaunched.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so Back cannot return
        // to the signed-in screens.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context,"خارج شدید",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut(){
        // Sends the logout request, then clears the local session at once without waiting for the
        // presenter's reply.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context,"خارج شدید",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // Handles a successful logout reply in the same way as the two failure callbacks above.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(context, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
        Toast.makeText(context,"خارج شدید",Toast.LENGTH_SHORT).show();


    }
}
