/*
 * Runs the older course page. onCreate binds the views, resets the file panel and builds four tabs
 * in a non-swipeable pager: one description page and three Frg_Type_File lists created with 1, 2
 * and 3. showCourse fills the title and slider. showFile records the picked file, its row and its
 * tab, then shows the matching video, voice or pdf panel. The play, download and favourite methods
 * act on that recorded file, and screen_rotate toggles a full-screen landscape mode.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;

/**
 * Older course page (extra product_uuid): slider, four tabs (description, video, voice, pdf) and,
 * above them, the file picked in a tab with its play/download/favourite actions.
 */
public class Act_Course_Single extends AppCompatActivity {

    @BindView(R.id.view_description)
    public View view_description;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.view_video)
    public View view_video;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.view_voice)
    public View view_voice;
    @BindView(R.id.tv_voice)
    public TextView tv_voice;
    @BindView(R.id.view_Pdf)
    public View view_Pdf;
    @BindView(R.id.tv_Pdf)
    public TextView tv_Pdf;
    @BindView(R.id.cl_Main)
    public CoordinatorLayout cl_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rlVideo)
    public RelativeLayout rlVideo;
    @BindView(R.id.rl_downloaded)
    public LinearLayout ll_downloaded;
    @BindView(R.id.ll_not_download)
    public LinearLayout ll_not_download;
    @BindView(R.id.rlVoice)
    public RelativeLayout rlVoice;
    @BindView(R.id.rl_downloaded_voice)
    public RelativeLayout rl_downloaded_voice;
    @BindView(R.id.ll_not_download_voice)
    public LinearLayout ll_not_download_voice;
    @BindView(R.id.rlPdf)
    public RelativeLayout rlPdf;
    @BindView(R.id.rl_downloaded_pdf)
    public RelativeLayout rl_downloaded_pdf;
    @BindView(R.id.ll_not_download_pdf)
    public LinearLayout ll_not_download_pdf;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    @BindView(R.id.tv_download)
    public CustomTextView tv_download;
    @BindView(R.id.tv_download_pdf)
    public CustomTextView tv_download_pdf;
    @BindView(R.id.tv_download_voice)
    public CustomTextView tv_download_voice;
    @BindView(R.id.iv_shadowpdf)
    public ImageView iv_shadowpdf;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.iv_shadow)
    public ImageView iv_shadow;
    @BindView(R.id.iv_shadowvoice)
    public ImageView iv_shadowvoice;
    @BindView(R.id.iv_cover_Pdf)
    public ImageView iv_cover_Pdf;
    @BindView(R.id.iv_cover_voice)
    public ImageView iv_cover_voice;
    @BindView(R.id.rl_pdf_color)
    public RelativeLayout rl_pdf_color;
    @BindView(R.id.rl_voice_color)
    public RelativeLayout rl_voice_color;
    @BindView(R.id.rl_video_color)
    public RelativeLayout rl_video_color;
    @BindView(R.id.rl_dec)
    public RelativeLayout rl_dec;
    @BindView(R.id.iv_screen_rotate)
    public ImageView iv_screen_rotate;
    @BindView(R.id.rl_favfile_fullScreen)
    public RelativeLayout rl_favfile_fullScreen;
    @BindView(R.id.main_media_frame)
    public FrameLayout main_media_frame;
    @BindView(R.id.rl_online_play)
    public RelativeLayout rl_online_play;
    @BindView(R.id.rl_online_play_dl)
    public RelativeLayout rl_online_play_dl;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * One list for the activity's whole life, refilled in place, because the touch listener set in
     * onCreate is given this instance before any slides arrive.
     */
    private final List<Obj_Slider> sliders = new ArrayList<>();
    /** The file picked in a tab, its row and the tab that listed it. */
    private Obj_Data currentFile;
    /**
     * -1 means no file has been picked. tv_favfile passes this value back to the tab together with
     * the file.
     */
    private int currentPosition = -1;
    private Frg_Type_File currentTab;
    /**
     * Changed only by screen_rotate; starts false, meaning portrait.
     */
    private boolean fullScreen = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Set once, here, with the still-empty sliders list; showCourse later fills that same
        // list.
        mViewPager.setOnTouchListener(new CourseTouchDispatcher(this, sliders, 0));
        // Starts with no file: the wait text shows and every file panel and the favourite bar are
        // hidden.
        showFile(null, -1, null);
        init();
    }

    private void init() {
        rlRetry.setVisibility(View.GONE);
        // Without a network, the main layout is replaced by the no-network view and no tabs are
        // built; clicktvAll_tryconnection runs init again.
        if (!Global.NetworkConnection(contInst)) {
            rl_Main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // The tab order here must match the index order of selectTab's arrays and the tv_ tab
        // handlers: 0 description, 1 video, 2 voice, 3 pdf.
        List<ForumViewPagerModel> tabs = new ArrayList<>();
        tabs.add(tab(getString(R.string.course_tab_description), new Frg_Description()));
        tabs.add(tab(getString(R.string.course_tab_video), Frg_Type_File.newInstance(1)));
        tabs.add(tab(getString(R.string.course_tab_voice), Frg_Type_File.newInstance(2)));
        tabs.add(tab(getString(R.string.course_tab_pdf), Frg_Type_File.newInstance(3)));
        // Each init call builds new fragments and sets a new adapter.
        pager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), tabs));
        // With four pages, a limit of 3 on each side keeps every page instantiated, whichever tab
        // is shown.
        pager.setOffscreenPageLimit(3);
        selectTab(0);
        // Building the tabs is synchronous, so the loading view stays visible only for the
        // duration of this method.
        rlLoading.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
    }

    private static ForumViewPagerModel tab(String title, androidx.fragment.app.Fragment fragment) {
        ForumViewPagerModel model = new ForumViewPagerModel();
        model.setTitle(title);
        model.setFragment(fragment);
        return model;
    }

    private void selectTab(int position) {
        pager.setCurrentItem(position);
        // Both arrays are indexed by tab position. The chosen tab gets a visible mark and the card
        // background; the others get an INVISIBLE mark, which keeps its space, and a transparent
        // background.
        View[] marks = {view_description, view_video, view_voice, view_Pdf};
        RelativeLayout[] backgrounds = {rl_dec, rl_video_color, rl_voice_color, rl_pdf_color};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
            backgrounds[i].setBackgroundColor(getResources().getColor(i == position ? R.color.card_background : R.color.transparent));
        }
    }

    /**
     * Title and slider of the course, once the description tab has loaded it.
     */
    public void showCourse(Ser_Products_Single.Obj_Information info) {
        toolbar_layout.setTitle(info.getTitle());
        // Cleared before refilling so a second call does not append slides. A null slider list
        // leaves it empty, which hides the slider.
        sliders.clear();
        if (info.getSlider() != null)
            sliders.addAll(info.getSlider());
        if (sliders.isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            // The adapter and indicator are set only when there is at least one slide.
            mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, sliders, "slider"));
            indicator.setViewPager(mViewPager);
        }
    }

    /**
     * Shows the file picked in a tab (null: none yet) above the tabs.
     */
    public void showFile(Obj_Data file, int position, Frg_Type_File tab) {
        currentFile = file;
        currentPosition = position;
        currentTab = tab;
        // type is -1 when there is no file or no file details; otherwise 1, 2 or 3 selects the
        // video, voice or pdf panel. For example, a voice file (2) that is not downloaded shows
        // rlVoice, ll_not_download_voice and rl_online_play and hides the other panels.
        int type = file == null || file.getFile() == null ? -1 : file.getFile().getType();
        tvWait.setVisibility(type == -1 ? View.VISIBLE : View.GONE);
        rlVideo.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rlVoice.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlPdf.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        rl_favfile.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        rl_favfile_fullScreen.setVisibility(View.GONE);
        if (type == -1)
            return;
        // The downloaded state is read when the file is picked and decides which of each type's
        // two panels, and which play button, is shown.
        boolean downloaded = Adapter_List_File_New.isDownloaded(contInst, file);
        // The cover URL is the stored file base URL plus the file's cover path, or plus the item's
        // imagePath when the file has no cover.
        String cover = sharedPreference.get_file_url() + (file.getFile().getCover() != null ? file.getFile().getCover() : file.getImagePath());
        // Only the cover view of the current type is loaded; the other two keep whatever they
        // showed before, inside hidden panels.
        ImageView coverView = type == 1 ? iv_cover : type == 2 ? iv_cover_voice : iv_cover_Pdf;
        Glide.with(contInst).load(cover).placeholder(R.drawable.ic_placholder_large).into(coverView);
        iv_shadow.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        iv_shadowvoice.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        iv_shadowpdf.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        ll_downloaded.setVisibility(type == 1 && downloaded ? View.VISIBLE : View.GONE);
        ll_not_download.setVisibility(type == 1 && !downloaded ? View.VISIBLE : View.GONE);
        rl_downloaded_voice.setVisibility(type == 2 && downloaded ? View.VISIBLE : View.GONE);
        ll_not_download_voice.setVisibility(type == 2 && !downloaded ? View.VISIBLE : View.GONE);
        rl_downloaded_pdf.setVisibility(type == 3 && downloaded ? View.VISIBLE : View.GONE);
        ll_not_download_pdf.setVisibility(type == 3 && !downloaded ? View.VISIBLE : View.GONE);
        rl_online_play.setVisibility(downloaded ? View.GONE : View.VISIBLE);
        rl_online_play_dl.setVisibility(downloaded ? View.VISIBLE : View.GONE);
        // All three download labels follow the flag, and any value other than 1 hides them; only
        // the one inside the visible panel can be seen.
        int downloadable = file.getFile().getDownloadable();
        tv_download.setVisibility(downloadable == 1 ? View.VISIBLE : View.GONE);
        tv_download_voice.setVisibility(downloadable == 1 ? View.VISIBLE : View.GONE);
        tv_download_pdf.setVisibility(downloadable == 1 ? View.VISIBLE : View.GONE);
    }

    public void tv_description(View view) {
        selectTab(0);
    }

    public void tv_video(View view) {
        selectTab(1);
    }

    public void tv_voice(View view) {
        selectTab(2);
    }

    public void tv_Pdf(View view) {
        selectTab(3);
    }

    /**
     * Download button and play buttons of the current file: opens the downloaded copy, else downloads.
     */
    public void tv_download() {
        if (currentFile == null)
            return;
        if (Adapter_List_File_New.isDownloaded(contInst, currentFile))
            Adapter_List_File_New.openDownloaded(contInst, currentFile);
        else
            Adapter_List_File_New.download(contInst, currentFile, currentTab.getTraining());
    }

    public void tv_online() {
        if (currentFile != null)
            Adapter_List_File_New.openOnline(contInst, currentFile);
    }

    public void tv_favfile() {
        // The favourite change goes through the tab that listed the file, with the row position
        // the file was picked at.
        if (currentFile != null && currentTab != null)
            currentTab.setFavorite(currentPosition, currentFile);
    }

    /**
     * Switches between portrait and full-screen landscape for the current file's cover frame.
     */
    public void screen_rotate() {
        // Each call flips the mode. Every visibility below is recomputed from fullScreen and the
        // current slides and file, so repeated calls stay consistent.
        fullScreen = !fullScreen;
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        pager.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        // An empty slider stays hidden when leaving full screen as well.
        rlLp_slider.setVisibility(fullScreen || sliders.isEmpty() ? View.GONE : View.VISIBLE);
        rl_favfile.setVisibility(fullScreen || currentFile == null ? View.GONE : View.VISIBLE);
        rl_favfile_fullScreen.setVisibility(fullScreen && currentFile != null ? View.VISIBLE : View.GONE);
        // Keeps the display awake only while in full screen.
        main_media_frame.setKeepScreenOn(fullScreen);
    }

    public void clicktvAll_tryconnection() {
        init();
    }

    public void back() {
        finish();
    }

    /**
     * Touch on the slider inside the scrolling page: while the finger is down and there is more
     * than one slide, the page does not take the gesture over.
     */
    public static boolean handleTouch(Act_Course_Single activity, List items, View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Example: with three slides, DOWN or MOVE sets hold to true, so the parent may not
        // intercept; UP or CANCEL sets it to false again. With zero or one slide, or a null list,
        // hold is always false.
        boolean hold = items != null && items.size() > 1 && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(hold);
        // Returns false so the slider itself still receives and handles the event.
        return false;
    }
}
