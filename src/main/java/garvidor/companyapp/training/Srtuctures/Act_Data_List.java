/*
 * A titled screen (layout activity_list) with a paged list of Obj_Data rows: the subclass makes its
 * presenter and adapter in create, asks for a page in getList, sends the logout request in logout
 * and ends its presenter in onDestroy.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public abstract class Act_Data_List extends AppCompatActivity implements UnauthorizedView, PagedList.Loader {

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

    @Inject
    public RetrofitApiInterface retrofitInterface;

    protected Context contInst;
    protected ClsSharedPreference sharedPreference;
    protected List<Obj_Data> listinfo;
    private PagedList<Obj_Data> pagedList;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /** Makes the presenter and the adapter (given listinfo) once the views are bound. */
    protected abstract void create();

    /** Sends the logout request through the presenter. */
    protected abstract void logout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        pagedList = new PagedList<>(contInst, this, rvList, rlMain, rlNoWifi, rlLoading, rlRetry, pv_loadingbt, tvNoitem);
        listinfo = pagedList.listinfo;
        create();
        initi_list();
    }

    private void initi_list() {
        pagedList.load();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    public void showWait() {
        pagedList.showWait();
    }

    public void removeWait() {
        pagedList.removeWait();
    }

    /** Shows a loaded page in the adapter (given listinfo). */
    protected void showList(List<Obj_Data> data, int perPage, RecyclerView.Adapter<?> adapter) {
        pagedList.show(data, perPage, adapter);
    }

    public void onFailure(String appErrorMessage) {
        pagedList.failed(R.string.errorserver);
    }

    protected void serverFailure() {
        pagedList.failed(R.string.error_server_Failure);
    }

    @Override
    public void SetLogOut() {
        logout();
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        PagedList.goToSplash(contInst, sharedPreference);
    }
}
