/*
 * Course page that loads a paged list: the first page also carries the course information (title,
 * HTML description, price, slider and config flags), and every page adds files to allFiles. A type
 * filter copies the matching files into shownFiles, the list the adapter holds, so adapter
 * positions index shownFiles and not allFiles. Page buttons get CourseSingleClickListener with
 * modes 1 to 4, file rows call back through OnFileActionListener, and the presenter answers
 * through the Act_CourseSingleView callbacks. The course favourite, file favourites, free-file
 * access and logout each have their own request and callbacks.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import CustomView.BtnViewTypeFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Course.CourseTouchDispatcher;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Course page: slider, title, description, price and payment, discussions, quizzes and the
 * course's files (Adapter_List_File_New) with filters by file type. Extras: product_uuid (the
 * course), source. Finishes on EventModel finish_Act_Course_Single_New.
 */
public class Act_Course_Single_New extends BaseActivity implements Act_CourseSingleView, UnauthorizedView,
        Adapter_List_File_New.OnFileActionListener {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public View ll_desc;
    @BindView(R.id.tv_Discuss)
    public TextView tv_Discuss;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.bvPdf)
    public BtnViewTypeFile bvPdf;
    @BindView(R.id.bvImage)
    public BtnViewTypeFile bvImage;
    @BindView(R.id.bvVideo)
    public BtnViewTypeFile bvVideo;
    @BindView(R.id.bvVoice)
    public BtnViewTypeFile bvVoice;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.tvQuizs)
    public View tvQuizs;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Act_CourseSinglePresenter presenter;
    private Adapter_List_File_New adapter;
    private LinearLayoutManager mLayoutManager;
    /** Every file loaded so far; the adapter shows those of filterType. */
    private final List<Obj_Data> allFiles = new ArrayList<>();
    /**
     * The list the adapter was given; it is cleared and refilled in place, so the adapter's
     * reference stays valid.
     */
    private final List<Obj_Data> shownFiles = new ArrayList<>();
    /**
     * Filled in place from the course information; the same list object is given to
     * CourseTouchDispatcher and to the slide adapter.
     */
    private final List<Obj_Slider> sliders = new ArrayList<>();
    /** File type shown, -1 for all (0 image, 1 video, 2 voice, 3 pdf). */
    private int filterType = -1;
    private String product_uuid;
    /**
     * Stays "" until the first page arrives, and that is what payment receives if it is tapped
     * earlier.
     */
    private String price = "";
    /**
     * The text that share sends; it is empty before the first page.
     */
    private String title = "";
    /**
     * 1 means the course is a favourite; it is flipped only after the server accepts the change.
     */
    private int bookmark;
    /**
     * Row in shownFiles whose file favourite is pending; Favorite_Storeclass toggles that row.
     */
    private int favFilePosition = -1;
    /**
     * Page last requested; 1 also decides that the course information is shown and that showWait
     * uses the full-screen loading view.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean descExpanded = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump, so its interceptors apply to every view inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single_new);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        presenter = new Act_CourseSinglePresenter(retrofitApiInterface, this, contInst, this);
        new ProviderSetPercent(contInst, retrofitApiInterface);

        adapter = new Adapter_List_File_New(contInst, this);
        adapter.setData(shownFiles);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list moves with the page instead of scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);
        // The listener's page number is ignored; current_paging is advanced only when the last
        // page came back full.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    requestFiles();
                }
            }
        });

        // Share, payment, support and add get modes 1 to 4 on one shared listener class.
        findViewById(R.id.tv_share).setOnClickListener(new CourseSingleClickListener(this, 1));
        tv_payment.setOnClickListener(new CourseSingleClickListener(this, 2));
        findViewById(R.id.tv_support).setOnClickListener(new CourseSingleClickListener(this, 3));
        findViewById(R.id.tv_add).setOnClickListener(new CourseSingleClickListener(this, 4));
        button_toggle.setOnClickListener(v -> toggleDescription());
        mViewPager.setOnTouchListener(new CourseTouchDispatcher(this, sliders, 1));
        // Buttons map to the filterType codes 0 image, 1 video, 2 voice, 3 pdf.
        bvImage.setOnClickView(v -> setFilter(0));
        bvVideo.setOnClickView(v -> setFilter(1));
        bvVoice.setOnClickView(v -> setFilter(2));
        bvPdf.setOnClickView(v -> setFilter(3));
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Emptying allFiles first keeps a retry from duplicating files; shownFiles is rebuilt
            // from it when the answer arrives.
            allFiles.clear();
            requestFiles();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void requestFiles() {
        // Both the first load and load-more use this call, with current_paging as the page number.
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 0, current_paging, 0);
    }

    private void toggleDescription() {
        descExpanded = !descExpanded;
        ProductInfoViews.showDescription(ll_desc, tvbutton_toggle, descExpanded, contInst);
    }

    /**
     * Shows only the files of one type; the same button again shows all.
     */
    private void setFilter(int type) {
        // Example: from -1, tapping video gives 1; tapping video again gives -1; tapping pdf while
        // on video gives 3.
        filterType = filterType == type ? -1 : type;
        // At most one badge is on, the one for the active filter; with -1 all are off.
        bvImage.setBadge(filterType == 0);
        bvVideo.setBadge(filterType == 1);
        bvVoice.setBadge(filterType == 2);
        bvPdf.setBadge(filterType == 3);
        showFiles();
    }

    private void showFiles() {
        shownFiles.clear();
        for (Obj_Data item : allFiles) {
            // An item with no file object is shown only when no filter is set.
            if (filterType == -1 || (item.getFile() != null && item.getFile().getType() == filterType))
                shownFiles.add(item);
        }
        adapter.notifyDataSetChanged();
        // The empty text follows the filtered list, so filtering to pdf with no pdfs shows it even
        // when other files exist.
        tvNotItem.setVisibility(shownFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- clicks

    public void tv_Discuss() {
        if (!ProductInfoViews.checkLogin(contInst, sharedPreference))
            return;
        Intent intent = new Intent(contInst, Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    public void iv_fav() {
        if (!ProductInfoViews.checkLogin(contInst, sharedPreference))
            return;
        // Asks for the opposite of the current state: bookmark 1 requests 0, otherwise 1; the icon
        // changes only in Favorite_Store.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 2, bookmark == 1 ? 0 : 1);
    }

    public void tvQuizs() {
        Global.goToQuizList(contInst);
    }

    public void Back() {
        finish();
    }

    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public static void onBackClicked(Act_Course_Single_New activity, View view) {
        activity.finish();
    }

    public static void onShareClicked(Act_Course_Single_New activity, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.title);
        activity.startActivity(Intent.createChooser(intent, activity.title));
    }

    public static void onBuyClicked(Act_Course_Single_New activity, View view) {
        // Payment needs login; price is the one read from the first page.
        if (!ProductInfoViews.checkLogin(activity, activity.sharedPreference))
            return;
        Intent intent = new Intent(activity, Dialog_Peyment.class);
        intent.putExtra("uuid_value", activity.product_uuid);
        intent.putExtra("type_param", "course");
        intent.putExtra("price", activity.price);
        activity.startActivity(intent);
    }

    public static void onSupportClicked(Act_Course_Single_New activity, View view) {
        if (!ProductInfoViews.checkLogin(activity, activity.sharedPreference))
            return;
        Intent intent = new Intent(activity, Act_SelectType.class);
        intent.putExtra("product_uuid", activity.product_uuid);
        intent.putExtra("is_support", true);
        activity.startActivity(intent);
    }

    public static void onIntroClicked(Act_Course_Single_New activity, View view) {
        if (!ProductInfoViews.checkLogin(activity, activity.sharedPreference))
            return;
        Intent intent = new Intent(activity, Dialog_SendPhone.class);
        intent.putExtra("product_uuid", activity.product_uuid);
        activity.startActivity(intent);
    }

    public static void onRetryClicked(Act_Course_Single_New activity, View view) {
        activity.initi_list();
    }

    /**
     * Touch on the slider inside the scrolling page: while the finger is down and there is more
     * than one slide, the page does not take the gesture over.
     */
    public static boolean handleTouch(Act_Course_Single_New activity, List items, View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Example: with 3 slides, ACTION_DOWN or ACTION_MOVE sets hold to true and the parent
        // stops intercepting; ACTION_UP or ACTION_CANCEL sets it to false again. With 0 or 1 slide
        // hold is false, so the page scrolls freely.
        boolean hold = items != null && items.size() > 1 && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(hold);
        // Returning false leaves the event to the pager, so swiping still works.
        return false;
    }

    // ---------------------------------------------------------------- file actions (adapter)

    @Override
    public void onBuyFile(Obj_Data file) {
        if (!ProductInfoViews.checkLogin(contInst, sharedPreference))
            return;
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", file.getUuid());
        intent.putExtra("type_param", "file");
        // Besides the file's uuid and price, the payment screen gets the course's product_uuid.
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("price", file.getPrice());
        startActivity(intent);
    }

    @Override
    public void onLockedFile(Obj_Data file) {
        Toast.makeText(contInst, R.string.lock_file_course, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFreeFile(int position, Obj_Data file, Adapter_List_File_New.TYPE_FREE_FILE type) {
        if (!ProductInfoViews.checkLogin(contInst, sharedPreference))
            return;
        // The file must have a file object, since its size is read here; position comes back to
        // the free-file callbacks as the row in shownFiles.
        presenter.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file.getUuid(), 0,
                Adapter_List_File_New.onlineUrl(contInst, file), position, type, file.getFile().getSize());
    }

    @Override
    public void onFavoriteFile(int position, Obj_Data file) {
        if (!ProductInfoViews.checkLogin(contInst, sharedPreference))
            return;
        // Stored before the request because the favourite answer does not carry the row.
        favFilePosition = position;
        presenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file.getUuid(), 3, file.getBookmark() == 1 ? 0 : 1);
    }

    // ---------------------------------------------------------------- presenter callbacks

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page shows the full loading view and hides the bottom progress; later pages
        // show only the bottom progress.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Get_List(Ser_Products_Single response) {
        // Only page 1 updates the title, description, price, slider and flags; later pages only
        // add files.
        if (current_paging == 1)
            showInformation(response.getData().getInformation(), response.getData().getConfig());
        adapter.training = response.getData().getParent();
        // New files are added to allFiles, and showFiles then applies the current filter to the
        // whole set, so a page loaded while filtered still respects the filter.
        allFiles.addAll(response.getData().getList());
        showFiles();
        // Example: with a page size of 20, 20 items allow another page; 13 stop paging. A final
        // full page leads to one more request that returns 0 items and sets the flag to false.
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
    }

    private void showInformation(Ser_Products_Single.Obj_Information info, Ser_Products_Single.Obj_Config config) {
        title = info.getTitle();
        price = info.getPrice() == null ? "" : info.getPrice();
        bookmark = info.getBookmark();
        tv_title_train.setText(title);
        // A null description loads as an empty page; no base URL is given to the WebView.
        webView.loadDataWithBaseURL(null, info.getDescription() == null ? "" : info.getDescription(), "text/html", "utf-8", null);
        setFavIcon();
        // Favourite and discussion stay visible unless config says exactly 0; quizzes show only
        // when config says exactly 1, so a null config hides quizzes and shows the other two.
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        rl_Discuss.setVisibility(config != null && config.getDiscuss_able() == 0 ? View.GONE : View.VISIBLE);
        rlQuizs.setVisibility(config != null && config.getQuiz_able() == 1 ? View.VISIBLE : View.GONE);

        // Cleared and refilled rather than replaced, because the same list object is held for
        // slider touches and slides.
        sliders.clear();
        if (info.getSlider() != null)
            sliders.addAll(info.getSlider());
        // With no slides the slider area is hidden and no adapter is set.
        if (sliders.isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, sliders, "slider"));
            indicator.setViewPager(mViewPager);
        }

        ProductInfoViews.showPrice(tv_price, cl_payment, price, number_formater_aln);
        ProductInfoViews.showExPrice(tv_display_price, info.getEx_price(), number_formater_aln);
    }

    private void setFavIcon() {
        ProductInfoViews.setFavIcon(iv_favorite, bookmark);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        ProductInfoViews.showFavWait(iv_favorite, pb_favorite, true);
    }

    @Override
    public void removeWaitFav() {
        ProductInfoViews.showFavWait(iv_favorite, pb_favorite, false);
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        // Runs only after the server accepts: 0 becomes 1 and 1 becomes 0, then the icon is
        // redrawn and the course favourite flag in preferences is set.
        bookmark = bookmark == 1 ? 0 : 1;
        setFavIcon();
        sharedPreference.setfav_course(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFavclass() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFavclass() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store response) {
        // Uses the row saved in onFavoriteFile, then sets the file favourite flag in preferences.
        adapter.toggleBookmark(favFilePosition);
        sharedPreference.setfav_file(true);
    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFavclass(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        // The waiting state is kept per row and per action type, so online and download can show
        // progress separately.
        adapter.setWaiting(position, type, true);
    }

    @Override
    public void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        adapter.setWaiting(position, type, false);
    }

    @Override
    public void response_freeFile(Ser_Favorite_Store response, String fileUrl, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String size) {
        // position indexes shownFiles; an online request opens the file, and any other type
        // downloads it with the course training.
        Obj_Data item = shownFiles.get(position);
        if (type == Adapter_List_File_New.TYPE_FREE_FILE.online)
            Adapter_List_File_New.openOnline(contInst, item);
        else
            Adapter_List_File_New.download(contInst, item, adapter.training);
    }

    @Override
    public void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        // The server's own message is shown when there is one; otherwise the generic
        // server-failure text is used.
        Toast.makeText(contInst, response != null && response.getMessage() != null ? response.getMessage() : getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_freeFile(String appErrorMessage, Adapter_List_File_New.TYPE_FREE_FILE type, int position) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- logout

    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the local user and restarts the app without
        // waiting for the answer.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        ProductInfoViews.restartApp(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Every outcome of the logout request, failure included, ends in the same local logout.
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        ProductInfoViews.logoutLocal(contInst, sharedPreference);
    }

    @Override
    public void onMessageEvent(Object o) {
        super.onMessageEvent(o);
        // The finish event closes this page; update_download redraws every row so that download
        // states are refreshed.
        if (o instanceof EventModel && ((EventModel) o).getType() == EventModel.TYPE_MODEL.finish_Act_Course_Single_New) {
            finish();
        } else if (o instanceof EventModel && ((EventModel) o).getType() == EventModel.TYPE_MODEL.update_download) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down, so pending answers do not
        // reach this activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
