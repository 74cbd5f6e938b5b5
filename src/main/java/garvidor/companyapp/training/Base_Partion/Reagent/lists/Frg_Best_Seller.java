/*
 * Shows the best-seller list that ReagentPresenter.getInfo returns, in a RecyclerView with
 * loading, no-network and retry panels. onCreateView binds the views, injects retrofitInterface
 * through the application's component, builds the presenter with this fragment as both its
 * ReagentView and its SilentLogoutView, and starts one load. The presenter reports back through
 * showWait and removeWait, through response, or through one of the two failure callbacks. The
 * submit callbacks that ReagentView also requires stay empty here. onDestroyView disposes the
 * presenter.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.ReagentPresenter;
import garvidor.companyapp.training.Base_Partion.Reagent.ReagentView;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/** Tab of Act_Reagent_Fragment listing the best sellers of the referral dashboard data. */
public class Frg_Best_Seller extends Fragment implements ReagentView, SilentLogoutView {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvListBestSeller)
    public RecyclerView rvListBestSeller;
    @BindView(R.id.llBestSeller)
    public View llBestSeller;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ReagentPresenter presenter;
    private Adapter_Best_Seller adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_best_seller, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_best_seller(this);
        // Must come after the injection on the line above, because the presenter is built from
        // retrofitInterface and that field stays null until inject_best_seller sets it.
        presenter = new ReagentPresenter(contInst, retrofitInterface, this, this);
        adapter = new Adapter_Best_Seller(contInst);
        // The adapter starts on an empty list, which response later replaces, so the RecyclerView
        // is attached with data from the start.
        adapter.setData(new ArrayList<>());
        rvListBestSeller.setLayoutManager(new LinearLayoutManager(contInst));
        rvListBestSeller.setAdapter(adapter);
        // A tap on the no-network or retry panel retries like its button.
        rlNoWifi.setOnClickListener(new BestSellerClickListener(this, 0));
        rlRetry.setOnClickListener(new BestSellerClickListener(this, 1));
        initi();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before the view goes away. Every callback below touches bound
        // views.
        presenter.dispose();
        super.onDestroyView();
    }

    /**
     * With a connection, asks for the data with the stored token and uuid. Without one, it only
     * shows the no-network panel, and the retry clicks call this method again.
     */
    private void initi() {
        if (Global.NetworkConnection(contInst)) {
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static hook that reruns the load on the given fragment. The view argument is not used.
     */
    public static void onFirstViewClicked(Frg_Best_Seller fragment, View view) {
        fragment.clicktvAll_tryconnection();
    }

    /**
     * Does exactly what onFirstViewClicked does.
     */
    public static void onOtherViewClicked(Frg_Best_Seller fragment, View view) {
        fragment.clicktvAll_tryconnection();
    }

    /**
     * Both buttons only rerun initi. The error panels stay visible until showWait hides them.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    @Override
    public void response(SerReagent response) {
        // A missing bestSeller list is treated as empty, so the adapter is never given null.
        adapter.setData(response.getBestSeller() == null ? new ArrayList<>() : response.getBestSeller());
        adapter.notifyDataSetChanged();
        // Hides the whole section when the list is empty. For example, a response with no best
        // sellers leaves llBestSeller GONE.
        llBestSeller.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWait() {
        // Starting to wait hides both error panels, so a retry never shows a panel together with
        // the spinner.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(SerReagent response) {
        // Both failure paths show the retry panel and differ only in their toast text. The message
        // argument of onFailure is not displayed.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * These submit callbacks of ReagentView have no use on this tab and do nothing.
     */
    @Override
    public void showWaitSubmit() {
    }

    @Override
    public void removeWaitSubmit() {
    }

    @Override
    public void responseSubmit(Ser_Submit response) {
    }

    @Override
    public void onServerFailureSubmit(Ser_Submit response) {
    }

    @Override
    public void onFailureSubmit(String message) {
    }

    @Override
    public void SetLogOut() {
        // ReagentPresenter has no logout call: the session is dropped locally.
        PagedList.logOut(contInst, sharedPreference);
        // After the session is cleared, the host activity is finished, which also removes this
        // tab.
        getActivity().finish();
    }
}
