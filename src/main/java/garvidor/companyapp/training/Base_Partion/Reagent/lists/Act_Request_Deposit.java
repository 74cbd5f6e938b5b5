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
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Request_Deposit;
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

public class Act_Request_Deposit extends AppCompatActivity implements  ListReagentView, UnauthorizedView {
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
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private List<SerRequestDeposit.Data> listinfo;
    private ListReagentPresenter presenter;
    private Adapter_Request_Deposit adapter;
    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;
    private LinearLayoutManager mLayoutManager;
    private int current_paging=1;
    private boolean mHaveMoreDataToLoad = false;
    @Override
    public void attachBaseContext(Context newBase) {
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
        tv_title.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632");
        sharedPreference=new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_reagent_request_deposit(this);
        presenter=new ListReagentPresenter(this,retrofitApi,this,this);
        createadapter();
        initiList();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Request_Deposit(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }
    public void initiList() {
        if(Global.NetworkConnection(contInst)){
            current_paging=1;
            mHaveMoreDataToLoad = false;
            listinfo = new ArrayList<>();
            presenter.getRequestDeposit(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1,0);
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    if (mHaveMoreDataToLoad == true) {
                        current_paging++;
                        presenter.getRequestDeposit(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_paging,0);
                    }
                }
            });
        }
        else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(this,R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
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
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit serRequestDeposit) {
        listinfo.addAll(serRequestDeposit.getData());
        adapter.setData(listinfo);
        adapter.notifyDataSetChanged();
        if(listinfo.size()==0)
        {
            tvNoitem.setVisibility(View.VISIBLE);
        }

        else {
            tvNoitem.setVisibility(View.GONE);
        }
        try {
            if(serRequestDeposit.getData().size()==serRequestDeposit.getMeta().getPerPage()){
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
    public void responseSubset(SerSubset serSubset) {

    }

    @Override
    public void responseSubsetPayment(SerSubsetPayments serSubsetPayments) {

    }

    @Override
    public void showWait() {
        rlMain.setVisibility(View.GONE);
        if(current_paging>1) pv_loadingbt.setVisibility(View.VISIBLE);
        else rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
}
