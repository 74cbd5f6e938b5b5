/*
 * Loads the list one page at a time. initiList starts from page 1 with an empty list, and the
 * scroll listener asks for another page only while mHaveMoreDataToLoad is true. Response appends
 * each page and sets that flag by whether the page was full. showWait uses the full-screen loading
 * view for page 1 and the small bottom progress for later pages. On a lost session the screen logs
 * out on the server and locally, then closes without waiting for a reply.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Introduce.Adapter.Adapter_List_Introduce;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Users the current user gave access to a product (extra product_uuid). The add button opens
 * Dialog_SendPhone; when it reports an added user (Global.add_user) the list reloads on resume.
 */
public class Act_Introduce_List extends AppCompatActivity implements IntroduceListView, SilentLogoutView {
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private IntroduceListPresenter presenter;
    private Adapter_List_Introduce adapter;
    /**
     * Shared with the adapter through setData, so adding to it and notifying the adapter updates
     * the rows.
     */
    private List<Ser_Introduce_List.obj_introduce_list> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * The page last requested; initiList resets it to 1 and only onLoadMore raises it.
     */
    private int current_paging = 1;
    /**
     * Becomes true only after a full page. initiList clears it, so scrolling during a reload
     * requests nothing.
     */
    private boolean mHaveMoreDataToLoad = false;
    private String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // Fixed title text set directly rather than from resources.
        tv_title.setText("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0645\u0639\u0631\u0641\u06cc \u0634\u062f\u0647");
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        presenter = new IntroduceListPresenter(retrofitApi, this, this);
        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        // The list and adapter must exist before initiList, which clears the list and notifies the
        // adapter.
        createadapter();
        initiList();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_List_Introduce(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number passed in by the listener is ignored; current_paging is raised
                // here and sent instead.
                if (mHaveMoreDataToLoad) {
                    // Raised before the request, so it stays raised if that page fails. Retry then
                    // returns to page 1 through initiList.
                    current_paging++;
                    presenter.getList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 0);
                }
            }
        });
    }

    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Old rows are removed and the change shown before the request, so a reload never
            // mixes pages.
            listinfo.clear();
            adapter.notifyDataSetChanged();
            presenter.getList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 0);
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one added user causes one reload even across
        // later resumes.
        if (Global.add_user) {
            Global.add_user = false;
            initiList();
        }
    }

    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {
        Intent intent = new Intent(contInst, Dialog_SendPhone.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void Response(Ser_Introduce_List response) {
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        // The empty text depends on the whole list, not on this page, so an empty later page
        // leaves the earlier rows in view.
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        try {
            // A full page means more may follow: with perPage 10, a page of 10 allows page 2,
            // while a page of 7 stops loading. If meta is missing, the exception is caught and the
            // flag keeps its previous value.
            mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showWait() {
        // Page 1 hides the list behind the loading view; later pages keep the rows visible and
        // show the small progress at the bottom.
        if (current_paging > 1) pv_loadingbt.setVisibility(View.VISIBLE);
        else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        // The list is shown again whether or not the request succeeded.
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Introduce_List response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The body is not read; retry reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // No logout callbacks come back here, so the local logout and finish follow straight after
        // the server call starts.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
