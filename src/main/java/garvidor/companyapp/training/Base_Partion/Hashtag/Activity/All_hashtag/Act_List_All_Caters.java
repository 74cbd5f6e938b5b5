/*
 * Shows a paged grid of items loaded from the server page by page, with separate panels for no
 * network, first-page loading, retry and an empty list. onCreate binds the views, injects the API
 * interface, builds a presenter that calls back into this activity, and requests page 1. Before
 * each request the presenter calls showWait. Afterwards it calls removeWait and then one of
 * Response, onFailure or onServerFailure. Response appends the page and decides whether the scroll
 * listener may ask for the next page. A 401 reply leads to SetLogOut, which sends a logout
 * request, clears the stored session and restarts at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Caters extends AppCompatActivity implements All_CaretsView, UnauthorizedView {

    //region Variable

    private Context contInst;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private Global.RtlGridLayoutManager gLayoutManager;
    /**
     * Number of the page last requested. It starts at 1 and initi_list resets it to 1. showWait
     * reads it to choose between the full-screen loader for page 1 and the small bottom spinner
     * for later pages.
     */
    private int current_paging = 1;
    /**
     * True only when the last page received was full. It gates requests from the scroll listener,
     * and Response uses it to decide between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;

    private All_CaretsPresenter all_caretsPresenter;
    private Adapter_Hashtags_All adapter;
    /**
     * Collects every page received since the last initi_list. The adapter is handed this same list
     * on each Response.
     */
    private List<Obj_Carets> listinfo;
    //endregion

    //region Bind
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    //endregion

    //region Lifecycle
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.Carets);

        ((Global) getApplication()).getGitHubComponent().inject_allcarets_list(this);
        all_caretsPresenter = new All_CaretsPresenter(retrofitApiInterface, this,this);
        create_adapter();
        initi_list();
    }
    //endregion

    //region Initial
    private void create_adapter() {
        adapter = new Adapter_Hashtags_All(contInst);
        listinfo = new ArrayList<>();
        // Rows hold three columns. The adapter is attached to the list only later, in Response.
        gLayoutManager = new Global.RtlGridLayoutManager(contInst, 3);

        rvList.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(gLayoutManager);
    }

    /**
     * Reloads from page 1, and also serves as the retry path. Without a network connection it only
     * shows the no-connection panel and leaves the list and the scroll listener as they were.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            // Old listeners are removed first so that only one pager stays attached when a retry
            // calls this method again.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on each load-more event, but a request is sent only
                    // while the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the full-screen loader hides the whole list. On later pages the list stays
        // visible and the bottom spinner shows instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The message passed in is not shown; a fixed string resource is used instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Carets body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Carets body) {
        // An empty page adds nothing here, and the page-size check below then stops further
        // paging.
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_caret);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // After initi_list this flag is still false when page 1 arrives, so the adapter is
        // attached then. For later pages it is true, and a refresh of the attached adapter is
        // enough.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // For example, with a page size of 20, a page of 20 items allows the next request, while a
        // page of 7 ends paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }
    //endregion

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    //region UnAuthrized
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // SetLogOut calls finish() right after it starts the logout request. So when that
        // request's reply arrives while the activity is finishing, this returns early and the
        // session is not cleared a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The session is cleared and Splash started without waiting for this reply. The reply
        // later reaches the *_logout callbacks.
        all_caretsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_List_All_Caters.this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    //endregion
}
