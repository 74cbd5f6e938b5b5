/*
 * Posts of one channel (extra uuid), paged, in Adapter_Single_Channel; the head shows the
 * channel's picture, title and member count, and cl_bio_clickable shows its description. Votes go
 * through submit_vote (type 0); voice playback events from PlayerProvider are passed to the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Keeps its own paging instead of Act_Paged_List: current_paging and mHaveMoreDataToLoad choose
 * the loading views, the list reset and further loads. It also takes the adapter's vote clicks and
 * the unauthorized logout.
 */
public class Act_ChannelSingle extends AppCompatActivity implements Single_ChannelView, UnauthorizedView, Adapter_Single_Channel.OnclickListener {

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
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_count_member)
    public TextView tv_count_member;
    @BindView(R.id.iv_channel_picture)
    public ImageView iv_channel_picture;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Single_ChannelPresenter presenter;
    private Adapter_Single_Channel adapter;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private Dialog_Custom dialog_bio;
    private String uuid;
    /**
     * Starts empty, so a description dialog opened before the first answer shows no text; Response
     * keeps it non-null.
     */
    private String description = "";
    /**
     * The page last requested, starting at 1; showWait and Response treat page 1 as the cue for
     * the full-screen loader and for replacing the list.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full; the scroll listener loads the next page only
     * then.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Post index of the latest vote, read back when the vote answer arrives.
     */
    private int vote_position;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_single);
        // Views are bound right after the layout is set and before any of them is used.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        uuid = getIntent().getStringExtra("uuid");
        ((Global) getApplication()).getGitHubComponent().inject_channel_single(this);
        presenter = new Single_ChannelPresenter(retrofitInterface, this, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_Single_Channel(contInst);
        adapter.setListener(this);
        // The layout manager must exist before initi_list, which hands it to the endless scroll
        // listener.
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        initi_list();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so player events reach the adapter
        // only between the two.
        EventBus.getDefault().register(this);
    }

    /** Back from Dialog_Downloading: the rows show the files stored since. */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** PlayerProvider reports the voice playback of a row; the adapter redraws that row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayerEvent event) {
        adapter.setPlayerEvent(event);
    }

    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // A load restarts from page 1: the counter goes back to 1 and further loads stay off
            // until the first answer says otherwise.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.Get_List(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid, 1, 0);
            // The previous listener is removed before a new one is added, so repeated retries do
            // not stack listeners that each request pages.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        presenter.Get_List(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid, current_paging, 0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            // Offline, no request is made and only the no-network layout is shown; its retry calls
            // initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both retry views restart from page 1, whatever page failed.
        initi_list();
    }

    /** Shows the channel's description. */
    @OnClick(R.id.cl_bio_clickable)
    public void cl_bio_clickable() {
        // dialog_bio is kept in a field because the static onPrimaryClick and onSecondaryClick
        // reach it only through the owner activity.
        dialog_bio = new Dialog_Custom(contInst, new ChannelSingleClickListener(this, 0), new ChannelSingleClickListener(this, 1));
        dialog_bio.setTitle(tv_title.getText().toString());
        dialog_bio.setMessag(description);
        dialog_bio.setOkText("باشه");
        dialog_bio.setCancelText("بستن");
        dialog_bio.show();
    }

    /**
     * Both handlers only dismiss the description dialog, which is set only after cl_bio_clickable
     * has run.
     */
    public static void onPrimaryClick(Act_ChannelSingle owner, View view) {
        owner.dialog_bio.dismiss();
    }

    public static void onSecondaryClick(Act_ChannelSingle owner, View view) {
        owner.dialog_bio.dismiss();
    }

    /** Votes on a post: type 0 (channel post), vote 1 or -1. */
    @Override
    public void OnclickVote(int position, int vote) {
        // position is an index into listinfo as the adapter passes it, not an adapter row, since
        // date headers shift the rows.
        vote_position = position;
        presenter.submit_like(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 0, listinfo.get(position).getUuid(), vote, 0);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small progress view instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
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
    public void Response(Ser_Single_Channel response) {
        // The channel head is rewritten from the answer for every page.
        tv_title.setText(response.getTitle());
        tv_count_member.setText(response.getMember_count() + " عضو");
        description = response.getDescription() == null ? "" : response.getDescription();
        // The image URL is the stored file base URL followed by the image path, cropped to a
        // circle.
        Glide.with(contInst).load(sharedPreference.get_file_url() + response.getImage())
                .placeholder(R.drawable.ic_placholder).apply(RequestOptions.circleCropTransform()).into(iv_channel_picture);
        // The adapter keeps the channel name to send with each download.
        adapter.setChannelName(response.getTitle());
        // Page 1 replaces the list and later pages append; setData then rebuilds all adapter rows,
        // date headers included, from the whole list.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        tvNoitem.setText(R.string.no_channel);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Setting the adapter again on page 1 redraws from the top; later pages only notify the
        // change, so the scroll position stays.
        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may follow: perPage 20 with 20 posts returned enables the next
        // load, while 13 posts or an empty page disables it.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Single_Channel response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry view reloads from page 1 through tvAll_tryconnection.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_like_dislike() {

    }

    @Override
    public void removeWait_like_dislike() {

    }

    @Override
    public void submit_like_dislike(Ser_Vote response) {
        // Writes the vote answer into the post at vote_position and redraws its row; binding that
        // row also hides the spinner shown when the vote was sent.
        adapter.setVote(vote_position, response);
    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote response) {
        // Redrawing every row clears the like and dislike spinners and restores the vote icons
        // from the unchanged post data, since binding a post hides both spinners.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure_like_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void SetLogOut() {
        // Called through UnauthorizedView: the logout request is sent, PagedList.logOut runs, and
        // the screen closes without waiting for the answer.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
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
        // Every logout outcome, success or failure, ends on the splash screen through
        // PagedList.goToSplash.
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        goToSplash();
    }

    private void goToSplash() {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    protected void onDestroy() {
        // The voice player is stopped before the presenter is released and the activity is torn
        // down.
        adapter.stopPlayer();
        presenter.onDestroy();
        super.onDestroy();
    }
}
