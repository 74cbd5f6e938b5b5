/*
 * Drives the home screen in two stages. onCreate wires clicks, lists, the drawer and the button
 * grid, then LoadData sends one first-page request through MainPresenter. Responce saves the
 * settings in ClsSharedPreference, redraws the drawer and buttons, and only then starts the
 * per-section requests, whose callbacks each show or hide one section. The activity serves as the
 * MainView, the UnauthorizedView and the listener of the drawer and story adapters, and its static
 * hooks reach private state through the instance passed in. Slider auto-scroll runs on one
 * main-looper Handler shared by the touch hook, the slider reply and onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Course.CourseTouchDispatcher;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Channel_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.category.WebinarCategoryActivity;

/**
 * Home page. getDataHome brings the app settings (stored for the whole app), then every section
 * is asked for on its own: stories, slider, buttons, ads, hashtags, trainings, banners, special
 * offers, shop, categories, teachers, free files, blogs and channels. A section without data
 * stays hidden. The drawer lists the user's pages; a deep link given to Splash is opened once
 * the settings are in.
 */
public class Act_Main extends AppCompatActivity implements MainView, UnauthorizedView,
        Adapter_Navigation_Drawer.OnclickListener, Adapter_Story.OnStoryClickListener {

    /**
     * Milliseconds between automatic slider moves; the same delay applies when scrolling resumes
     * after a touch is lifted.
     */
    private static final long SLIDER_DELAY = 4000;
    // the button grid has 3 columns: the buttons left over in the last row are laid wide
    private static final int BTN_COLUMNS = 3;
    /**
     * Static so that the static isHorizentalView can read it, which means every Act_Main shares
     * one value. setButtons sets it before installing the layout manager whose span lookup reads
     * it.
     */
    private static int btnCount;

    // drawer titles
    private static final String ITEM_ACCOUNT = "حساب کاربری";
    private static final String ITEM_TRAINS = "آموزش ها";
    private static final String ITEM_ABOUT = "درباره ما";
    /**
     * These titles are shown in the drawer and are also the keys OnclickListener switches on, so a
     * changed text still matches in both places. They are constants so they can serve as case
     * labels. SUB_LOGIN also fills the phone line of the drawer header for guests.
     */
    private static final String SUB_LOGIN = "ورود / ثبت نام";
    private static final String SUB_PROFILE = "پروفایل";
    private static final String SUB_MESSAGE = "صندوق پیام";
    private static final String SUB_WALLET = "کیف پول";
    private static final String SUB_ORDERS = "سفارش های من";
    private static final String SUB_MY_TRAINS = "دوره های من";
    private static final String SUB_DOWNLOADS = "دانلود ها";
    private static final String SUB_DOWNLOAD_LIST = "لیست دانلود";
    private static final String SUB_FAVORITES = "علاقه مندی ها";
    private static final String SUB_FAV_FILES = "فایل های نشان شده";
    private static final String SUB_FAV_BLOGS = "مقالات مورد علاقه";
    private static final String SUB_FAV_PRODUCTS = "محصولات مورد علاقه";
    private static final String SUB_SUPPORT_PLAN = "اشتراک پشتیبانی";
    private static final String SUB_CONTACT = "تماس با ما";
    private static final String SUB_PUSH = "تنظیمات نوتیفیکیشن";
    private static final String SUB_LEARN = "آموزش استفاده از برنامه";

    /**
     * Set by the Dagger component in onCreate; it must be there before MainPresenter is built from
     * it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Filled by ButterKnife.bind in onCreate; none of these views may be touched before that call.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;
    @BindView(R.id.tv_drawer_phone)
    public TextView tv_drawer_phone;
    @BindView(R.id.tv_drawer_wallet)
    public TextView tv_drawer_wallet;
    @BindView(R.id.et_search_main)
    public TextView et_search_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Parent of all home sections: hidden while the first page loads and on its failures, and
     * shown once Responce succeeds.
     */
    @BindView(R.id.ll_sections)
    public LinearLayout ll_sections;

    @BindView(R.id.ll_story)
    public View ll_story;
    @BindView(R.id.rv_story)
    public RecyclerView rv_story;
    @BindView(R.id.cl_slider)
    public View cl_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager view_pager_slider;
    @BindView(R.id.indicator_slider)
    public CircleIndicator indicator_slider;
    @BindView(R.id.rv_btn)
    public RecyclerView rv_btn;
    @BindView(R.id.rv_ads)
    public RecyclerView rv_ads;
    @BindView(R.id.ll_carets)
    public View ll_carets;
    @BindView(R.id.rv_carets)
    public RecyclerView rv_carets;
    @BindView(R.id.ll_train)
    public View ll_train;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.ll_banner)
    public View ll_banner;
    @BindView(R.id.iv_banner1)
    public ImageView iv_banner1;
    @BindView(R.id.iv_banner2)
    public ImageView iv_banner2;
    @BindView(R.id.ll_offers)
    public View ll_offers;
    @BindView(R.id.vp_offers)
    public ViewPager vp_offers;
    @BindView(R.id.ll_shop)
    public View ll_shop;
    @BindView(R.id.rv_shop)
    public RecyclerView rv_shop;
    @BindView(R.id.ll_category)
    public View ll_category;
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.ll_teacher)
    public View ll_teacher;
    @BindView(R.id.rv_teacher)
    public RecyclerView rv_teacher;
    @BindView(R.id.ll_free_files)
    public View ll_free_files;
    @BindView(R.id.vp_free_files)
    public ViewPager vp_free_files;
    @BindView(R.id.ll_blog)
    public View ll_blog;
    @BindView(R.id.rv_blog)
    public RecyclerView rv_blog;
    @BindView(R.id.ll_channel)
    public View ll_channel;
    @BindView(R.id.rv_channel)
    public RecyclerView rv_channel;

    @BindView(R.id.iv_menu)
    public View iv_menu;
    @BindView(R.id.iv_basket)
    public View iv_basket;
    @BindView(R.id.iv_profile)
    public View iv_profile;
    @BindView(R.id.tv_more_train)
    public View tv_more_train;
    @BindView(R.id.tv_more_category)
    public View tv_more_category;
    @BindView(R.id.tv_more_teacher)
    public View tv_more_teacher;
    @BindView(R.id.tv_more_free_files)
    public View tv_more_free_files;
    @BindView(R.id.tv_more_blog)
    public View tv_more_blog;
    @BindView(R.id.tv_more_shop)
    public View tv_more_shop;
    @BindView(R.id.tv_more_offers)
    public View tv_more_offers;
    @BindView(R.id.tv_more_channel)
    public View tv_more_channel;
    @BindView(R.id.tv_more_carets)
    public View tv_more_carets;

    /**
     * Set once in onCreate and used by every callback; contInst is this activity, used wherever a
     * Context is needed.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MainPresenter mainPresenter;
    private LinkIntentProvider linkIntentProvider;
    private Number_Formater_Aln numberFormater;

    /**
     * The channel, teacher, free-file and story adapters are made once in initLists and refilled.
     * The slider, ad, hashtag, training, offer, shop, category and blog adapters are rebuilt on
     * each reply, and the drawer and button adapters on each redraw.
     */
    private Adapter_Navigation_Drawer adapter_drawer;
    private Adapter_Story adapter_story;
    private AdapterPager_Slider adapter_slider;
    private Adapter_Btn_Main adapter_btn;
    private Adapter_Ads adapter_ads;
    private Adapter_Carets adapter_carets;
    private Adapter_All_Train adapter_train;
    private AdapterPager_Offers adapter_offers;
    private Adapter_Shop adapter_shop;
    private Adapter_Category adapter_category;
    private Adapter_Teachers_list adapter_teacher;
    private AdapterPager_FreeFile adapter_free_files;
    private Adapter_Blog_Main adapter_blog;
    private Adapter_Channel_Main adapter_channel;

    /**
     * Tied to the main looper, so the runnable always changes the ViewPager on the UI thread.
     */
    private final Handler sliderHandler = new Handler(Looper.getMainLooper());
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while there are at least two slides; with one or none the cycle
            // stops until Responce_slider or a lifted touch starts it again. Example with three
            // slides: current page 2 becomes (2 + 1) % 3 = 0, so it wraps to the first with a
            // smooth scroll.
            if (adapter_slider != null && adapter_slider.getCount() > 1) {
                view_pager_slider.setCurrentItem((view_pager_slider.getCurrentItem() + 1) % adapter_slider.getCount(), true);
                sliderHandler.postDelayed(this, SLIDER_DELAY);
            }
        }
    };

    /**
     * Deep link read from the launching intent. Both values must be non-null for Responce to open
     * it, and both are cleared after use.
     */
    private String type_link, value_link;
    // set by the first 401/409 so that the other sections' answers do not restart again
    private boolean blocked = false;
    /**
     * Unread message count that drives the drawer's message entry and the badge on the message
     * button. It comes from the first-page reply and is refreshed from preferences in onResume.
     */
    private int messageCount = 0;

    // ---------------------------------------------------------------- static hooks

    /**
     * Buttons of the last, incomplete row of the 3-column grid are drawn wide.
     */
    public static boolean isHorizentalView(int position) {
        // Positions from the first index of the incomplete last row onward are wide. With 10
        // buttons, 10 % 3 = 1, so the threshold is 9 and only position 9 is wide. With 11 buttons
        // the threshold is also 9, and positions 9 and 10 are wide. With the current 9 buttons the
        // threshold is 9 and no position qualifies.
        return position >= btnCount - btnCount % BTN_COLUMNS;
    }

    // menu
    public static void onClickAction0(Act_Main main, View view) {
        // Each static hook receives the activity as its first parameter and reaches private fields
        // through it. The drawer opens from the end side, the same side onBackPressed checks and
        // closes.
        main.drawer_layout.openDrawer(GravityCompat.END);
    }

    // basket
    public static void onClickAction1(Act_Main main, View view) {
        // startWithLogin shows guests the login dialog instead of opening the basket.
        main.startWithLogin(new Intent(main, Act_List_Buy_Packet.class));
    }

    public static void onClickAction2(Act_Main main, View view) {
        // Hooks 2 to 9 open their list pages for anyone; only the basket, hook 10 and the profile
        // depend on the login state.
        main.startActivity(new Intent(main, Act_List_All_Train.class));
    }

    public static void onClickAction3(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_Category.class));
    }

    public static void onClickAction4(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_MoreTeacher.class));
    }

    public static void onClickAction5(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_FreeFileList.class));
    }

    public static void onClickAction6(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_List_All_blog.class));
    }

    public static void onClickAction7(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_List_All_Shop.class));
    }

    public static void onClickAction8(Act_Main main, View view) {
        main.startActivity(new Intent(main, Special_offerAct.class));
    }

    public static void onClickAction9(Act_Main main, View view) {
        main.startActivity(new Intent(main, Act_List_All_Channel.class));
    }

    public static void onClickAction10(Act_Main main, View view) {
        main.startWithLogin(new Intent(main, Act_List_All_Caters.class));
    }

    // profile
    public static void onClickAction11(Act_Main main, View view) {
        // The profile goes through LinkIntentProvider with an empty value and the current login
        // state, the same path the drawer's profile entry uses.
        main.linkIntentProvider.link_intent("profile", "", main.sharedPreference.isLoggedIn());
    }

    // banners: the first and the second banner
    public static void onSliderClickAction0(Act_Main main, Ser_Sliders sliders, View view) {
        // Entry 0 exists for any non-empty reply, but entry 1 needs at least two. Responce_banner
        // checks for a second entry before wiring the second banner.
        main.openSlider(sliders.getData().get(0));
    }

    public static void onSliderClickAction1(Act_Main main, Ser_Sliders sliders, View view) {
        main.openSlider(sliders.getData().get(1));
    }

    /**
     * Touch on the slider: auto-scroll pauses while the finger is down and restarts after.
     */
    public static boolean handleTouch(Act_Main main, List items, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Any pending move is removed on down and move, so an automatic page change never
                // interrupts a drag.
                main.sliderHandler.removeCallbacks(main.sliderRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing before posting keeps at most one pending runnable, so repeated touches
                // cannot make the slider advance twice per delay.
                main.sliderHandler.removeCallbacks(main.sliderRunnable);
                // A list of one slide gets no timer, matching the check inside sliderRunnable.
                if (items != null && items.size() > 1)
                    main.sliderHandler.postDelayed(main.sliderRunnable, SLIDER_DELAY);
                break;
        }
        // Returning false leaves the event to the ViewPager, so swiping still works.
        return false;
    }

    /**
     * The search box of the home page is not typed into: lifting the finger opens the search page.
     */
    public static boolean onViewTouch(Act_Main main, View view, MotionEvent event) {
        // Only the lift opens the search page, so one tap starts one activity; the search text
        // starts empty.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(main, Act_Search.class);
            intent.putExtra("text_search", "");
            main.startActivity(intent);
        }
        // Returning true consumes every event, so the view's own touch handling never runs and the
        // field gets no focus or keyboard from touch.
        return true;
    }

    // ---------------------------------------------------------------- life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((Global) getApplication()).getGitHubComponent().inject_first_page(this);
        // Binding must follow setContentView because it searches the inflated layout. Injection
        // has already run, which the presenter built below needs.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        linkIntentProvider = new LinkIntentProvider(contInst, sharedPreference);
        numberFormater = new Number_Formater_Aln();
        // The activity is passed twice, once as MainView and once as UnauthorizedView.
        mainPresenter = new MainPresenter(retrofitInterface, this, this);

        // Read before LoadData so that Responce finds the link when the first page arrives.
        type_link = getIntent().getStringExtra("type_link");
        value_link = getIntent().getStringExtra("value_link");

        // Order matters: initLists creates the channel adapter that Responce fills and also builds
        // the first button grid, and setDrawer needs sharedPreference. LoadData comes last because
        // its replies fill what these steps create.
        setClicks();
        initLists();
        setDrawer();
        LoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter_drawer is set by setDrawer in onCreate, so this branch also runs on the first
        // resume and rebuilds the drawer and buttons again with the stored count.
        if (adapter_drawer != null) {
            // the message box badge and the wallet may have changed on other pages
            messageCount = sharedPreference.getMessageCount();
            setDrawer();
            setButtons();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer_layout.isDrawerOpen(GravityCompat.END)) {
            drawer_layout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending slide stops the runnable from touching the pager after the screen
        // is gone. The presenter then disposes its requests before the activity is torn down.
        sliderHandler.removeCallbacks(sliderRunnable);
        mainPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every view inflated in this activity passes through ViewPump's wrapped context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // ---------------------------------------------------------------- set up

    private void setClicks() {
        // The twelve header and "more" views each get a MainClickDispatcher with their own index,
        // 0 to 11.
        iv_menu.setOnClickListener(new MainClickDispatcher(this, 0));
        iv_basket.setOnClickListener(new MainClickDispatcher(this, 1));
        tv_more_train.setOnClickListener(new MainClickDispatcher(this, 2));
        tv_more_category.setOnClickListener(new MainClickDispatcher(this, 3));
        tv_more_teacher.setOnClickListener(new MainClickDispatcher(this, 4));
        tv_more_free_files.setOnClickListener(new MainClickDispatcher(this, 5));
        tv_more_blog.setOnClickListener(new MainClickDispatcher(this, 6));
        tv_more_shop.setOnClickListener(new MainClickDispatcher(this, 7));
        tv_more_offers.setOnClickListener(new MainClickDispatcher(this, 8));
        tv_more_channel.setOnClickListener(new MainClickDispatcher(this, 9));
        tv_more_carets.setOnClickListener(new MainClickDispatcher(this, 10));
        iv_profile.setOnClickListener(new MainClickDispatcher(this, 11));
        // The search box gets a touch listener rather than a click listener, so onViewTouch can
        // consume every event.
        et_search_main.setOnTouchListener((v, event) -> onViewTouch(this, v, event));
    }

    private void initLists() {
        // A one-span grid laid out horizontally gives a single scrolling row; the rows below use
        // the Global grid variant, while teachers and channels use plain vertical lists.
        rv_story.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_ads.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_carets.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_train.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_shop.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_category.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_teacher.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rv_blog.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_channel.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // With nested scrolling off, these vertical lists do not take part in a parent's nested
        // scroll.
        rv_teacher.setNestedScrollingEnabled(false);
        rv_channel.setNestedScrollingEnabled(false);
        rv_btn.setNestedScrollingEnabled(false);

        // These four adapters are kept for the life of the activity; later replies only refill
        // them.
        adapter_channel = new Adapter_Channel_Main(contInst);
        adapter_teacher = new Adapter_Teachers_list(contInst);
        adapter_free_files = new AdapterPager_FreeFile(contInst);
        adapter_story = new Adapter_Story(contInst, "main", this);
        setButtons();
    }

    /**
     * Home page buttons: each opens a page, the ones needing an account ask guests to log in.
     */
    private void setButtons() {
        // The list is rebuilt from scratch on each call, so the badge follows messageCount;
        // setButtons runs from initLists, onResume and Responce.
        List<Obj_Btn> buttons = new ArrayList<>();
        buttons.add(new Obj_Btn(getString(R.string.my_train), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_MyTrains.class), true));
        buttons.add(new Obj_Btn(getString(R.string.list_offline_train), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_Offline_Train.class), true));
        buttons.add(new Obj_Btn(getString(R.string.webinar), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, WebinarCategoryActivity.class), true));
        buttons.add(new Obj_Btn(getString(R.string.wallet_charge), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_WalletCharge.class), true));
        buttons.add(new Obj_Btn(getString(R.string.Favorite), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_User_Favorite.class), true));
        buttons.add(new Obj_Btn(getString(R.string.forum_page_one), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_Forum.class), false));
        Obj_Btn message = new Obj_Btn(getString(R.string.pm_inbox), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent(contInst, Act_Message.class), true);
        // The badge shows for any positive unread count and disappears at 0.
        message.hasBadge = messageCount > 0;
        buttons.add(message);
        // Quiz and dictionary carry no target class, only a type extra. The adapter also receives
        // an AppDictionary and an AppQuiz object.
        buttons.add(new Obj_Btn(getString(R.string.quiz), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent().putExtra("type", "quiz"), true));
        buttons.add(new Obj_Btn(getString(R.string.dictionary), ContextCompat.getDrawable(contInst, R.drawable.start_ic_btn), new Intent().putExtra("type", "dictionary"), false));
        // Must be set before the span lookup runs, because both isHorizentalView and getSpanSize
        // read it.
        btnCount = buttons.size();

        // Six spans give three columns, and a normal button takes 2. A wide button takes 6 /
        // (btnCount % 3): a lone last button takes 6 spans and a last pair takes 3 each. The
        // division is reached only for wide positions, which exist only when btnCount % 3 is not
        // 0.
        int spans = BTN_COLUMNS * 2;
        GridLayoutManager layoutManager = new Global.RtlGridLayoutManager(contInst, spans, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHorizentalView(position) ? spans / (btnCount % BTN_COLUMNS) : 2;
            }
        });
        rv_btn.setLayoutManager(layoutManager);
        adapter_btn = new Adapter_Btn_Main(contInst);
        adapter_btn.setData(buttons, new AppDictionary(), new AppQuiz());
        rv_btn.setAdapter(adapter_btn);
    }

    private void setDrawer() {
        boolean login = sharedPreference.isLoggedIn();
        // String.replace is literal, so only the exact text 98* becomes 0; a stored 98*123 shows
        // as 0123. Guests and users with no stored phone see the login title instead.
        tv_drawer_phone.setText(login && sharedPreference.get_phone() != null ? sharedPreference.get_phone().replace("98*", "0") : SUB_LOGIN);
        tv_drawer_wallet.setVisibility(login ? View.VISIBLE : View.GONE);
        // The wallet line is hidden for guests. When shown, the amount is grouped by
        // GetMoneyFormat, converted by replaceEngToArb and followed by a fixed suffix.
        if (login && sharedPreference.getwallet() != null)
            tv_drawer_wallet.setText(numberFormater.replaceEngToArb(numberFormater.GetMoneyFormat(sharedPreference.getwallet())) + " تومان");

        List<Obj_SubItem_NavigationDrawer> account = new ArrayList<>();
        // Guests get a single login entry. Signed-in users get the account pages, with the message
        // entry carrying the unread count as text, e.g. "0" when there is none.
        if (login) {
            account.add(new Obj_SubItem_NavigationDrawer(SUB_PROFILE, null));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_MESSAGE, String.valueOf(messageCount)));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_WALLET, null));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_ORDERS, null));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_FAV_PRODUCTS, null));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_SUPPORT_PLAN, null));
            account.add(new Obj_SubItem_NavigationDrawer(SUB_PUSH, null));
        } else {
            account.add(new Obj_SubItem_NavigationDrawer(SUB_LOGIN, null));
        }
        List<Obj_SubItem_NavigationDrawer> trains = new ArrayList<>();
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_MY_TRAINS, null));
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_DOWNLOADS, null));
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_DOWNLOAD_LIST, null));
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_FAVORITES, null));
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_FAV_FILES, null));
        trains.add(new Obj_SubItem_NavigationDrawer(SUB_FAV_BLOGS, null));
        List<Obj_SubItem_NavigationDrawer> about = new ArrayList<>();
        about.add(new Obj_SubItem_NavigationDrawer(SUB_CONTACT, null));
        about.add(new Obj_SubItem_NavigationDrawer(SUB_LEARN, null));

        List<Obj_Navigation_Drawer_Item> items = new ArrayList<>();
        items.add(new Obj_Navigation_Drawer_Item(R.drawable.start_ic_drawer, ITEM_ACCOUNT, account));
        items.add(new Obj_Navigation_Drawer_Item(R.drawable.start_ic_drawer, ITEM_TRAINS, trains));
        items.add(new Obj_Navigation_Drawer_Item(R.drawable.start_ic_drawer, ITEM_ABOUT, about));
        // Sign-out is a top item with no children, added only for signed-in users. Its title is
        // the sign_out string resource, which OnclickListener checks before its switch.
        if (login)
            items.add(new Obj_Navigation_Drawer_Item(R.drawable.start_ic_drawer, getString(R.string.sign_out), new ArrayList<>()));

        // A new layout manager and adapter are set on every call, so the drawer always reflects
        // the current login state and count.
        rv_navigation_drawer.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        adapter_drawer = new Adapter_Navigation_Drawer(contInst);
        adapter_drawer.setListener(this);
        adapter_drawer.setData(items);
        rv_navigation_drawer.setAdapter(adapter_drawer);
    }

    // ---------------------------------------------------------------- loading

    private void LoadData() {
        // Both overlays are hidden first, so a retry starts from a clean state.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Without a connection no request is sent: the sections are hidden and the no-network
        // overlay is shown, whose buttons call LoadData again.
        if (Global.NetworkConnection(contInst)) {
            // The stored API URL, the push token held in Global and the device id travel with the
            // first-page request. The literal 1 is passed unchanged.
            mainPresenter.getDataHome(sharedPreference.get_api_token(), getPackageName(), BuildConfig.APPNAME, BuildConfig.APP_UUID,
                    BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME, Global.refreshedToken, sharedPreference.getApiUrl(), 1,
                    Global.getDeviceId(contInst));
        } else {
            ll_sections.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Channels are not requested here because they come inside the first-page reply. Each call
     * reports through its own set of callbacks, so one failing section only hides itself.
     */
    private void LoadSections() {
        mainPresenter.getStories();
        mainPresenter.getSliders();
        mainPresenter.getAd();
        mainPresenter.getHashtags();
        mainPresenter.getTrains();
        mainPresenter.getBanner();
        mainPresenter.getSpecialOffer();
        mainPresenter.getShopProducts();
        mainPresenter.getCategories();
        mainPresenter.getTeachers();
        mainPresenter.getFreeFiles();
        mainPresenter.getBlogs();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-network and the retry overlay call this, restarting from the first-page
        // request.
        LoadData();
    }

    @Override
    public void showWait() {
        // The loading overlay replaces the sections. Only Responce shows them again; removeWait
        // just removes the overlay, so a failure leaves them hidden.
        rlLoading.setVisibility(View.VISIBLE);
        ll_sections.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Responce(Ser_First_Page response) {
        // A null body is handled like a server failure and shows the retry overlay.
        if (response == null) {
            onServerFailure(null);
            return;
        }
        // Settings are saved before any section is requested, because later code such as
        // loadBanner builds image URLs from the stored file URL.
        Splash.SaveConfigs(contInst, response.getConfigs());
        // Only URLs that came back non-null overwrite the stored ones, so a missing field keeps
        // the previous value.
        if (response.getFileUrl() != null) sharedPreference.set_file_url(response.getFileUrl());
        if (response.getApiUrl() != null) sharedPreference.setApiUrl(response.getApiUrl());
        if (response.getRuleUrl() != null) sharedPreference.setRuleUrl(response.getRuleUrl());
        if (response.getChatUrl() != null) sharedPreference.set_Rey_Chat_Url(response.getChatUrl());
        if (response.getDictionaryUrl() != null) sharedPreference.setBaseUrlDictionary(response.getDictionaryUrl());
        sharedPreference.set_Percent_Active(response.isPercentActive());
        sharedPreference.setwalletmin(response.getWalletMin());
        sharedPreference.setwalletMax(response.getWalletMax());
        sharedPreference.set_wm_time(response.getWmTime());
        sharedPreference.set_wm_color(response.getWmColor());
        sharedPreference.set_wm_size(response.getWmSize());
        sharedPreference.set_wm_position(response.getWmPosition());
        sharedPreference.setMessageCount(response.getMessageCount());
        // messageCount is set before setDrawer and setButtons so that both draw the new count.
        messageCount = response.getMessageCount();
        // The wallet is stored only for signed-in users and only when the reply contains it.
        if (sharedPreference.isLoggedIn() && response.getWallet() != null)
            sharedPreference.setWallet(response.getWallet());
        setDrawer();
        setButtons();

        // The push token is sent only when a user is signed in and Global.refreshedToken holds a
        // token.
        if (sharedPreference.isLoggedIn() && Global.refreshedToken != null)
            mainPresenter.Send_PushToken(sharedPreference.get_api_token(), getPackageName(), BuildConfig.APPNAME, BuildConfig.APP_UUID,
                    Global.refreshedToken, BuildConfig.VERSION_CODE);

        ll_sections.setVisibility(View.VISIBLE);
        // Channels are drawn straight from this reply; an empty or missing list hides the section.
        if (response.getChannels() != null && response.getChannels().size() > 0) {
            ll_channel.setVisibility(View.VISIBLE);
            adapter_channel.setData(response.getChannels());
            rv_channel.setAdapter(adapter_channel);
        } else {
            ll_channel.setVisibility(View.GONE);
        }
        LoadSections();

        // If the server reports a version code newer than this build, Dialog_NewVersion opens with
        // the link and description, while the home sections keep loading underneath.
        if (response.getLastVersion() > BuildConfig.VERSION_CODE) {
            Intent intent = new Intent(contInst, Dialog_NewVersion.class);
            intent.putExtra("link", response.getLinkUpdate());
            intent.putExtra("description", response.getDescriptionUpdate());
            startActivity(intent);
        }

        // a deep link given to Splash is opened once, now that the settings are stored
        if (type_link != null && value_link != null) {
            // The link opens only after the settings have been stored above, using the login state
            // at that moment.
            linkIntentProvider.link_intent(type_link, value_link, sharedPreference.isLoggedIn());
            // Clearing both values means a later retry, which runs Responce again, does not reopen
            // the link.
            type_link = null;
            value_link = null;
        }
    }

    @Override
    public void onServerFailure(Ser_First_Page response) {
        // A server failure offers the retry overlay; a transport failure, below, shows the
        // no-network overlay instead.
        ll_sections.setVisibility(View.GONE);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        ll_sections.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void blockUser() {
        restartSignedOut("حساب کاربری شما توسط مدیریت مسدود شده است");
    }

    @Override
    public void blockDevice() {
        // Both block callbacks end in restartSignedOut with their own message, so whichever
        // arrives first decides the toast.
        restartSignedOut("تعداد دستگاه های شما بیش از حد مجاز است");
    }

    private void restartSignedOut(String message) {
        // The flag is never reset; the activity finishes right after, and a new Act_Main starts
        // with it false.
        if (blocked) return;
        blocked = true;
        Toast.makeText(contInst, message, Toast.LENGTH_LONG).show();
        sharedPreference.logoutUser();
        restartApp();
    }

    private void restartApp() {
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to a
        // signed-in page and Splash becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // ---------------------------------------------------------------- sections

    @Override
    public void showWait_Stories() {
    }

    @Override
    public void removeWait_Stories() {
    }

    @Override
    public void Responce_Stories(Ser_Stories response) {
        // A missing or empty reply hides the row; stories have no loading placeholder.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_story.setVisibility(View.GONE);
            return;
        }
        List<Obj_Story> notWatched = new ArrayList<>();
        for (Obj_Story story : response.getData()) {
            // is_watch 0: the user has not seen it yet
            if (story.getIs_watch() == 0) notWatched.add(story);
        }
        // The adapter gets the full list, the unseen subset and the server's current time.
        adapter_story.setData(response.getData(), notWatched, response.getCurrentTime());
        rv_story.setAdapter(adapter_story);
        ll_story.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories response) {
        // A failed section only disappears; the whole page can be reloaded only through the
        // overlays.
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_Stories(String message) {
        ll_story.setVisibility(View.GONE);
    }

    /**
     * A story opens its picture or its video; it then loses its "not watched" ring.
     */
    @Override
    public void onStoryClick(String type, int position, long currentTime, List<Obj_Story> list, ImageView imageView) {
        // The clicked story opens as video_online with its file path when its file type is 1 and
        // it has a file; otherwise it opens as an image from imgPath.
        Obj_Story story = list.get(position);
        if (story.getType_file() == 1 && story.getFile() != null) {
            linkIntentProvider.link_intent("video_online", story.getFile().getPath(), sharedPreference.isLoggedIn());
        } else {
            linkIntentProvider.link_intent("image", story.getImgPath(), sharedPreference.isLoggedIn());
        }
        // the adapter marks not-watched stories with 2
        List<Obj_Story> notWatched = new ArrayList<>();
        for (Obj_Story item : list) {
            // The opened story is excluded by identity, so the list handed back is the unseen set
            // minus this one.
            if (item.getIs_watch() == 2 && item != story) notWatched.add(item);
        }
        adapter_story.setNew_notwatch(notWatched);
    }

    @Override
    public void showWait_slider() {
        // grey pages until the slider arrives
        List<Obj_Slider> placeholders = new ArrayList<>();
        // A single empty slide in an offline-mode adapter. It is not stored in adapter_slider and
        // no timer is posted for it, so it never auto-scrolls.
        placeholders.add(new Obj_Slider());
        AdapterPager_Slider placeholder = new AdapterPager_Slider(contInst, "offline");
        placeholder.setData(placeholders);
        view_pager_slider.setAdapter(placeholder);
    }

    @Override
    public void removeWait_slider() {
    }

    @Override
    public void Responce_slider(Ser_Sliders response) {
        // Any pending move from an earlier reply is removed first, so a second reply cannot leave
        // two timers running.
        sliderHandler.removeCallbacks(sliderRunnable);
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            cl_slider.setVisibility(View.GONE);
            return;
        }
        cl_slider.setVisibility(View.VISIBLE);
        adapter_slider = new AdapterPager_Slider(contInst, "main");
        adapter_slider.setData(response.getData());
        view_pager_slider.setAdapter(adapter_slider);
        // The indicator is attached after the pager has its new adapter, so it counts the real
        // slides.
        indicator_slider.setViewPager(view_pager_slider);
        view_pager_slider.setOnTouchListener(new CourseTouchDispatcher(this, response.getData(), 2));
        // A single slide gets no timer, matching the check inside sliderRunnable.
        if (response.getData().size() > 1)
            sliderHandler.postDelayed(sliderRunnable, SLIDER_DELAY);
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders response) {
        cl_slider.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_slider(String message) {
        cl_slider.setVisibility(View.GONE);
    }

    @Override
    public void showWait_ad() {
    }

    @Override
    public void removeWait_ad() {
    }

    @Override
    public void Responce_ad(Ser_Sliders response) {
        // Ads have no wrapper layout, so the list itself is shown or hidden.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            rv_ads.setVisibility(View.GONE);
            return;
        }
        adapter_ads = new Adapter_Ads(contInst);
        adapter_ads.setData(response.getData());
        rv_ads.setAdapter(adapter_ads);
        rv_ads.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders response) {
        rv_ads.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_ad(String message) {
        rv_ads.setVisibility(View.GONE);
    }

    @Override
    public void showWait_tag() {
    }

    @Override
    public void removeWait_tag() {
    }

    @Override
    public void Responce_tag(Ser_Carets response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_carets.setVisibility(View.GONE);
            return;
        }
        // The hashtag row uses its adapter in "all" mode and becomes visible only once data
        // arrives.
        adapter_carets = new Adapter_Carets(contInst, "all");
        adapter_carets.setData(response.getData());
        rv_carets.setAdapter(adapter_carets);
        ll_carets.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_tag(Ser_Carets response) {
        ll_carets.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_tag(String message) {
        ll_carets.setVisibility(View.GONE);
    }

    @Override
    public void showWait_training() {
        // empty cards until the trainings arrive
        ll_train.setVisibility(View.VISIBLE);
        // Three empty items in offline mode stand in while loading; this is also where the section
        // becomes visible.
        Adapter_All_Train placeholder = new Adapter_All_Train(contInst, "offline", false);
        placeholder.setData(placeholders(3));
        rv_train.setAdapter(placeholder);
    }

    @Override
    public void removeWait_training() {
    }

    @Override
    public void Responce_training(Ser_Trainings response) {
        // On success, visibility stays as showWait_training set it; only an empty or failed reply
        // hides the section.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_train.setVisibility(View.GONE);
            return;
        }
        adapter_train = new Adapter_All_Train(contInst, "main", true);
        adapter_train.setData(response.getData());
        rv_train.setAdapter(adapter_train);
    }

    @Override
    public void onServerFailure_training(Ser_Trainings response) {
        ll_train.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_training(String message) {
        ll_train.setVisibility(View.GONE);
    }

    @Override
    public void showWait_banner() {
    }

    @Override
    public void removeWait_banner() {
    }

    @Override
    public void Responce_banner(Ser_Sliders response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_banner.setVisibility(View.GONE);
            return;
        }
        ll_banner.setVisibility(View.VISIBLE);
        // The first entry always fills banner 1. A second banner appears only with two or more
        // entries, and entries past the second are not shown.
        loadBanner(iv_banner1, response.getData().get(0));
        iv_banner1.setOnClickListener(new SliderClickListener(this, response, 0));
        if (response.getData().size() > 1) {
            iv_banner2.setVisibility(View.VISIBLE);
            loadBanner(iv_banner2, response.getData().get(1));
            iv_banner2.setOnClickListener(new SliderClickListener(this, response, 1));
        } else {
            // Hidden explicitly, so a one-entry reply never leaves a second banner on screen.
            iv_banner2.setVisibility(View.GONE);
        }
    }

    private void loadBanner(ImageView imageView, Obj_Slider banner) {
        // The image URL is the stored file URL with the cover path appended. DiskCacheStrategy.ALL
        // keeps both the original and the resized image on disk, and the placeholder shows until
        // loading ends.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + banner.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(imageView);
    }

    private void openSlider(Obj_Slider slider) {
        // Slides without a file pass type 0 and an empty path; the action type, target and action
        // uuid go to Global.IntentMain unchanged.
        Global.IntentMain(contInst,
                slider.getFile() != null ? slider.getFile().getType() : 0,
                slider.getAction_type(),
                slider.getTarget(),
                slider.getAction_uuid(),
                slider.getFile() != null ? slider.getFile().getPath() : "");
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders response) {
        ll_banner.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_banner(String message) {
        ll_banner.setVisibility(View.GONE);
    }

    @Override
    public void showWait_special_offer() {
    }

    @Override
    public void removeWait_special_offer() {
    }

    @Override
    public void Responce_special_offer(Ser_Sliders response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_offers.setVisibility(View.GONE);
            return;
        }
        // Offers are shown in a pager and become visible only when the reply has entries.
        adapter_offers = new AdapterPager_Offers(contInst, "main");
        adapter_offers.setData(response.getData());
        vp_offers.setAdapter(adapter_offers);
        ll_offers.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders response) {
        ll_offers.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_special_offer(String message) {
        ll_offers.setVisibility(View.GONE);
    }

    @Override
    public void showWait_shop_product() {
        // Like trainings, the shop row shows three offline placeholders and stays visible on
        // success; only an empty or failed reply hides it.
        ll_shop.setVisibility(View.VISIBLE);
        Adapter_Shop placeholder = new Adapter_Shop(contInst, "offline");
        placeholder.setData(placeholders(3));
        rv_shop.setAdapter(placeholder);
    }

    @Override
    public void removeWait_shop_product() {
    }

    @Override
    public void Responce_shop_product(Ser_Trainings response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_shop.setVisibility(View.GONE);
            return;
        }
        adapter_shop = new Adapter_Shop(contInst, "main");
        adapter_shop.setData(response.getData());
        rv_shop.setAdapter(adapter_shop);
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings response) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_shop_product(String message) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category() {
    }

    @Override
    public void removeWait_category() {
    }

    @Override
    public void Responce_category(Ser_Category response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_category.setVisibility(View.GONE);
            return;
        }
        // Categories have no loading placeholder, so this reply is what makes the section visible.
        adapter_category = new Adapter_Category(contInst, "main");
        adapter_category.setData(response.getData());
        rv_category.setAdapter(adapter_category);
        ll_category.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_category(Ser_Category response) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category(String message) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void showWait_teacher() {
    }

    @Override
    public void removeWait_teacher() {
    }

    @Override
    public void Responce_teacher(Ser_Teacher response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_teacher.setVisibility(View.GONE);
            return;
        }
        // The teacher adapter from initLists is refilled and set again rather than replaced.
        adapter_teacher.setData(response.getData());
        rv_teacher.setAdapter(adapter_teacher);
        ll_teacher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher response) {
        ll_teacher.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_teacher(String message) {
        ll_teacher.setVisibility(View.GONE);
    }

    @Override
    public void showWait_free_files() {
    }

    @Override
    public void removeWait_free_files() {
    }

    @Override
    public void Responce_free_files(Ser_Trainings_Free response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_free_files.setVisibility(View.GONE);
            return;
        }
        // The same free-file adapter is refilled and set on the pager again.
        adapter_free_files.setData(response.getData());
        vp_free_files.setAdapter(adapter_free_files);
        ll_free_files.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free response) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_free_files(String message) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void showWait_blog() {
        ll_blog.setVisibility(View.VISIBLE);
        // Blogs use three empty Obj_blog items, not Obj_Data, as their offline cards.
        List<Obj_blog> placeholders = new ArrayList<>();
        for (int i = 0; i < 3; i++) placeholders.add(new Obj_blog());
        Adapter_Blog_Main placeholder = new Adapter_Blog_Main(contInst, "offline");
        placeholder.setData(placeholders);
        rv_blog.setAdapter(placeholder);
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void Responce_blog(Ser_Blogs response) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            ll_blog.setVisibility(View.GONE);
            return;
        }
        // As with trainings and shop, success leaves the section visible as showWait_blog made it.
        adapter_blog = new Adapter_Blog_Main(contInst, "main");
        adapter_blog.setData(response.getData());
        rv_blog.setAdapter(adapter_blog);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs response) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_blog(String message) {
        ll_blog.setVisibility(View.GONE);
    }

    private List<Obj_Data> placeholders(int count) {
        // Each item is an empty Obj_Data; every caller here asks for 3.
        List<Obj_Data> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new Obj_Data());
        return list;
    }

    // ---------------------------------------------------------------- drawer

    @Override
    public void OnclickListener(String btn_name) {
        // The drawer closes first, so it shuts even when the name matches nothing below.
        drawer_layout.closeDrawer(GravityCompat.END);
        // Sign-out is compared before the switch because its title is a string resource, which
        // cannot be a case label.
        if (btn_name.equals(getString(R.string.sign_out))) {
            mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
            return;
        }
        // Login, contact and the app guide open for anyone; every other entry goes through
        // startWithLogin.
        switch (btn_name) {
            case SUB_LOGIN:
                startActivity(new Intent(contInst, Act_Login.class));
                break;
            case SUB_PROFILE:
                linkIntentProvider.link_intent("profile", "", sharedPreference.isLoggedIn());
                break;
            case SUB_MESSAGE:
                startWithLogin(new Intent(contInst, Act_Message.class));
                break;
            case SUB_WALLET:
                startWithLogin(new Intent(contInst, Act_WalletCharge.class));
                break;
            case SUB_ORDERS:
                startWithLogin(new Intent(contInst, Act_OrderList.class));
                break;
            case SUB_MY_TRAINS:
                startWithLogin(new Intent(contInst, Act_MyTrains.class));
                break;
            case SUB_DOWNLOADS:
                startWithLogin(new Intent(contInst, Act_Offline_Train.class));
                break;
            case SUB_DOWNLOAD_LIST:
                startWithLogin(new Intent(contInst, Act_ListDownload.class));
                break;
            case SUB_FAVORITES:
                startWithLogin(new Intent(contInst, Act_User_Favorite.class));
                break;
            case SUB_FAV_FILES:
                startWithLogin(new Intent(contInst, Act_FavFile_Course.class));
                break;
            case SUB_FAV_BLOGS:
                startWithLogin(new Intent(contInst, Act_FavBlog.class));
                break;
            case SUB_FAV_PRODUCTS:
                startWithLogin(new Intent(contInst, Act_FavProduct.class));
                break;
            case SUB_SUPPORT_PLAN:
                // The support plan opens Act_Shared with type_param set to support.
                startWithLogin(new Intent(contInst, Act_Shared.class).putExtra("type_param", "support"));
                break;
            case SUB_PUSH:
                startWithLogin(new Intent(contInst, Act_Setting_Push.class));
                break;
            case SUB_CONTACT:
                startActivity(new Intent(contInst, Act_contact.class));
                break;
            case SUB_LEARN:
                startActivity(new Intent(contInst, Act_Learning_App.class));
                break;
            // Any other name only closes the drawer.
            default:
                break;
        }
    }

    private void startWithLogin(Intent intent) {
        // Guests get Global.showdialogin instead, and the intent is dropped.
        if (sharedPreference.isLoggedIn()) {
            startActivity(intent);
        } else {
            Global.showdialogin(contInst);
        }
    }

    // ---------------------------------------------------------------- sign out

    @Override
    public void SetLogOut() {
        // Signs out locally and restarts without a toast, unlike Responce_logout.
        sharedPreference.logoutUser();
        restartApp();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // A successful logout reply signs out locally, confirms with a short toast and restarts
        // the app through Splash.
        sharedPreference.logoutUser();
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        restartApp();
    }

    @Override
    public void onFailure_logout(String message) {
        // On a failed logout the user stays signed in; only a toast reports it.
        Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
        // Unlike showWait, the logout wait leaves the sections visible behind the overlay.
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
        rlLoading.setVisibility(View.GONE);
    }
}
