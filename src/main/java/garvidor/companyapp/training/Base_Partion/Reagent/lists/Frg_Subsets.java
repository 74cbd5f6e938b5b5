/*
 * Shows a paged, pull-to-refresh list of subset users fetched through ListReagentPresenter.
 * onCreateView binds the views, injects retrofitApi, builds the presenter and an empty adapter.
 * initiList resets paging, requests page 1 and installs an endless-scroll listener that asks for
 * the next page while mHaveMoreDataToLoad is true. The presenter calls back into showWait,
 * removeWait, responseSubset or the failure methods, which toggle the loading, retry, no-network
 * and empty overlays and append results to listinfo. Each of the three logout callbacks shown
 * clears the stored session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Subset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Subsets extends BaseFragment implements ListReagentView, UnauthorizedView {
    private View view;
    /**
     * Holds all pages received since the last initiList, and the adapter is pointed at this same
     * list instance.
     */
    private List<SerSubset.Users> listinfo;
    private Adapter_Subset adapter;
    private LinearLayoutManager mLayoutManager;
    private Context contInst;
    /**
     * One-based number of the last page requested. showWait reads it to choose between the
     * full-screen loader on page 1 and the bottom loader on later pages.
     */
    private int current_paging = 1;
    /**
     * Set by responseSubset from the size of the last page, and the scroll listener requests
     * another page only while it is true.
     */
    private  boolean mHaveMoreDataToLoad = false;
    /**
     * Kept so initiList can remove the previous listener before adding a new one, otherwise each
     * reload would stack another listener and send duplicate page requests.
     */
    private RecyclerView.OnScrollListener scrollListener;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    private ListReagentPresenter presenter;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;
    @BindView(R.id.swipeToRefresh)
    public SwipeRefreshLayout swipeToRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);

        // The hosting activity serves as the context for the adapter, the toasts, the presenter
        // and the Splash intent.
        contInst=getActivity();
        sharedPreference=new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_reagent_subset(this);

        // Built after the injection call because it receives retrofitApi, an @Inject field that is
        // null until injection has run.
        presenter=new ListReagentPresenter(contInst,retrofitApi,this,this);

        createadapter();

        // Pull-to-refresh reloads from page 1, and the spinner is stopped after a fixed delay
        // rather than when the response arrives.
        swipeToRefresh.setOnRefreshListener(() -> {
            startDelayedInit();
        });

        return view;
    }

    private void createadapter() {
        listinfo=new ArrayList<>();
        adapter = new Adapter_Subset(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // The adapter gets the current listinfo instance, and responseSubset re-sets it because
        // initiList replaces that instance.
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    private void stopRefreshing() {
        swipeToRefresh.setRefreshing(false);
    }

    @Override
    public void showWait() {
        rlMain.setVisibility(View.GONE);
        // For example, after the first scroll load current_paging is 2, so only the small bottom
        // loader appears. rlMain is hidden in both cases until removeWait restores it.
        if(current_paging>1)
            pv_loadingbt.setVisibility(View.VISIBLE);
        else
            rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Hides both loaders and the error overlays. The presenter always calls this before any
        // result handler, so onFailure and onServerFailure can show rlRetry again afterwards.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Reached from the presenter's onError, such as a failed connection. appErrorMessage is
        // not displayed, and a fixed string resource is shown instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit body) {

    }

    @Override
    public void responseSubsetPayment(SerSubsetPayments body) {

    }

    @Override
    public void onServerFailure(String appErrorMessage) {
        // Reached for any HTTP status other than 200 and 401.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // All three logout callbacks run the same steps: clear the stored session, then start
        // Splash with CLEAR_TASK and NEW_TASK so the task holding this screen is dropped.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseSubset(SerSubset body) {
        // Appends rather than replaces, so pages build up across scroll loads, and a reload starts
        // over because initiList swaps in a fresh empty list first.
        listinfo.addAll(body.getUsers());
        adapter.setData(listinfo);
        adapter.notifyDataSetChanged();

        // Depends on the total built up so far, so an empty later page does not bring back the
        // empty label.
        if (listinfo.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);

        // A full page means more may follow: with perPage 10, a page of 10 users sets the flag to
        // true and a page of 7 sets it to false. If getMeta() or a count is missing, the exception
        // is caught and the flag keeps its previous value.
        try {
            if (body.getUsers().size() == body.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    /**
     * The 1500 ms delay only controls the spinner and does not wait for the request to finish.
     */
    private void startDelayedInit() {
        initiList();
        new android.os.Handler().postDelayed(this::stopRefreshing, 1500);
    }

    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            // Reset before the request so that showWait, called by the presenter, sees page 1 and
            // shows the full-screen loader.
            current_paging=1;
            // Stays false until the first page arrives, so scroll events during the initial load
            // request nothing.
            mHaveMoreDataToLoad =false;
            listinfo =new ArrayList<>();
            presenter.getSubsets(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1,0);
            // Removes the listener from the previous reload so only one paging listener is active
            // at a time.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            rvList.addOnScrollListener(scrollListener = new
                                               EndlessRecyclerOnScrollListener(mLayoutManager) {
                                                   @Override
                                                   public void onLoadMore(int current_page) {
                                                       if (mHaveMoreDataToLoad) {
                                                           current_paging++;
                                                           presenter.getSubsets(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging,0);
                                                       }
                                                   }
                                               });
        } else {
            // Only the no-network overlay is shown, and the current list and paging state are left
            // as they were.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


}
