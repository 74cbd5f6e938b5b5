/*
 * Shows a paged list of forum messages that match a hashtag search, and switches between the
 * loading, retry, no-connection and content layouts. initi_list resets paging and asks
 * HashtagForumPresenter for page 1. It then installs an endless-scroll listener that asks for
 * later pages while the last response filled a whole page. The presenter calls back into
 * showWait/removeWait, Response and the failure methods, and a 401 on the search leads to
 * SetLogOut. current_paging, mHaveMoreDataToLoad and listinfo are shared across these callbacks
 * and decide whether a response replaces the list or extends it.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_Forum extends Fragment implements HashtagView, HashtagView.forum, UnauthorizedView {


    /**
     * Set by the component injection in onCreateView, which must run before the presenter is
     * built, because the presenter keeps this reference.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public View rootView;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;


    /**
     * Created in create_adapter, emptied when page 1 arrives and appended to for later pages; the
     * same list is handed to the adapter through setData.
     */
    private List<Obj_Message> listinfo;
    private FragmentActivity contInst;
    private Adapter_Forum_List adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private HashtagForumPresenter hashtagForumPresenter;


    /**
     * One-based page number; showWait and Response both treat 1 as a fresh search rather than a
     * continuation.
     */
    private int current_paging = 1;
    private String body,caret;
    /**
     * True only when the last response filled a whole page; Response also uses it to choose
     * between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private String type_param = "all";


    /**
     * The wrapped adapter is not attached to rvList here, only on the first Response. listinfo is
     * created here, so onResume depends on onCreateView having run first.
     */
    private void create_adapter() {
        adapter = new Adapter_Forum_List(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    public void get_caret(String cart) {
        caret = cart;
    }

    /**
     * Stores the term in body so retry and onResume can rerun the same search, and resets paging
     * state so the next response replaces the list; api version 1 and type 0 are passed as is.
     */
    public void initi_list(String str) {
        body = str;
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(),sharedPreference.get_api_token(),str,1,current_paging,0);

            // Removes the previous search's listener so scrolling does not fire one page request
            // per earlier search.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int total_item_count) {
                    // The counter advances on every load-more call; for example, after a full page
                    // 1 the first scroll to the end requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(),sharedPreference.get_api_token(),str,1,current_paging,0);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: views are bound before injection and create_adapter, because create_adapter
     * sets the layout manager on the bound rvList.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);
        hashtagForumPresenter = new HashtagForumPresenter(retrofitApiInterface, this,this, this);
        create_adapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's subscriptions stops pending responses from calling back into
        // views that are being torn down.
        hashtagForumPresenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when the shared-preference flag is set; old rows are cleared first
        // so they are not shown during the new page-1 request.
        if (sharedPreference.getStatus_change_all()){
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list(body);
        }
    }

    /**
     * The try-connection and retry views both rerun the last stored search term.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }


    @Override
    public void SetLogOut() {
        // Sends the logout request with the device id, MAC address and status 0, then clears the
        // session and restarts at Splash in a fresh task without waiting for the reply.
        hashtagForumPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),
                0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message response) {
        sharedPreference.setStatus_hashtag_Bahoosh(true);

        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        tvNotItem.setText("موردی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // After a reset the flag is false, so the first page attaches the animated adapter; a
        // later page is requested only while the flag is true, so it just refreshes the adapter.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(alphaAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more rows may exist; any shorter page ends load-more requests until
        // the next initi_list.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
            return;
        }
        mHaveMoreDataToLoad = false;
    }
}
