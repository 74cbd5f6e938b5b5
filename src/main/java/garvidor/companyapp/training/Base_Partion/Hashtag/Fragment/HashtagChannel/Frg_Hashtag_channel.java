/*
 * Shows a paged, fade-in list of channel messages that match a hashtag query, using
 * HashtagChannelPresenter. onCreateView binds the views, injects retrofitApi, and builds the
 * presenter and adapter. A caller then passes the query to initi_list, which requests page 1 and
 * installs an endless-scroll listener for later pages. The presenter calls showWait and removeWait
 * around each request, then calls Response with the data or one of the failure or logout
 * callbacks. current_paging and mHaveMoreDataToLoad are shared by those callbacks and the scroll
 * listener, and they decide which loading panel appears and whether another page is fetched.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Channel_Hashtag;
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

/**
 * Acts as the search view, the channel result view and the unauthorized view for one presenter.
 * onCreateView passes this fragment to the presenter in all three roles.
 */
public class Frg_Hashtag_channel extends Fragment implements HashtagView, HashtagView.channel, UnauthorizedView {

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public       View                    rootView;
    private      List<Obj_Message>       listinfo;
    private      Adapter_Channel_Hashtag adapter;
    private      AlphaInAnimationAdapter alphaAdapter;
    private      ClsSharedPreference     sharedPreference;
    private      FragmentActivity        contInst;
    private      LinearLayoutManager     mLayoutManager;
    /**
     * The page most recently requested. A value of 1 makes showWait hide the whole list and makes
     * Response replace the items instead of appending.
     */
    private      int                     current_paging           = 1;
    /**
     * Set by Response when the last page came back full. While it is false, Response attaches the
     * adapter wrapper and onLoadMore sends no request.
     */
    private      boolean                 mHaveMoreDataToLoad      = false;
    private      boolean                 first_loading            = true;
    private      String                  type_param               = "all";
    private      HashtagChannelPresenter hashtagChannelPresenter;

    private      String caret;
    /**
     * The last query passed to initi_list. The retry buttons and onResume reuse it.
     */
    private      String body;

    /**
     * Creates the adapter, an empty backing list, the 500 ms alpha wrapper and a vertical layout
     * manager. The wrapper is only attached to rvList by Response. This must run before
     * initi_list, because the scroll listener is built on mLayoutManager.
     */
    private void create_adapter() {
        adapter = new Adapter_Channel_Hashtag(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);


    }

    /**
     * Called when a logout request returns 201. It clears the stored session, restarts at Splash
     * in a fresh task and shows a short toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change item) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the retry button and the try-connection button rerun the last query from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }

    /**
     * Handles a 200 page of results and sets the hashtag channel status flag in preferences. Page
     * 1 replaces the items and later pages append to them. The empty text is shown only when the
     * combined list has no items.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void Response(Ser_Message itemlist) {
        sharedPreference.setStatus_hashtag_channel(true);
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        listinfo.addAll(itemlist.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("پستی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's value here. After page 1 it is false, so the
        // wrapper is attached; after a full earlier page it is true, so the adapter is only
        // notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(alphaAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page suggests more data may exist. For example, 20 items with a per-page of 20
        // keeps paging on, while 7 items with a per-page of 20 turns it off for the next
        // onLoadMore.
        if (itemlist.getData().size() == itemlist.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * Called when a search returns 401. It sends a logout with the device id and MAC address, then
     * clears the session, restarts at Splash and finishes the host activity without waiting for
     * the reply.
     */
    @Override
    public void SetLogOut() {
        hashtagChannelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    public void get_caret(String caret) {
        this.caret = caret;
    }

    /**
     * When the network is up, this resets paging and asks for page 1 of body with filter 0 and
     * sort 0. With no network it only shows the no-Wi-Fi panel, and no request is made.
     */
    public void initi_list(String body) {
        this.body = body;
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body, 0, 1, 0);
            // Clearing first means repeated calls from retry or onResume do not stack listeners
            // that would each fetch the next page.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, but a request is sent only if
                    // the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body, 0, current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The order matters. Views are bound before they are used, injection sets retrofitApi before
     * the presenter receives it, and create_adapter needs rvList to be bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_channel(Frg_Hashtag_channel.this);
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApi, Frg_Hashtag_channel.this, Frg_Hashtag_channel.this, Frg_Hashtag_channel.this);

        create_adapter();
        return rootView;
    }

    /**
     * Clears the presenter's pending subscriptions before the views are released.
     */
    @Override
    public void onDestroyView() {
        hashtagChannelPresenter.dispose();
        super.onDestroyView();
    }

    /**
     * Handles a transport or parsing error from a search by showing a server-error toast and the
     * retry panel.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed logout request still clears the session locally and restarts at Splash.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * When the global change flag in preferences is set, this empties the list and reloads the
     * last query each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list(body);
        }
    }

    /**
     * Handles any search status other than 200 or 401.
     */
    @Override
    public void onServerFailure(String msg) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs first in every reply or error path. It hides all loading and error panels and shows the
     * list, so a following failure callback can show the retry panel again.
     */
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

    /**
     * For page 1, the full-screen loader replaces the list. For later pages the list stays visible
     * and the small progress view appears below it.
     */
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
}
