/*
 * Shows a paged two-column grid of categories fetched from the server. It acts as the view for
 * CategoryPresenter and also handles unauthorized replies. onCreate binds the views, injects the
 * API interface, builds the presenter and adapter, then starts the first load; later pages are
 * requested by an endless-scroll listener. The presenter brackets each request with showWait and
 * removeWait, then calls Response, onFailure, onServerFailure or SetLogOut. current_paging,
 * mHaveMoreDataToLoad and listinfo carry paging state between these callbacks and are reset by
 * initi_list, which both retry buttons also call.
 */
package garvidor.companyapp.training.Base_Partion.Category;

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
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Category extends AppCompatActivity implements CategoryView, UnauthorizedView {
    /**
     * Page number last counted by the scroll listener; while it is 1, showWait uses the
     * full-screen loader instead of the bottom spinner.
     */
    private int current_paging = 1;
    /**
     * True only when the last reply was a full page; it gates further page requests and tells
     * Response whether to attach the adapter or just refresh it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Collects every page received since the last initi_list and is handed to the adapter on each
     * Response.
     */
    private List<Obj_Category> listinfo;
    private CategoryPresenter categoryPresenter;
    private ClsSharedPreference sharedPreference;
    private Global.RtlGridLayoutManager mLayoutManager;
    private Adapter_Category adapter;
    private Context contInst;

    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rvList) public RecyclerView rvList;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    /**
     * Filled by inject_category in onCreate; it stays null until then.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tvNoitem) public TextView tvNoitem;
    @BindView(R.id.tv_title) public TextView tv_title;

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        // The binding must happen before tv_title and the other bound views are used below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.handle);

        ((Global) getApplication()).getGitHubComponent().inject_category(Act_Category.this);

        // The presenter keeps the interface passed here, so the injection on the line above has to
        // run first.
        categoryPresenter = new CategoryPresenter(retrofitApiInterface, this, this);
        create_adapter();
        initi_list();
    }

    /**
     * The adapter is not attached to rvList here; the first Response attaches it, because
     * mHaveMoreDataToLoad is still false at that point.
     */
    private void create_adapter() {
        adapter = new Adapter_Category(contInst, "category");
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * With a connection, it restarts from page 1 and resets state before Get_List so that Response
     * treats the reply as a first page; without one, it only shows the no-connection panel.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            categoryPresenter.Get_List(1, 0);
            // Drops the listener from any earlier call; otherwise each retry would add one more,
            // and a single scroll would advance current_paging several times.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter advances on every load-more event, but a request goes out only
                    // if the last page was full. Example: page 1 returns 10 items with perPage 10,
                    // so the next event requests page 2; if page 2 returns 4 items, later events
                    // send nothing.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        categoryPresenter.Get_List(current_paging, 0);
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message is not shown; the retry panel restarts the whole list from page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Category response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Category response) {
        // The page is appended first, and then mHaveMoreDataToLoad, still holding its value from
        // before this reply, decides the case: false means a first page and attaches the adapter,
        // true means a later page and only refreshes it.
        listinfo.addAll(response.getData());

        adapter.setData(listinfo);
        // The empty-state text shows only when no items have arrived at all across all pages.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }


        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();

        // A page shorter than perPage counts as the last one. For example, 7 items with perPage 10
        // stops paging, while exactly 10 allows another request even if that page comes back
        // empty.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On page 1 the list is hidden behind the full-screen loader; on later pages the list
        // stays visible and the small bottom spinner shows.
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
        // Runs before any result is delivered, so the failure handlers can show the retry panel
        // again afterwards.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // Reached on a 401 from the list request. It sends the logout request, clears the session
        // and restarts at Splash without waiting for the reply. Because finish() runs here, the
        // logout callbacks below see isFinishing() and return early.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }

    @Override
    public void Responce_logout(Ser_Status_Change response_logout) {
        // The three logout outcomes are handled identically: clear the session, restart at Splash
        // with the task cleared, and show a short toast.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response_logout) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Both the no-connection and the retry panel buttons restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
}
