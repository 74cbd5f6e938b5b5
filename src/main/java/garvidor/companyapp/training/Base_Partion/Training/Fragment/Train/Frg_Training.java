/*
 * Loads a training's data through Frg_TrainingPresenter and shows it. The first response fills the
 * shared header through showTrainingInfo, along with tags, quizzes, support, users' results and
 * the study percent, and every response appends its courses to listinfo. Paging is driven by the
 * endless scroll listener, which asks for the next page only while mHaveMoreDataToLoad is true;
 * each response sets that flag, and initi_list resets it together with the page counter. showWait
 * and Response branch on current_paging, so page 1 replaces the whole body with the loader while
 * later pages show only the small bottom progress.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Frg_TrainingInfo;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import webinar.UsersResults.Act_UsersResults;

/**
 * Body of the training page (Act_Training_Single): title, description, price and payment, the
 * list of the training's courses, favourite, reminder, quizzes, support and users' results.
 */
public class Frg_Training extends Frg_TrainingInfo implements Frg_TrainingView, UnauthorizedView {

    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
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

    /**
     * Filled by inject_course_info in onCreateView, which runs before the presenter is built, so
     * the presenter receives the injected instance.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Frg_TrainingPresenter presenter;
    private Adapter_Courses adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> listinfo;
    private String source;
    /**
     * The page number sent to the server. It starts at 1 and grows by one for each extra page.
     */
    private int current_paging = 1;
    /**
     * Stays false until a response shows a full page came back, so the scroll listener cannot
     * request page 2 before page 1 answers.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = bindView(inflater, container, R.layout.frg_training);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        presenter = new Frg_TrainingPresenter(retrofitApiInterface, this, contInst, this);
        // source comes from the hosting activity's intent and is passed to Adapter_Courses.
        source = getActivity().getIntent().getStringExtra("source");

        listinfo = new ArrayList<>();
        adapter = new Adapter_Courses(contInst, source);
        // The adapter starts on the same list object that Response fills later, with 0 as the
        // continuous value until the information arrives.
        adapter.setData(listinfo, 0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setLayoutManager(mLayoutManager);
        // Nested scrolling is off, so the course list moves with the page instead of scrolling on
        // its own.
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setAdapter(adapter);
        rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Ignored once the last response was shorter than a full page, so scrolling near
                // the end stops sending requests.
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
            // Resets to page 1 before the request so that showWait and Response take the
            // first-page branch. The list is cleared so a retry does not append the same courses
            // twice.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 0, current_paging, 0);
        } else {
            // When offline, llMain is handed to showNoWifi and no request is sent.
            showNoWifi(llMain);
        }
    }

    /**
     * Description expand/collapse toggle (button_toggle).
     */
    public static void onFirstViewClick(Frg_Training training, View view) {
        training.toggleDescription();
    }

    /**
     * Retry after an error of the course list.
     */
    public static void onOtherViewClick(Frg_Training training, View view) {
        training.initi_list();
    }

    @Override
    protected void sendFavorite(int status) {
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, status);
    }

    public void tvQuizs() {
        Global.goToQuizList(contInst);
    }

    public void llSupport() {
        if (!checkLogin())
            return;
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("is_support", true);
        startActivity(intent);
    }

    public void clicktvAll_tryconnection() {
        initi_list();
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
        // Page 1 hides the whole body behind rlLoading; for a later page, such as current_paging
        // 3, only pv_loadingbt under the list is shown.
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
        // The base class clears its own loading state, and this also hides the bottom paging
        // progress.
        super.removeWait();
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products_Single response) {
        llMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        // The header is filled only from the first page, so later pages do not reload the web view
        // or replace Frg_Comments.
        if (current_paging == 1) {
            showInformation(info, response.getData().getConfig());
        }
        listinfo.addAll(response.getData().getList());
        // The adapter gets the whole growing list each time and is redrawn in full.
        adapter.setData(listinfo, info.getContinuous());
        adapter.notifyDataSetChanged();
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // More pages exist only when this page came back full. With perPage 10, a page of 10 items
        // keeps paging on and a page of 7 items stops it.
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
    }

    private void showInformation(Ser_Products_Single.Obj_Information info, Ser_Products_Single.Obj_Config config) {
        showTrainingInfo(info, config);
        ProductInfoViews.showTags(contInst, rvList, info.getTags());
        rlQuizs.setVisibility(config != null && config.getQuiz_able() == 1 ? View.VISIBLE : View.GONE);
        llSupport.setVisibility(info.getSupport_status() == 1 ? View.VISIBLE : View.GONE);
        // A price of "-2" shows the users' results row; any other price hides it.
        rlUserResult.setVisibility("-2".equals(price) ? View.VISIBLE : View.GONE);
        ProductInfoViews.showExPrice(tv_display_price, info.getEx_price(), number_formater_aln);

        // A negative percent hides the progress block and its divider. A value such as 40 shows
        // "40%" and sets the bar to 40 out of its max, which is 100 unless the layout sets
        // another.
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

    @Override
    protected void logoutOnServer() {
        // Logs out on the server with the device id, the MAC address and status 0; the answer
        // comes back through the UnauthorizedView callbacks.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void destroyPresenter() {
        presenter.onDestroy();
    }
}
