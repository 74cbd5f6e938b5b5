/*
 * A titled screen (layout activity_list) with a paged list of T rows: the subclass sets the title,
 * presenter and adapter in create, asks for a page in getList and sends the logout request in logout.
 */
package garvidor.companyapp.training.Srtuctures;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.List;

import garvidor.companyapp.training.R;

public abstract class Act_Paged_List<T> extends Act_Signed_In implements PagedList.Loader {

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

    protected List<T> listinfo;
    private PagedList<T> pagedList;

    /** Makes the presenter and the adapter (given listinfo) once the views are bound. */
    protected abstract void create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        pagedList = new PagedList<>(contInst, this, rvList, rlMain, rlNoWifi, rlLoading, rlRetry, pv_loadingbt, tvNoitem);
        listinfo = pagedList.listinfo;
        create();
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    public void initi_list() {
        pagedList.load();
    }

    public void showWait() {
        pagedList.showWait();
    }

    public void removeWait() {
        pagedList.removeWait();
    }

    /** Shows a loaded page in the adapter (given listinfo). */
    protected void showList(List<T> data, int perPage, RecyclerView.Adapter<?> adapter) {
        pagedList.show(data, perPage, adapter);
    }

    protected void serverFailure() {
        pagedList.failed(R.string.error_server_Failure);
    }

    public void onFailure(String appErrorMessage) {
        pagedList.failed(R.string.errorserver);
    }
}
