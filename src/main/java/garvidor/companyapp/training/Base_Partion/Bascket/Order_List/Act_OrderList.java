/*
 * Shows the user's orders as a paged RecyclerView, loading pages through OrderListPresenter and
 * switching between the loading, retry and no-network panels as the presenter reports back.
 * initiList resets the paging state and requests page 1. The endless scroll listener asks for
 * later pages, and Get_OrderList_List appends each page to listinfo and either attaches or
 * refreshes the adapter. A 401 or any logout callback clears the stored session and restarts the
 * app at Splash in a cleared task. onResume reloads the list when a shared preference marks orders
 * as expired, and an EventModel of type finish_Act_OrderList closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_OrderList extends BaseActivity implements OrderListView, UnauthorizedView {

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Adapter_OrderList adapter_orderList;
    private Context contInst;
    /**
     * The page number last asked for. initiList resets it to 1 and each onLoadMore call adds one.
     */
    private int current_paging = 1;
    private OrderListPresenter orderListPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds every page received since the last initiList. The adapter is given this same list each
     * time, so it always shows all pages fetched so far.
     */
    private List<Obj_DatumOrderList> listinfo;
    /**
     * True when the last page came back with exactly perPage items. Get_OrderList_List also reads
     * it to choose between attaching the adapter (false) and only notifying it (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private boolean first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's registered interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Both the no-network and retry buttons restart the list from page 1 rather than repeating the
     * failed page.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set, and tv_title is used on the next line.
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.order);
        sharedPreference = new ClsSharedPreference(contInst);

        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        // The activity passes itself as the context, the list view and the unauthorized view, so
        // every presenter callback lands in this class.
        orderListPresenter = new OrderListPresenter(this, retrofitInterface, this, this);

        createadapter();
        sharedPreference.set_order_expire(false);
        initiList();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderList = new Adapter_OrderList(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    public void initiList() {

        // Without a connection only the no-network panel is shown, and the existing list and
        // paging state are left untouched.
        if (Global.NetworkConnection(contInst)) {
            // Resetting these makes the next response count as a first page: with
            // mHaveMoreDataToLoad false, Get_OrderList_List attaches the new adapter instead of
            // notifying the old one.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            listinfo = new ArrayList<>();
            adapter_orderList = new Adapter_OrderList(contInst);
            mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(false);
            rvList.setLayoutManager(mLayoutManager);

            // Page 1 is requested explicitly, and the version code 0 is passed to the API
            // unchanged.
            orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);


            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int perPage) {
                    current_paging++;

                    // Only request the next page while the last page came back full
                    if (mHaveMoreDataToLoad) {
                        orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        // The presenter calls this before every request, including load-more pages, so the main
        // content is hidden until each response arrives.
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The message from the presenter is not shown; a fixed server-error string is used
        // instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllOrderList response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_OrderList_List(Ser_AllOrderList response) {
        // Items are appended rather than replaced, so after page 3 the list holds pages 1, 2 and 3
        // in order.
        listinfo.addAll(response.getData());
        adapter_orderList.setData(listinfo);

        // The check uses the accumulated list, so an empty later page does not show the "no item"
        // label once earlier items exist.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // At this point the flag still holds the previous page's result. False (first page)
        // attaches the adapter; true means it is already attached and only needs a refresh.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_orderList);
        } else {
            adapter_orderList.notifyDataSetChanged();
        }
        // For example, with perPage 10, a page of 10 items sets the flag and the next scroll
        // fetches the next page. A page of 7 clears it and stops further requests.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // All three logout callbacks follow the same path. They clear the stored session, start
        // Splash as the root of a new task so Back cannot return here, and show a short toast.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress UI is shown while a logout request runs.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the session is cleared and this screen finished at once,
        // without waiting for the result. The presenter's reply later arrives at the logout
        // callbacks above.
        orderListPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, leaving Splash as
        // the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        this.finish();

    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);

        if (event instanceof EventModel) {
            // The base class handles the event first. Here only the finish_Act_OrderList type
            // acts; every other type is ignored.
            if (((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_OrderList)) {
                // The isFinishing check avoids calling finish again on an activity that is already
                // closing.
                if (!isFinishing()) {
                    finish();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared after initiList runs, so later resumes keep the current list. When
        // offline, initiList only shows the no-network panel, yet the flag is still cleared.
        if (sharedPreference.is_order_expire()) {
            initiList();
            sharedPreference.set_order_expire(false);
        }

    }
}
