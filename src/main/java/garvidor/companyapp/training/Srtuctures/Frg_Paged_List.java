/*
 * A fragment with a paged list of T rows: the subclass inflates and binds its layout with bindViews,
 * gives its RecyclerView to setupList, asks for a page in getList and sends the logout request in
 * logout.
 */
package garvidor.companyapp.training.Srtuctures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public abstract class Frg_Paged_List<T> extends Fragment implements UnauthorizedView, PagedList.Loader {

    public View rootView;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    protected FragmentActivity contInst;
    protected ClsSharedPreference sharedPreference;
    protected List<T> listinfo;
    protected PagedList<T> pagedList;

    /** Sends the logout request through the presenter. */
    protected abstract void logout();

    /** Inflates layout into rootView and binds the views. */
    protected void bindViews(LayoutInflater inflater, ViewGroup container, int layout) {
        rootView = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /** Makes the paged list (and listinfo) of the bound RecyclerView. */
    protected void setupList(RecyclerView rvList) {
        pagedList = new PagedList<>(contInst, this, rvList, rlMain, rlNoWifi, rlLoading, rlRetry, pv_loadingbt, tvNotItem);
        listinfo = pagedList.listinfo;
    }

    /** Loads page 1 of the list. */
    protected void loadList() {
        pagedList.load();
    }

    public void showWait() {
        pagedList.showWait();
    }

    public void removeWait() {
        pagedList.removeWait();
    }

    /** Shows a loaded page in the adapter (given listinfo). */
    protected void showList(List<? extends T> data, int perPage, RecyclerView.Adapter<?> adapter) {
        tvNotItem.setText("موردی یافت نشد");
        pagedList.show(data, perPage, adapter);
    }

    public void onServerFailure(Ser_Message response) {
        pagedList.failed(R.string.error_server_Failure);
    }

    public void onFailure(String appErrorMessage) {
        pagedList.failed(R.string.errorserver);
    }

    @Override
    public void SetLogOut() {
        logout();
        PagedList.logOut(contInst, sharedPreference);
        getActivity().finish();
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
    public void onServerFailure_logout(Ser_Status_Change response) {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        PagedList.goToSplash(contInst, sharedPreference);
    }
}
