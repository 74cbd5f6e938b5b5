/*
 * Shows the user's payment history as a paged list and logs the user out when the server rejects
 * the token. onCreateView binds the views, injects the Retrofit interface, and builds
 * MyPaymentsPresenter with this fragment as both view and unauthorized view. InitList then resets
 * paging and requests page 1, and an endless scroll listener asks for later pages while the last
 * page came back full. The presenter calls showWait, removeWait, GetPayments or the failure
 * methods on the main thread, and these switch between the loading, list, retry and no-network
 * panels. The logout callbacks clear the stored session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.Adapter_History_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_MyPayments extends Fragment implements MyPaymentsView, UnauthorizedView {
    /**
     * Set to the host activity in onCreateView. SetLogOut casts it to one of two activity classes.
     */
    private Context context;
    private Adapter_History_Payment adapter_history_payment;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Collects every page received since the last InitList. The adapter is handed this same list.
     */
    private List<Obj_History_Wallet> listInfo;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;
    @BindView(R.id.ll_title_table)
    public LinearLayout ll_title_table;
    @BindView(R.id.rv_mypayment)
    public RecyclerView rv_mypayment;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Static, so it is shared by every instance of this fragment and replaced each time one
     * creates its view.
     */
    public static List<Obj_Configs> configs;
    private MyPaymentsPresenter myPaymentsPresenter;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Page number last requested. InitList sets it to 1, and each load-more event raises it by
     * one, even when no request follows.
     */
    private int current_paging;
    /**
     * True when the last page filled perPage, meaning another page may exist. GetPayments also
     * reads it to decide whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mypayments, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_myPayments(this);
        myPaymentsPresenter = new MyPaymentsPresenter(retrofitApiInterface, this, this);
        // Only prepares the adapter and layout manager. The adapter is attached to the
        // RecyclerView later, by GetPayments.
        CreateAdapter();
        setConfigs();

        return view;
    }

    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void CreateAdapter() {
        adapter_history_payment = new Adapter_History_Payment(context);
        listInfo = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context);
        rv_mypayment.setLayoutManager(linearLayoutManager);
        rv_mypayment.setHasFixedSize(true);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list and shows the full-screen loader. Later pages keep the list
        // visible and show the small bottom progress view instead.
        if (current_paging == 1) {
            ll_title_table.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            ll_title_table.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        ll_title_table.setVisibility(View.VISIBLE);
        rl_list.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Both the no-network and retry panels restart from page 1 rather than retrying the page that
     * failed.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel stays visible until the next showWait or removeWait hides it.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_History_Wallet response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetPayments(Ser_History_Wallet body) {
        // Records in preferences that this tab has received data.
        sharedPreference.set_frg_mypayment(true);
        // New rows are appended, so page 2 follows page 1. InitList clears the list before a fresh
        // start.
        listInfo.addAll(body.getData());
        adapter_history_payment.setData(listInfo);
        // Emptiness is judged on the accumulated list, so an empty later page does not show the
        // no-items text.
        if (listInfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_title_table.setVisibility(View.GONE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's value here. False means this is the
        // first page after InitList, so the adapter is attached; otherwise the adapter is only
        // refreshed.
        if (!mHaveMoreDataToLoad) {
            rv_mypayment.setAdapter(adapter_history_payment);
        } else {
            adapter_history_payment.notifyDataSetChanged();
        }

        // A full page means more may follow. For example, with perPage 10, a page of 10 rows
        // allows the next request, while a page of 7 rows stops paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    public void InitList() {
        // Without a network connection, only the no-network panel is shown and the current list is
        // left as it is.
        if (Global.NetworkConnection(context)) {
            if (!listInfo.isEmpty()) {
                listInfo.clear();
            }
            current_paging = 1;
            // Resetting this before the request makes GetPayments attach the adapter for the new
            // page 1.
            mHaveMoreDataToLoad = false;
            first_loading = true;
            myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            // Earlier scroll listeners are removed so that repeated InitList calls do not stack
            // listeners that each request pages.
            rv_mypayment.clearOnScrollListeners();
            rv_mypayment.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // The server logout is only started. The local session is cleared and Splash is launched
        // at once, without waiting for the answer, and the logout callbacks later repeat the
        // clear-and-restart.
        myPaymentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        // Chooses which activity class to cast the context to and finish, using the same config
        // entry 9 test that decides whether the discuss tab exists.
        if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1)
            ((Act_Profile_with_fragment) context).finish();
        else
            ((Act_Profile_with_fragment_no_discuss) context).finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No loader is shown for logout, so both wait callbacks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
