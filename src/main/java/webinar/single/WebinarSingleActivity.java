/*
 * Loads one webinar through WebinarSinglePresenter and builds the whole page in Response from the
 * SerWebinarSingle it returns, then starts a second request through UsersResultsPresenter for a
 * short row of users' results. Three anonymous view objects receive the meeting-address, bookmark
 * and results answers, and each drives only its own small progress view. Adapters, click
 * listeners, the dialog and the slider's touch dispatcher call back into the static handlers at
 * the bottom, passing the activity so they can reach its private state. The fields webinar,
 * countDownTimer and the slider Handler/Runnable pair are shared state, released in onDestroy
 * along with the EventBus registration and both presenters.
 */
package webinar.single;

import CustomView.WebinarInfoView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import dialog.DialogClickListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Course.CourseTouchDispatcher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Adapter_UsersResults;
import webinar.UsersResults.UserResultsView;
import webinar.UsersResults.UsersResultsPresenter;
import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;
import webinar.model.ObjWebinar;
import webinar.model.ObjWebinarSingle;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

/**
 * The webinar page (extra "product_uuid"): slider, information, description, countdown to the
 * start, tickets or free reservation, entry to the meeting room, archive, users' results and
 * suggestions.
 */
public class WebinarSingleActivity extends AppCompatActivity implements TView<SerWebinarSingle>, UnauthorizedView {

    /** Number of users' results shown on this page; tvMoreResult opens the whole list. */
    private static final int RESULT_LIMIT = 10;
    /** Height of the folded description, in dp. */
    private static final int DESC_FOLDED_DP = 150;
    /**
     * In milliseconds: the interval between automatic slides, and also the pause after a finger
     * leaves the slider.
     */
    private static final long SLIDER_DELAY = 5000;
    /** favorite_store's type for a webinar (the other pages send 0 shop, 1 training, 2 course, 3 file). */
    private static final int FAVORITE_TYPE_WEBINAR = 4;

    /**
     * Holds the ticket list; it scrolls with the page rather than on its own.
     */
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * The whole page content; hidden while loading, offline or after a failed load.
     */
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    /**
     * Image slider, advanced by sliderRunnable and paused by handleTouch.
     */
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Label of button_toggle, switched by toggleDescription.
     */
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    /**
     * Holds the description WebView; its height is folded or unfolded by toggleDescription.
     */
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ivDiscuss)
    public ImageView ivDiscuss;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    /**
     * Spinner that stands in for the heart while a bookmark request runs.
     */
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Badge shown only when the webinar is free.
     */
    @BindView(R.id.rlFree)
    public RelativeLayout rlFree;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.flName)
    public FrameLayout flName;
    @BindView(R.id.webinarInfoTeacher)
    public WebinarInfoView webinarInfoTeacher;
    @BindView(R.id.webinarInfoCat)
    public WebinarInfoView webinarInfoCat;
    @BindView(R.id.webinarInfoCapacity)
    public WebinarInfoView webinarInfoCapacity;
    @BindView(R.id.webinarInfoCount)
    public WebinarInfoView webinarInfoCount;
    @BindView(R.id.webinarInfoStatus)
    public WebinarInfoView webinarInfoStatus;
    @BindView(R.id.webinarInfoLocation)
    public WebinarInfoView webinarInfoLocation;
    /**
     * Meeting section, shown only to users who are already registered.
     */
    @BindView(R.id.llMeeting)
    public LinearLayout llMeeting;
    /**
     * Start button row, visible only while eventStatus is 2.
     */
    @BindView(R.id.llBtnStart)
    public LinearLayout llBtnStart;
    @BindView(R.id.llFreeRezerve)
    public LinearLayout llFreeRezerve;
    @BindView(R.id.llListTickets)
    public LinearLayout llListTickets;
    @BindView(R.id.llCountDowner)
    public LinearLayout llCountDowner;
    /**
     * Users' results row, kept hidden until results arrive.
     */
    @BindView(R.id.llListUserResult)
    public LinearLayout llListUserResult;
    @BindView(R.id.rvListResult)
    public RecyclerView rvListResult;
    /**
     * The four countdown fields below hold days, hours, minutes and seconds.
     */
    @BindView(R.id.tvCounterRoz)
    public TextView tvCounterRoz;
    @BindView(R.id.tvCounterHours)
    public TextView tvCounterHours;
    @BindView(R.id.tvCounterMin)
    public TextView tvCounterMin;
    @BindView(R.id.tvCounterSec)
    public TextView tvCounterSec;
    @BindView(R.id.tvFreeRezerve)
    public TextView tvFreeRezerve;
    @BindView(R.id.llSectionInstagram)
    public LinearLayout llSectionInstagram;
    @BindView(R.id.tvInstagramLink)
    public TextView tvInstagramLink;
    @BindView(R.id.tvBtnStart)
    public TextView tvBtnStart;
    /**
     * Spinner that stands in for the start label while the meeting address is requested.
     */
    @BindView(R.id.avlBtnStart)
    public AVLoadingIndicatorView avlBtnStart;
    @BindView(R.id.rvListSuggestion)
    public RecyclerView rvListSuggestion;
    @BindView(R.id.llListSuggestion)
    public LinearLayout llListSuggestion;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Covers the description until the WebView reports its page finished.
     */
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llArchive)
    public View llArchive;
    @BindView(R.id.ivBgArchive)
    public View ivBgArchive;

    /**
     * Public so injection can assign it; both presenters read it in onCreate, after injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Passes numbers through replaceEngToArb before they are shown: capacity, registrations and
     * the countdown.
     */
    private Number_Formater_Aln number_formater_aln;
    private WebinarSinglePresenter webinarSinglePresenter;
    private UsersResultsPresenter usersResultsPresenter;
    private String product_uuid;
    /**
     * Null until the first Response; iv_fav ignores taps until then, and favoriteView flips its
     * bookmark.
     */
    private SerWebinarSingle webinar;
    /**
     * True means unfolded; showDescription sets it so that toggling always starts folded.
     */
    private boolean descExpanded = false;
    /**
     * At most one timer runs: it is cancelled before it is replaced and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Bound to the main looper, so the runnable can change the ViewPager from it.
     */
    private final Handler sliderHandler = new Handler(Looper.getMainLooper());
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops itself with no adapter or a single slide, because only this branch posts
            // again.
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 1) {
                // Moves one page forward and wraps: with 3 slides, page 2 goes to (2 + 1) % 3 = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViewPager.getAdapter().getCount(), true);
                sliderHandler.postDelayed(this, SLIDER_DELAY);
            }
        }
    };

    /** Shows the meeting-room request on the start button and opens the address it returns. */
    private final TView<Ser_GetLoginUrlWebinar> loginUrlView = new TView<Ser_GetLoginUrlWebinar>() {
        @Override
        public void showWait() {
            // INVISIBLE, not GONE, so the button keeps its size while the spinner shows.
            avlBtnStart.setVisibility(View.VISIBLE);
            tvBtnStart.setVisibility(View.INVISIBLE);
        }

        @Override
        public void removeWait() {
            avlBtnStart.setVisibility(View.GONE);
            tvBtnStart.setVisibility(View.VISIBLE);
        }

        @Override
        public void Response(Ser_GetLoginUrlWebinar body) {
            // The address opens only when status is true and url is non-empty; otherwise the
            // server's message shows, or errorserver when it has none.
            if (body.status && body.url != null && !body.url.isEmpty()) {
                Global.openBrowser(contInst, body.url);
            } else {
                Toast.makeText(contInst, body.message != null ? body.message : getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onServerFailure(Ser_GetLoginUrlWebinar body) {
            // The room address is not opened; the user may tap start again.
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String appErrorMessage) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    };

    /** Shows the bookmark request on the heart and flips it when the server accepts. */
    private final TView<Ser_Favorite_Store> favoriteView = new TView<Ser_Favorite_Store>() {
        @Override
        public void showWait() {
            pb_favorite.setVisibility(View.VISIBLE);
            // The heart is hidden while the request runs, so it cannot be tapped twice.
            iv_favorite.setVisibility(View.INVISIBLE);
        }

        @Override
        public void removeWait() {
            pb_favorite.setVisibility(View.GONE);
            iv_favorite.setVisibility(View.VISIBLE);
        }

        @Override
        public void Response(Ser_Favorite_Store body) {
            // The local flag flips only once the server accepts: bookmark 1 becomes 0, and the
            // heart turns gray.
            webinar.bookmark = webinar.bookmark == 1 ? 0 : 1;
            showBookmark();
        }

        @Override
        public void onServerFailure(Ser_Favorite_Store body) {
            // A failed request leaves bookmark and the heart as they were.
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String appErrorMessage) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    };

    /** The users' results row; its progress is pv_loadingbt, and a failure only hides the row. */
    private final UserResultsView resultsView = new UserResultsView() {
        @Override
        public void showWait() {
            // Only the row's own progress is shown, leaving the page in view.
            pv_loadingbt.setVisibility(View.VISIBLE);
        }

        @Override
        public void removeWait() {
            pv_loadingbt.setVisibility(View.GONE);
        }

        @Override
        public void Response(Ser_Products ser_products) {
            List<Obj_Data> data = ser_products.getData();
            // A null or empty list hides the whole row rather than showing an empty one.
            if (data == null || data.isEmpty()) {
                llListUserResult.setVisibility(View.GONE);
                return;
            }
            llListUserResult.setVisibility(View.VISIBLE);
            // Mode 0, the horizontal style; a new adapter is built on each answer.
            Adapter_UsersResults adapter = new Adapter_UsersResults(contInst, 0);
            adapter.setData(data);
            rvListResult.setAdapter(adapter);
        }

        @Override
        public void onServerFailure(Ser_Products ser_products) {
            // Failures only hide the row; no message is shown.
            llListUserResult.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(String appErrorMessage) {
            llListUserResult.setVisibility(View.GONE);
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that layout inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webinar_single);
        ButterKnife.bind(this);
        contInst = this;
        // Registration is needed for onMessageEvent, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_webinar_single(this);
        // Both presenters are built after injection, since they take retrofitApiInterface as it is
        // now.
        webinarSinglePresenter = new WebinarSinglePresenter(retrofitApiInterface, this, contInst, this);
        usersResultsPresenter = new UsersResultsPresenter(retrofitApiInterface, resultsView, this);
        // Unlike Act_UsersResults, a missing extra is not replaced with an empty string here.
        product_uuid = getIntent().getStringExtra("product_uuid");

        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // Nested scrolling is off, so the ticket list scrolls with the NestedScrollView page.
        rvList.setNestedScrollingEnabled(false);
        rvListSuggestion.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        rvListResult.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));

        // 0 is fully transparent, so the page background shows behind the description.
        webView.setBackgroundColor(0);
        // Hides llLoading, which showDescription shows before each load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                llLoading.setVisibility(View.GONE);
            }
        });
        button_toggle.setOnClickListener(v -> toggleDescription());
        // The first load; countdown end and the retry buttons call getData again.
        getData();
    }

    private void getData() {
        // The three trailing zeros are passed to Get_List as they stand; offline, the no-network
        // panel replaces the page.
        if (Global.NetworkConnection(contInst)) {
            webinarSinglePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 0, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    @OnClick(R.id.ivBack)
    public void Back() {
        finish();
    }

    /**
     * Login is required; the chooser gets webinar_uuid and an empty product_uuid.
     */
    @OnClick(R.id.ivDiscuss)
    public void ivDiscuss() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("webinar_uuid", product_uuid);
        intent.putExtra("product_uuid", "");
        startActivity(intent);
    }

    /**
     * Sends the opposite of the current flag, so 1 asks to remove and 0 to add; favoriteView
     * applies the result.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (webinar == null) return;
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        if (Global.NetworkConnection(contInst)) {
            webinarSinglePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,
                    FAVORITE_TYPE_WEBINAR, webinar.bookmark == 1 ? 0 : 1, favoriteView);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The full list screen receives type "webinar" and loads without RESULT_LIMIT.
     */
    @OnClick(R.id.tvMoreResult)
    public void tvMoreResult() {
        Intent intent = new Intent(contInst, Act_UserComments.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type", "webinar");
        startActivity(intent);
    }

    // ============================== page ==============================

    @Override
    public void showWait() {
        // Only the loading panel shows while the page request runs.
        rlLoading.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    /**
     * The retry panel replaces the page; appErrorMessage itself is not shown.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(SerWebinarSingle body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
    }

    /**
     * Also runs again after the countdown ends, so every section below sets its visibility both
     * ways, and the slider and timer are restarted rather than stacked.
     */
    @Override
    public void Response(SerWebinarSingle body) {
        // Stored first, because showBookmark and favoriteView read this field.
        webinar = body;
        tv_title.setText(body.title);
        tv_name2.setText(body.title);
        rlFree.setVisibility(body.free ? View.VISIBLE : View.GONE);
        showBookmark();
        showSlider(body);

        webinarInfoTeacher.setTvText(getTeachers(body.teachers));
        webinarInfoCat.setTvText(orEmpty(body.categoryTitle));
        // orEmpty turns a null field into an empty text before it reaches the view or the
        // formatter.
        webinarInfoCapacity.setTvText(number_formater_aln.replaceEngToArb(orEmpty(body.capacity)));
        webinarInfoCount.setTvText(number_formater_aln.replaceEngToArb(orEmpty(body.registerCount)));
        webinarInfoStatus.setTvText(orEmpty(body.eventStatusText));
        webinarInfoLocation.setTvText(orEmpty(body.location));

        showDescription(body.description);
        showCountDown(body.remainingTime);
        showRegistration(body);

        // isEmpty treats blank text as empty; the link shows one address and opens another, built
        // with the /_u/ path.
        if (isEmpty(body.instagram)) {
            llSectionInstagram.setVisibility(View.GONE);
        } else {
            llSectionInstagram.setVisibility(View.VISIBLE);
            tvInstagramLink.setText("instagram.com/" + body.instagram);
            tvInstagramLink.setOnClickListener(v -> Global.openBrowser(contInst, "http://instagram.com/_u/" + body.instagram));
        }

        if (isEmpty(body.archive)) {
            llArchive.setVisibility(View.GONE);
        } else {
            llArchive.setVisibility(View.VISIBLE);
            llArchive.setOnClickListener(v -> {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                // Plain concatenation, so the separating slash must come from get_file_url or from
                // archive.
                intent.putExtra("file_name", sharedPreference.get_file_url() + body.archive);
                intent.putExtra("type", "online");
                startActivity(intent);
            });
        }

        if (body.suggestions == null || body.suggestions.isEmpty()) {
            llListSuggestion.setVisibility(View.GONE);
        } else {
            llListSuggestion.setVisibility(View.VISIBLE);
            WebinarSuggestionAdapter suggestionAdapter = new WebinarSuggestionAdapter(contInst);
            suggestionAdapter.setData(body.suggestions);
            // Mode 1 routes a tapped suggestion to onWebinarItemClick.
            suggestionAdapter.setInterfaceAdapter(new WebinarItemCallback(this, 1));
            rvListSuggestion.setAdapter(suggestionAdapter);
        }

        // Hidden until the results request answers; resultsView shows the row only when results
        // exist.
        llListUserResult.setVisibility(View.GONE);
        // Asks for at most RESULT_LIMIT results, where Act_UsersResults passes 0.
        usersResultsPresenter.getUsersResutls(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "webinar", product_uuid, RESULT_LIMIT, 0);
    }

    private static boolean isEmpty(String s) {
        // Null, empty and whitespace-only text all count as empty.
        return s == null || s.trim().isEmpty();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Joins the teachers' full_name2 values: A, B and C give "A - B - C"; null or empty gives "".
     */
    private String getTeachers(List<Obj_Teacher> teachers) {
        StringBuilder builder = new StringBuilder();
        if (teachers != null) {
            for (int i = 0; i < teachers.size(); i++) {
                if (i > 0) builder.append(" - ");
                builder.append(teachers.get(i).getFull_name2());
            }
        }
        return builder.toString();
    }

    private void showBookmark() {
        // Red only when bookmark is 1; any other value, or no webinar yet, shows gray.
        iv_favorite.setImageResource(webinar != null && webinar.bookmark == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showSlider(SerWebinarSingle body) {
        // Removing pending posts first means a reload cannot start a second loop that would double
        // the slide speed.
        sliderHandler.removeCallbacks(sliderRunnable);
        if (body.slider == null || body.slider.isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
            return;
        }
        rlLp_slider.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        // Sets a 16:9 box from Global.getSizeScreen's value: 1080 gives 1080 * 9 / 16 = 607 in
        // integer math.
        params.height = Global.getSizeScreen(contInst) * 9 / 16;
        rlLp_slider.setLayoutParams(params);
        mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, body.slider, "slider"));
        indicator.setViewPager(mViewPager);
        // Kind 6 routes the slider's touches to handleTouch.
        mViewPager.setOnTouchListener(new CourseTouchDispatcher(this, body.slider, 6));
        // The first move comes after SLIDER_DELAY; a single slide stops the loop at its first run.
        sliderHandler.postDelayed(sliderRunnable, SLIDER_DELAY);
    }

    private void showDescription(String description) {
        // A blank description hides its box, the toggle and llLoading, since no page load will
        // finish to hide it.
        if (isEmpty(description)) {
            ll_desc.setVisibility(View.GONE);
            button_toggle.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            return;
        }
        ll_desc.setVisibility(View.VISIBLE);
        button_toggle.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.VISIBLE);
        // Set to true so that the next toggle folds it: every new description starts folded.
        descExpanded = true;
        toggleDescription();
        // Wrapped in an rtl document and loaded with no base URL.
        webView.loadDataWithBaseURL(null, "<html dir=\"rtl\"><body>" + description + "</body></html>", "text/html", "UTF-8", null);
    }

    private void toggleDescription() {
        descExpanded = !descExpanded;
        ViewGroup.LayoutParams params = ll_desc.getLayoutParams();
        params.height = descExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (DESC_FOLDED_DP * getResources().getDisplayMetrics().density);
        ll_desc.setLayoutParams(params);
        tvbutton_toggle.setText(descExpanded ? "بستن" : "ادامه مطلب");
    }

    private void showCountDown(long seconds) {
        // A reload cancels the old timer so two never update the same fields.
        if (countDownTimer != null) countDownTimer.cancel();
        // Zero or negative means already started: no countdown is shown.
        if (seconds <= 0) {
            llCountDowner.setVisibility(View.GONE);
            return;
        }
        llCountDowner.setVisibility(View.VISIBLE);
        // Ticks every second for seconds * 1000 milliseconds.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the whole seconds: 90061 gives 1 day, 3661 % 86400 / 3600 = 1 hour, 61 /
                // 60 = 1 minute and 1 second.
                long s = millisUntilFinished / 1000;
                tvCounterRoz.setText(number_formater_aln.replaceEngToArb(String.valueOf(s / 86400)));
                tvCounterHours.setText(number_formater_aln.replaceEngToArb(String.valueOf(s % 86400 / 3600)));
                tvCounterMin.setText(number_formater_aln.replaceEngToArb(String.valueOf(s % 3600 / 60)));
                tvCounterSec.setText(number_formater_aln.replaceEngToArb(String.valueOf(s % 60)));
            }

            @Override
            public void onFinish() {
                llCountDowner.setVisibility(View.GONE);
                // Reloads the page when the start is reached, so status, start button and
                // registration are refreshed.
                getData();
            }
        }.start();
    }

    /**
     * A ticket holder gets the meeting section (its start button while the webinar runs); anyone
     * else gets the free reservation or the ticket list while the webinar is not over.
     */
    private void showRegistration(SerWebinarSingle body) {
        // Statuses 3 and 4 both count as over.
        boolean over = body.eventStatus == 3 || body.eventStatus == 4;
        // All three sections are hidden first, so at most one of them shows after the branches
        // below.
        llMeeting.setVisibility(View.GONE);
        llFreeRezerve.setVisibility(View.GONE);
        llListTickets.setVisibility(View.GONE);
        // Registration takes priority even after the webinar is over, keeping the meeting section.
        if (body.registered) {
            llMeeting.setVisibility(View.VISIBLE);
            // The start button shows only while the webinar runs (status 2).
            llBtnStart.setVisibility(body.eventStatus == 2 ? View.VISIBLE : View.GONE);
            avlBtnStart.setVisibility(View.GONE);
            // Mode 0 routes the start button to onWebinarActionClick.
            tvBtnStart.setOnClickListener(new WebinarSingleClickListener(this, body, 0));
        } else if (over) {
            // Over and not registered: no section is offered.
            return;
        } else if (body.free) {
            llFreeRezerve.setVisibility(View.VISIBLE);
            // Mode 1 routes this button to onWebinarSecondaryActionClick, which asks for
            // confirmation.
            tvFreeRezerve.setOnClickListener(new WebinarSingleClickListener(this, body, 1));
        } else {
            llListTickets.setVisibility(View.VISIBLE);
            // Null prices become an empty list, which shows tvNotItem instead of tickets.
            List<ObjWebinarSingle> prices = body.prices != null ? body.prices : new ArrayList<>();
            WebinarTicketAdapter ticketAdapter = new WebinarTicketAdapter(contInst);
            ticketAdapter.setData(prices);
            // Mode 0 routes a ticket tap to onWebinarSingleItemClick.
            ticketAdapter.setInterfaceAdapter(new WebinarItemCallback(this, 0));
            rvList.setAdapter(ticketAdapter);
            tvNotItem.setVisibility(prices.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the payment dialog for this webinar; price "0" reserves without a gateway. */
    private void openPayment(String price, String price_uuid) {
        // Login is checked here, so both the ticket path and the free path require it.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        // The dialog activity gets this webinar's uuid with the chosen price and price uuid; the
        // free path sends "0" and an empty uuid.
        Intent intent = new Intent(contInst, Dialog_Codeoff.class);
        intent.putExtra("type_param", "webinar");
        intent.putExtra("webinar_uuid", product_uuid);
        intent.putExtra("price", price);
        intent.putExtra("price_uuid", price_uuid);
        startActivity(intent);
    }

    // ============================== static handlers ==============================

    /** A ticket of WebinarTicketAdapter (WebinarItemCallback mode 0). */
    public static void onWebinarSingleItemClick(WebinarSingleActivity activity, int position, ObjWebinarSingle ticket) {
        // The position is not used; only the ticket's price and uuid are passed on.
        activity.openPayment(ticket.price, ticket.uuid);
    }

    /** A webinar of the suggestions (WebinarItemCallback mode 1). */
    public static void onWebinarItemClick(WebinarSingleActivity activity, int position, ObjWebinar item) {
        // Opens another instance of this page for the suggestion, over the current one.
        Intent intent = new Intent(activity, WebinarSingleActivity.class);
        intent.putExtra("product_uuid", item.uuid);
        activity.startActivity(intent);
    }

    /** The start button (WebinarSingleClickListener mode 0): asks for the meeting-room address. */
    public static void onWebinarActionClick(WebinarSingleActivity activity, SerWebinarSingle webinar, View view) {
        // Uses the uuid from the loaded body rather than the extra; the answer goes to
        // loginUrlView.
        if (Global.NetworkConnection(activity)) {
            activity.webinarSinglePresenter.getLoginUrlWebinar(activity.sharedPreference.get_api_token(),
                    activity.sharedPreference.get_uuid(), webinar.uuid, activity.loginUrlView);
        } else {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /** The free-reservation button (WebinarSingleClickListener mode 1): asks for a confirmation. */
    public static void onWebinarSecondaryActionClick(WebinarSingleActivity activity, SerWebinarSingle webinar, View view) {
        Dialog_CustomWebinar dialog = new Dialog_CustomWebinar(activity);
        // The owner is set so that onDialogClick can find this activity again.
        dialog.setOwnerActivity(activity);
        dialog.setTitle(webinar.title);
        dialog.setMessag("آیا مایل به رزرو رایگان این وبینار هستید؟");
        dialog.setOkText("رزرو");
        dialog.setCancelText("انصراف");
        DialogClickListener listener = new DialogClickListener(dialog, 1);
        // One listener for both buttons; onDialogClick tells them apart by view id.
        dialog.setlisntener(listener, listener);
        dialog.show();
    }

    /** The buttons of the free-reservation dialog (DialogClickListener kind 1). */
    public static void onDialogClick(Dialog dialog, View view) {
        // Both buttons close the dialog; only OK, with a WebinarSingleActivity owner, reserves.
        dialog.dismiss();
        Activity owner = dialog.getOwnerActivity();
        // The OK id comes from garvidor.companyapp.training.R, not from this file's R import.
        if (view.getId() == garvidor.companyapp.training.R.id.btn_dialog_ok && owner instanceof WebinarSingleActivity) {
            ((WebinarSingleActivity) owner).openPayment("0", "");
        }
    }

    /** The slider (CourseTouchDispatcher kind 6): no auto-scroll while a finger is on it. */
    public static boolean handleTouch(WebinarSingleActivity activity, List items, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Any touch or drag cancels the pending slide, so it cannot move under the finger.
                activity.sliderHandler.removeCallbacks(activity.sliderRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.sliderHandler.removeCallbacks(activity.sliderRunnable);
                // Auto-scroll resumes after release only when there is more than one slide.
                if (items != null && items.size() > 1) {
                    activity.sliderHandler.postDelayed(activity.sliderRunnable, SLIDER_DELAY);
                }
                break;
        }
        // The event is never reported as consumed.
        return false;
    }

    // ============================== logout ==============================

    @Override
    public void SetLogOut() {
        // The logout request is sent, then the session is cleared locally and the page is closed
        // without waiting.
        webinarSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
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
    public void Responce_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goToSplash();
    }

    private void goToSplash() {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    /**
     * Runs on the main thread; the isFinishing check avoids finishing twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel event) {
        if (event.getType() == EventModel.TYPE_MODEL.finish_WebinarSingleActivity && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further events reaching a destroyed page.
        EventBus.getDefault().unregister(this);
        // The pending slide and the timer are stopped so they cannot touch views, or reload, after
        // destruction.
        sliderHandler.removeCallbacks(sliderRunnable);
        if (countDownTimer != null) countDownTimer.cancel();
        webinarSinglePresenter.onDestroy();
        usersResultsPresenter.onDestroy();
        super.onDestroy();
    }
}
