package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import webinar.UsersResults.Act_UsersResults;

/**
 * Body of the training page (Act_Training_Single): title, description, price and payment, the
 * list of the training's courses, favourite, reminder, quizzes, support and users' results.
 */
public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView {

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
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
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlUserResult)
    public View rlUserResult;
    @BindView(R.id.ll_present)
    public LinearLayout ll_present;
    @BindView(R.id.tv_present)
    public TextView tv_present;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.tvQuizs)
    public TextView tvQuizs;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.llSupport)
    public View llSupport;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private Unbinder unbinder;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Frg_TrainingPresenter presenter;
    private Adapter_Courses adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> listinfo;
    private String product_uuid;
    private String source;
    private String price = "";
    private String title = "";
    private int bookmark;
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean descExpanded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_training, container, false);
        unbinder = ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        presenter = new Frg_TrainingPresenter(retrofitApiInterface, this, contInst, this);
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        source = getActivity().getIntent().getStringExtra("source");

        listinfo = new ArrayList<>();
        adapter = new Adapter_Courses(contInst, source);
        adapter.setData(listinfo, 0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setLayoutManager(mLayoutManager);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setAdapter(adapter);
        rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 0, current_paging, 0);
                }
            }
        });
        button_toggle.setOnClickListener(new TrainingClickListener(this, 0));
        initi_list();
        return view;
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 0, current_paging, 0);
        } else {
            llMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Description expand/collapse toggle (button_toggle).
     */
    public static void onFirstViewClick(Frg_Training training, View view) {
        training.descExpanded = !training.descExpanded;
        ViewGroup.LayoutParams params = training.ll_desc.getLayoutParams();
        params.height = training.descExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.converDpToPixel(150, training.contInst);
        training.ll_desc.setLayoutParams(params);
        training.tvbutton_toggle.setText(training.descExpanded ? "بستن" : "ادامه مطلب");
    }

    /**
     * Retry after an error of the course list.
     */
    public static void onOtherViewClick(Frg_Training training, View view) {
        training.initi_list();
    }

    public void iv_fav() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, bookmark == 1 ? 0 : 1);
    }

    public void iv_reminder() {
        Intent intent = new Intent(contInst, Act_ReminderList.class);
        intent.putExtra("tarin_uuid", product_uuid);
        intent.putExtra("train_name", title);
        startActivity(intent);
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

    public void tvQuizs() {
        Global.goToQuizList(contInst);
    }

    public void llSupport() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("is_support", true);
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

    public void tv_userResult() {
        Intent intent = new Intent(contInst, Act_UsersResults.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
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
    public void Response(Ser_Products_Single response) {
        llMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        if (current_paging == 1) {
            showInformation(info, response.getData().getConfig());
        }
        listinfo.addAll(response.getData().getList());
        adapter.setData(listinfo, info.getContinuous());
        adapter.notifyDataSetChanged();
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
    }

    private void showInformation(Ser_Products_Single.Obj_Information info, Ser_Products_Single.Obj_Config config) {
        title = info.getTitle();
        price = info.getPrice();
        bookmark = info.getBookmark();
        tv_title.setText(title);
        webView.loadDataWithBaseURL(null, info.getDescription() == null ? "" : info.getDescription(), "text/html", "utf-8", null);
        setFavIcon();
        if (info.getTags() != null && !info.getTags().isEmpty()) {
            Adapter_Carets adapter_carets = new Adapter_Carets(contInst, "file");
            adapter_carets.setData(info.getTags());
            rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, true));
            rvList.setAdapter(adapter_carets);
            rvList.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.GONE);
        }
        iv_reminder.setVisibility(info.getRemember_status() == 1 ? View.VISIBLE : View.GONE);
        rl_fav.setVisibility(config != null && config.getBookmark_able() == 0 ? View.GONE : View.VISIBLE);
        rlQuizs.setVisibility(config != null && config.getQuiz_able() == 1 ? View.VISIBLE : View.GONE);
        llSupport.setVisibility(info.getSupport_status() == 1 ? View.VISIBLE : View.GONE);
        rl_add.setVisibility(info.getIntroduce_status() == 1 ? View.VISIBLE : View.GONE);
        if (info.getLimit_access_message() != null && info.getLimit_access_message().length() > 0) {
            tv_user_access_count.setVisibility(View.VISIBLE);
            tv_user_access_count.setText(info.getLimit_access_message());
        } else {
            tv_user_access_count.setVisibility(View.GONE);
        }

        rl_payment.setVisibility(View.GONE);
        rlUserResult.setVisibility(View.GONE);
        tv_price.setVisibility(View.VISIBLE);
        switch (price == null ? "" : price) {
            case "0":
                tv_price.setText("رایگان");
                break;
            case "-2":
                tv_price.setText("ثبت نام شده");
                rlUserResult.setVisibility(View.VISIBLE);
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
        if (info.getEx_price() != null && info.getEx_price().length() > 1) {
            tv_display_price.setVisibility(View.VISIBLE);
            tv_display_price.setPaintFlags(tv_display_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(info.getEx_price())) + " تومان");
        } else {
            tv_display_price.setVisibility(View.GONE);
        }

        if (info.getPercent() < 0) {
            ll_present.setVisibility(View.GONE);
            view_middle.setVisibility(View.GONE);
        } else {
            ll_present.setVisibility(View.VISIBLE);
            view_middle.setVisibility(View.VISIBLE);
            tv_present.setText(info.getPercent() + "%");
            progressbar.setProgress(info.getPercent());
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
