/*
 * Screen that lists the user's trainings page by page. onCreate builds the presenter and the list,
 * then initi_list asks for page 1 and attaches a scroll listener that asks for later pages. The
 * presenter calls back into showWait, removeWait, Response or the failure methods on the main
 * thread. Those callbacks share current_paging, mHaveMoreDataToLoad and listinfo, which decide
 * which overlay is shown and whether another page is fetched. A 401 reply leads to SetLogOut,
 * which sends a logout request and restarts at Splash; the logout callbacks clear the stored
 * session and open Splash as well.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MyTrains extends AppCompatActivity implements MyTrainsView, UnauthorizedView {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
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
    private LinearLayoutManager mLayoutManager;
    private Adapter_My_Train adapter;
    /**
     * Page number for the next request. It starts at 1 and initi_list resets it to 1; showWait
     * reads it to choose between the full-screen loader (page 1) and the small pv_loadingbt
     * spinner.
     */
    private int current_paging = 1;
    /**
     * Response sets this to true when the last page came back full, which lets onLoadMore request
     * the next page. While it is false, Response attaches the adapter instead of only notifying
     * it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;


    private Context context;
    private MyTrainsPresenter myTrainsPresenter;
    /**
     * Null until the injector call in onCreate fills it, so it must be set before the presenter is
     * built.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private DbAdapter dbAdapter;
    /**
     * Holds every page received so far; Response appends each new page and hands the whole list to
     * the adapter.
     */
    private List<Obj_Data> listinfo;
    private List<Obj_Configs> configs;
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        configs = new ArrayList<>();
        dbAdapter = new DbAdapter(context);
        configs.addAll(Splash.GetConfigs(context));
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(this);
        myTrainsPresenter = new MyTrainsPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.my_train);
        // create_adapter must come before initi_list: the scroll listener needs mLayoutManager,
        // and Response needs adapter and listinfo.
        create_adapter();
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Looks for the first config entry with type 12 and status 0. Finding one passes false as
     * showscore; otherwise, including when configs is empty, it stays true. For example, entries
     * [type 3, type 12 status 0] stop at index 1 with false. The adapter is not attached to rvList
     * here; Response attaches it.
     */
    private void create_adapter() {
        boolean showscore = true;
        int index = 0;
        while (true) {
            if (index >= configs.size())
                break;
            if (configs.get(index).getType() == 12) {
                if (configs.get(index).getStatus() == 0) {
                    showscore = false;
                    break;
                }
            }
            index++;
        }
        adapter = new Adapter_My_Train(context, showscore);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    private void initi_list() {
        // Without a connection, no request is made and only the no-wifi overlay is shown; its
        // button leads back here.
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            myTrainsPresenter.Get_mytrains_list(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), current_paging, 0);
            // Each onLoadMore call from this listener advances current_paging, but a request goes
            // out only while the previous page was full.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myTrainsPresenter.Get_mytrains_list(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind the full loading overlay. Later pages keep the
        // loaded list visible and show only the small progress view.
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

    /**
     * Reached from the presenter's onError when no HTTP reply arrived; appErrorMessage is not
     * displayed. The retry panel restarts from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for any reply code other than 200 and 401.
     */
    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products body) {
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        // The empty message depends on the total accumulated so far, not on this page, so an empty
        // later page keeps earlier items on screen.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);
        // mHaveMoreDataToLoad still holds the previous page's verdict here. On the first page it
        // is false, so the adapter is attached; after a full page it is true, so the attached
        // adapter is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A page exactly as long as perPage means more may follow. With perPage 10, a page of 10
        // items allows the next request, while a page of 7 ends paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    /**
     * Reached on a 401 from either request. It sends the logout request and immediately restarts
     * Splash in a new, cleared task, then finishes this screen without waiting for the logout
     * reply.
     */
    @Override
    public void SetLogOut() {
        myTrainsPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Logout shows no progress indicator, so both wait callbacks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Whether the logout call fails, is rejected or succeeds, the stored session is cleared and
     * Splash opens in a new, cleared task with a short toast. The three handlers differ only in
     * which reply reached them.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached only for reply code 201, which the presenter treats as a successful logout.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
