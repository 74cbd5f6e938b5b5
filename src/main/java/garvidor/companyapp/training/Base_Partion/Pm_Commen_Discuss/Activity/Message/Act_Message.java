/*
 * Shows a paged inbox of messages in a RecyclerView and handles a forced logout. onCreate binds
 * the views, injects the API interface, and builds a MessagePreseter with this activity as both
 * its list view and its unauthorized view; initi_list then requests page 1. The presenter calls
 * back on the main thread: showWait and removeWait switch the loading layouts, Response appends
 * items and decides whether more pages exist, and the failure callbacks show the retry panel.
 * Scrolling near the end asks for the next page only while the last reply was a full page, and a
 * 401 reply goes through SetLogOut back to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Message extends AppCompatActivity implements MessageView, UnauthorizedView {

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Page counter that showWait reads. A value of 1 means a first load, which uses the
     * full-screen spinner; anything higher means an append, which uses the small bottom progress
     * view. initi_list resets it to 1, and every load-more event increments it.
     */
    private int current_paging = 1;

    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Adapter_Message adapter;
    private LinearLayoutManager mLayoutManager;
    private Context contInst;
    /**
     * True only when the last reply held exactly perPage items. It gates load-more requests and
     * tells Response whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference;
    private MessagePreseter messagePreseter;
    private boolean first_loading = true;
    private String product_uuid;

    /**
     * Creates the adapter, the backing list and the layout manager, but leaves the adapter
     * unattached; Response attaches it on the first page. This must run before initi_list, because
     * its scroll listener needs mLayoutManager.
     */
    private void create_adapter() {
        adapter = new Adapter_Message(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    /**
     * Called on a 401. The stored uuid and token are read as Logout's arguments before logoutUser
     * runs. The activity then jumps to Splash in a cleared task without waiting for the logout
     * reply.
     */
    @Override
    public void SetLogOut() {
        messagePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Message.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Each logout callback ends the same way whatever the server said: it clears the session,
     * restarts at Splash with the back stack cleared, and shows a short toast.
     */
    @Override
    public void onFailure_logout(String logout_server_failure) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change logout_server_Failure) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce_logout) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * When current_paging is 1, the list is hidden behind the full-screen loader. On later pages
     * the list stays visible and only the bottom ProgressView shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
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
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On a network error the retry panel appears over whatever has loaded so far; clicking it
     * reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Appends rather than replaces, so the list grows page by page. Example with perPage 10: a
     * first reply of 10 items attaches the adapter and sets mHaveMoreDataToLoad to true. A second
     * reply of 4 items notifies the adapter, leaves 14 items, and sets the flag to false, so
     * scrolling stops requesting.
     */
    @Override
    public void Response(Ser_Message response) {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // The empty message depends on the whole accumulated list, not just this page.
        if (listinfo.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_pm);
        }else {
            tvNoitem.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to views inflated in this
     * activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The order matters: views are bound before tv_title is used, injection fills
     * retrofitInterface before the presenter receives it, and create_adapter runs before
     * initi_list.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.pm_inbox);

        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        messagePreseter = new MessagePreseter(retrofitInterface, this, this);

        create_adapter();
        initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * When offline, it only shows the no-network layout. Otherwise it resets the paging state,
     * requests page 1, and adds a new endless-scroll listener.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(),"", "", "", 0,0,"",1,0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

                @Override
                public void onLoadMore(int current_page) {
                    // The request uses the current_page value supplied by the listener;
                    // current_paging only decides which loader showWait displays.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(),"", "", "", 0,0,"",current_page,0);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

}
