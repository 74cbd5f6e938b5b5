/*
 * Teacher profile screen that loads one teacher and their courses through TeachersSinglePreseter,
 * then pages in more courses as the list scrolls. onCreate reads m_uuid, injects
 * retrofitInterface, builds the presenter and calls initi_list for page 1. Answers arrive through
 * the TeachersSingleView methods. The scroll listener and Responce share current_paging,
 * mHaveMoreDataToLoad and listinfo: page 1 fills the header, and every page appends its courses.
 * The logout callbacks from UnauthorizedView clear the session and restart the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A teacher's page (extra m_uuid): photo, name, number of courses, description and resume (each
 * expandable), social links and the teacher's courses page by page.
 */
public class Act_Teachers_Single extends AppCompatActivity implements TeachersSingleView, UnauthorizedView {

    /**
     * Full-screen loading layer, used only while page 1 loads. Later pages use pv_loadingbt
     * instead.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tvLoading_text)
    public TextView tvLoading_text;
    /**
     * Shown by initi_list when there is no connection. tvAll_tryconnection tries again.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Shown by both failure callbacks and hidden again by the next showWait.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvRetry)
    public TextView tvRetry;
    /**
     * Main content. It is hidden while page 1 loads and shown again by removeWait.
     */
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_teacher_img)
    public ImageView iv_teacher_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rt_resume)
    public RichText rt_resume;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout llbutton_toggle;
    @BindView(R.id.llbutton_toggle_resume)
    public LinearLayout llbutton_toggle_resume;
    /**
     * Description block whose height expand switches between 120dp and WRAP_CONTENT. ll_resume
     * works the same way for the resume.
     */
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ll_resume)
    public LinearLayout ll_resume;
    @BindView(R.id.tvexpandview)
    public TextView tvexpandview;
    @BindView(R.id.tvexpandview_resume)
    public TextView tvexpandview_resume;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Visible only when listinfo is still empty after a response.
     */
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    /**
     * Small progress indicator shown while a page after the first is loading.
     */
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_telegram)
    public ImageView iv_telegram;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_site)
    public ImageView iv_site;
    @BindView(R.id.cl_socialnetwork)
    public LinearLayout cl_socialnetwork;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Points to this activity. It is set in onCreate and used as the Context for views, Glide,
     * toasts and intents.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private TeachersSinglePreseter presenter;
    private Adapter_Courses adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Courses from all pages loaded so far, in order. It is handed to the adapter in onCreate,
     * appended to in Responce and cleared by initi_list.
     */
    private final List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Set from page 1's data and null before then, so each link handler checks it before reading a
     * link.
     */
    private Ser_Teacher_Single.Obj_Teacher_Info teacher;
    private String m_uuid;
    /**
     * Number of the page requested last. A value of 1 selects the full-screen loader in showWait
     * and the header fill in Responce.
     */
    private int current_paging = 1;
    /**
     * False until a response returns a full page. The scroll listener requests the next page only
     * while this is true.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Both blocks start with false, so the first tap on each toggle expands it.
     */
    private boolean descExpanded = false;
    private boolean resumeExpanded = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wrapping, done the same way as in Splash.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_single);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        m_uuid = getIntent().getStringExtra("m_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        // The activity implements both TeachersSingleView and UnauthorizedView and is passed for
        // both arguments.
        presenter = new TeachersSinglePreseter(retrofitInterface, this, this);
        tv_title.setText(R.string.modaress);

        adapter = new Adapter_Courses(contInst, "teacher");
        adapter.setData(listinfo, 0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        // The listener's current_page argument is ignored, and paging follows current_paging. For
        // example, after a full page 1, scrolling near the end raises current_paging to 2 and
        // requests page 2. A short page turns mHaveMoreDataToLoad off, so further scrolling sends
        // nothing.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.get_Teacher(m_uuid, current_paging, 0);
                }
            }
        });
        // Each tap flips the flag and then resizes the block to match the new state.
        llbutton_toggle.setOnClickListener(v -> {
            descExpanded = !descExpanded;
            expand(ll_desc, tvexpandview, descExpanded);
        });
        llbutton_toggle_resume.setOnClickListener(v -> {
            resumeExpanded = !resumeExpanded;
            expand(ll_resume, tvexpandview_resume, resumeExpanded);
        });
        initi_list();
    }

    /**
     * The collapsed height is 120dp converted to pixels for this display. The expanded height is
     * WRAP_CONTENT, so the full text shows. setLayoutParams is what makes the new height take
     * effect, and the label gets one text for each state.
     */
    private void expand(LinearLayout layout, TextView label, boolean expanded) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.converDpToPixel(120, contInst);
        layout.setLayoutParams(params);
        label.setText(expanded ? "بستن" : "ادامه مطلب");
    }

    /**
     * Resets paging and empties listinfo before asking for page 1, so a retry starts from a clean
     * list. When offline, only the no-network layer appears and no request is sent.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            presenter.get_Teacher(m_uuid, current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry action for the no-network layer. It reloads from page 1 through initi_list.
     */
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Each of the five link handlers reads its link from the loaded teacher. Before page 1
     * arrives, teacher is null and the tap does nothing.
     */
    public void iv_telegram() {
        openLink(teacher == null ? null : teacher.getTelegram());
    }

    public void iv_tweiter() {
        openLink(teacher == null ? null : teacher.getTwitter());
    }

    public void iv_insta() {
        openLink(teacher == null ? null : teacher.getInstagram());
    }

    public void iv_facebook() {
        openLink(teacher == null ? null : teacher.getFacebook());
    }

    public void iv_site() {
        openLink(teacher == null ? null : teacher.getSite());
    }

    public void ivback() {
        finish();
    }

    /**
     * Null or empty links are ignored, which matches showLinkIcon hiding the icons for such links.
     */
    private void openLink(String link) {
        if (link != null && !link.isEmpty())
            Global.openBrowser(contInst, link);
    }

    /**
     * An icon is visible only when its link is non-null and non-empty. Otherwise it is GONE and
     * takes no space in the row.
     */
    private static void showLinkIcon(ImageView icon, String link) {
        icon.setVisibility(link != null && !link.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears both error layers first. Page 1 hides the content behind the full loader, while later
     * pages keep the list visible and show only the small progress.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both loaders, whichever one was shown, and always reveals the main content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce(Ser_Teacher_Single response) {
        // The header is filled only on page 1 and only when the teacher data is present. Later
        // pages just append courses.
        if (current_paging == 1 && response.getData() != null) {
            teacher = response.getData();
            tv_name.setText(teacher.getFullName());
            tv_count_course.setText(teacher.getProductCount() + " دوره آموزشی");
            // The image URL is the stored file base URL joined with the teacher's image path.
            // Glide crops it to a circle and shows the placeholder until it loads.
            Glide.with(contInst).load(sharedPreference.get_file_url() + teacher.getImage())
                    .placeholder(R.drawable.ic_user_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_teacher_img);
            // Null texts become empty strings before they are passed to RichText.
            rt_desc.setRichText(teacher.getDescription() == null ? "" : teacher.getDescription(), contInst);
            rt_resume.setRichText(teacher.getResume() == null ? "" : teacher.getResume(), contInst);
            showLinkIcon(iv_telegram, teacher.getTelegram());
            showLinkIcon(iv_tweiter, teacher.getTwitter());
            showLinkIcon(iv_insta, teacher.getInstagram());
            showLinkIcon(iv_facebook, teacher.getFacebook());
            showLinkIcon(iv_site, teacher.getSite());
        }
        // A null product list adds nothing, but the adapter refresh and the empty-state check
        // still run.
        if (response.getProducts() != null)
            listinfo.addAll(response.getProducts());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Another page is expected only when this one was exactly full. For example, with perPage
        // 10, 10 courses allow another request and 7 courses stop paging. A missing list or meta
        // also stops it.
        mHaveMoreDataToLoad = response.getProducts() != null && response.getMeta() != null
                && response.getProducts().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        // Both failure callbacks show a toast and the retry layer, and neither changes listinfo or
        // current_paging.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Logout reads the uuid and token before logoutUser clears them. The screen then restarts
        // at Splash in a fresh task without waiting for the answer.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Every logout outcome, whether success, server failure or network failure, ends in the same
     * local sign-out.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutLocal();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    /**
     * Opens Splash through contInst as the root of a new task. NEW_TASK with CLEAR_TASK removes
     * the old task's activities, so this path does not call finish.
     */
    private void logoutLocal() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter the screen is ending before super.onDestroy runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
