/*
 * Shows a paged list of income details that the presenter fetches, adding each page to the list in
 * the recycler view. onCreate binds the views, injects the API interface, builds the presenter and
 * adapter, and then loads page 1 if there is a network connection. An endless-scroll listener
 * requests further pages only while the last response was a full page. showWait and removeWait
 * switch between the full-screen loader, the small bottom loader and the main content, and
 * failures show a retry panel. Logout responses clear the stored session and restart the app at
 * Splash as a new task.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.IncomeDetail;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_History_Reagent extends AppCompatActivity implements  ListReagentView, UnauthorizedView {
    private Context contInst;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    protected ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private List<IncomeDetail> listinfo;
    protected ListReagentPresenter presenter;
    private Adapter_History_Reagent adapter;
    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;
    private LinearLayoutManager mLayoutManager;
    /**
     * Number of the most recently requested page; showWait reads it to choose which loader to
     * show.
     */
    private int current_paging=1;
    /**
     * Set to true only by a response whose item count equals the server's page size, so a short
     * last page stops further loading.
     */
    protected boolean mHaveMoreDataToLoad = false;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_reagent);
        ButterKnife.bind(this);
        contInst=this;
        // Default title, which is replaced when the launching intent carries a "title" extra.
        tv_title.setText("\u062c\u0632\u06cc\u0626\u0627\u062a \u062f\u0631\u0622\u0645\u062f");
        if(getIntent().getStringExtra("title")!=null){
            tv_title.setText(getIntent().getStringExtra("title"));
        }
        sharedPreference=new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_history_reagent(this);
        presenter=new ListReagentPresenter(this,retrofitApi,this,this);
        createadapter();
        initiList();
    }

    protected void createadapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_History_Reagent(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }
    public void initiList() {
        // Without a connection nothing is requested and only the no-network panel is shown; its
        // button calls this method again.
        if(Global.NetworkConnection(contInst)){
            current_paging=1;
            mHaveMoreDataToLoad = false;
            // A fresh list is created here, and responseSubsetPayment points the adapter at it
            // through setData when the first response arrives.
            listinfo = new ArrayList<>();
            loadPage(1);
            // Removing the old listeners first keeps a retry from adding a second scroll listener.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    if (mHaveMoreDataToLoad == true) {
                        current_paging++;
                        loadPage(current_paging);
                    }
                }
            });
        }
        else rlNoWifi.setVisibility(View.VISIBLE);
    }
    protected void loadPage(int page) {
        // The token and uuid are read from shared preferences again for every page request.
        presenter.getPaymentSubsets(sharedPreference.get_api_token(),sharedPreference.get_uuid(),page,0);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry button calls initiList, which starts again from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        // Clears the stored session; the NEW_TASK and CLEAR_TASK flags then drop this activity and
        // its back stack, so Splash becomes the only screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        // Same logout sequence as onFailure_logout.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {

    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(this,R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // Same logout sequence as onFailure_logout.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void clicktvAll_tryconnection()  {
        initiList();
    }
    @OnClick(R.id.iv_back)
    public void iv_back()  {
        finish();
    }
    @Override
    public void removeWait() {
        // Hides both loaders and both error panels and shows the main content, whichever loader
        // showWait used.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit serRequestDeposit) {

    }

    @Override
    public void responseSubset(SerSubset serSubset) {

    }

    @Override
    public void responseSubsetPayment(SerSubsetPayments serSubsetPayments) {
        // Appends the new page; after initiList the list starts empty, so page 1 holds only its
        // own rows.
        listinfo.addAll(serSubsetPayments.getData());
        adapter.setData(listinfo);
        adapter.notifyDataSetChanged();
        // The empty state is judged on the whole list, so an empty later page does not show the
        // no-items text once rows exist.
        if(listinfo.size()==0)
        {
            tvNoitem.setVisibility(View.VISIBLE);
        }

        else {
            tvNoitem.setVisibility(View.GONE);
        }
        try {
            // Example: with a page size of 10, a page of 10 items allows more loading, while 7
            // items stops it; if getMeta or a size value is null, the exception is logged and the
            // previous flag stays.
            if(serSubsetPayments.getData().size()==serSubsetPayments.getMeta().getPerPage()){
                mHaveMoreDataToLoad = true;
            }
            else {
                mHaveMoreDataToLoad = false;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void showWait() {
        rlMain.setVisibility(View.GONE);
        // current_paging is incremented before loadPage for later pages, so page 2 and beyond show
        // the bottom spinner while page 1 shows the full-screen loader.
        if(current_paging>1) pv_loadingbt.setVisibility(View.VISIBLE);
        else rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
}
