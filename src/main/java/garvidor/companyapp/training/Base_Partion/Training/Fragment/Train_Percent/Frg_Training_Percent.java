package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Body of the training page with study progress (Act_Training_Single_Percent): the training's
 * information and its courses split into three tabs (Frg_Training_Type: completed, in progress, all).
 */
public class Frg_Training_Percent extends Fragment implements Frg_TrainingPercentView, UnauthorizedView {

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.tv_bg_tab1)
    public TextView tv_bg_tab1;
    @BindView(R.id.tv_bg_tab2)
    public TextView tv_bg_tab2;
    @BindView(R.id.tv_bg_tab3)
    public TextView tv_bg_tab3;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_main)
    public NestedScrollView rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tablayout_frg_train_percent)
    public RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager_frg_train_percent)
    public RtlViewPager viewPager;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private Unbinder unbinder;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Frg_TrainingPercentPresenter presenter;
    private ViewPager_Forum pagerAdapter;
    private final List<Obj_Data> listinfo = new ArrayList<>();
    private int continuous;
    private String product_uuid;
    private String price = "";
    private String title = "";
    private int bookmark;
    private boolean descExpanded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_training_percent, container, false);
        unbinder = ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info_percent(this);
        presenter = new Frg_TrainingPercentPresenter(retrofitApiInterface, this, contInst, this);
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        button_toggle.setOnClickListener(new PercentClickListener(this, 0));
        initi_list();
        return view;
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 1, 0);
        } else {
            rlMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Courses the tab at position shows: 0 completed, 1 in progress, 2 all.
     */
    public List<Obj_Data> getCoursesOfTab(int position) {
        List<Obj_Data> result = new ArrayList<>();
        for (Obj_Data item : listinfo) {
            if (position == 2
                    || (position == 0 && item.getPercent() >= 100)
                    || (position == 1 && item.getPercent() < 100)) {
                result.add(item);
            }
        }
        return result;
    }

    public int getContinuous() {
        return continuous;
    }

    /**
     * Position of a tab fragment in the pager, -1 if it is not one of them.
     */
    public int getTabPosition(Fragment fragment) {
        if (pagerAdapter == null)
            return -1;
        List<ForumViewPagerModel> list = pagerAdapter.getFragmentList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFragment() == fragment)
                return i;
        }
        return -1;
    }

    /**
     * Description expand/collapse toggle (button_toggle).
     */
    public static void onFirstClick(Frg_Training_Percent fragment, View v) {
        fragment.descExpanded = !fragment.descExpanded;
        ViewGroup.LayoutParams params = fragment.ll_desc.getLayoutParams();
        params.height = fragment.descExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.converDpToPixel(150, fragment.contInst);
        fragment.ll_desc.setLayoutParams(params);
        fragment.tvbutton_toggle.setText(fragment.descExpanded ? "بستن" : "ادامه مطلب");
    }

    /**
     * Retry after an error.
     */
    public static void onDefaultClick(Frg_Training_Percent fragment, View v) {
        fragment.initi_list();
    }

    public void iv_reminder() {
        Intent intent = new Intent(contInst, Act_ReminderList.class);
        intent.putExtra("tarin_uuid", product_uuid);
        intent.putExtra("train_name", title);
        startActivity(intent);
    }

    public void iv_fav() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, bookmark == 1 ? 0 : 1);
    }

    public void tv_payment() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", product_uuid);
        intent.putExtra("type_param", "training");
        intent.putExtra("price", price);
        startActivity(intent);
    }

    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public void tv_add() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Dialog_SendPhone.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products_Single response) {
        rlMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        title = info.getTitle();
        price = info.getPrice();
        bookmark = info.getBookmark();
        continuous = info.getContinuous();
        tv_title.setText(title);
        webView.loadDataWithBaseURL(null, info.getDescription() == null ? "" : info.getDescription(), "text/html", "utf-8", null);
        setFavIcon();
        if (info.getTags() != null && !info.getTags().isEmpty()) {
            Adapter_Carets adapter_carets = new Adapter_Carets(contInst, "file");
            adapter_carets.setData(info.getTags());
            rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, true));
            rvList.setAdapter(adapter_carets);
            rvList.setVisibility(View.VISIBLE);
            view_middle.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.GONE);
            view_middle.setVisibility(View.GONE);
        }
        Ser_Products_Single.Obj_Config config = response.getData().getConfig();
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        iv_reminder.setVisibility(info.getRemember_status() == 1 ? View.VISIBLE : View.GONE);
        rl_add.setVisibility(info.getIntroduce_status() == 1 ? View.VISIBLE : View.GONE);
        if (info.getLimit_access_message() != null && info.getLimit_access_message().length() > 0) {
            tv_user_access_count.setVisibility(View.VISIBLE);
            tv_user_access_count.setText(info.getLimit_access_message());
        } else {
            tv_user_access_count.setVisibility(View.GONE);
        }
        rl_payment.setVisibility(View.GONE);
        tv_price.setVisibility(View.VISIBLE);
        switch (price == null ? "" : price) {
            case "0":
                tv_price.setText("رایگان");
                break;
            case "-2":
                tv_price.setText("ثبت نام شده");
                break;
            case "-4":
                tv_price.setText("اشتراکی");
                break;
            case "-1":
            case "-3":
            case "-5":
            case "":
                tv_price.setVisibility(View.GONE);
                break;
            default:
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }
        listinfo.clear();
        listinfo.addAll(response.getData().getList());
        presenter.OnCreateOrders(0, product_uuid, price == null ? "" : price);
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> models) {
        pagerAdapter = new ViewPager_Forum(getChildFragmentManager(), models);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setUpWithAdapter(new Adapter_Train_tab(contInst, viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        viewPager.setCurrentItem(2);
        markTab(2);
    }

    private void markTab(int position) {
        TextView[] tabs = {tv_bg_tab1, tv_bg_tab2, tv_bg_tab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.transparent));
        }
    }

    private void setFavIcon() {
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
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
        iv_fav.setVisibility(View.GONE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        bookmark = bookmark == 1 ? 0 : 1;
        setFavIcon();
        sharedPreference.setfav_train(true);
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
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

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

    private void logoutLocal() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}
