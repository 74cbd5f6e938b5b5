/*
 * A forum topic with its answers and their replies. ForumSinglePresenter loads it by the
 * message_uuid extra (again on every resume, so a new answer shows); likes and dislikes of the topic,
 * of an answer or of a reply go through submit_vote (type 3, vote 1 or -1) and the reply's counts
 * are put on the item that was voted. tv_add_conversation answers the topic in Act_Forum_Create.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed_In;

/**
 * Implements ForumSingleView for the presenter's callbacks and the adapter's OnclickListener for
 * votes on answers and replies, so every kind of vote ends in the same setVote.
 */
public class Act_ForumSingle extends Act_Signed_In implements ForumSingleView, Adapter_Froum_Single.OnclickListener {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.cl_Main)
    public LinearLayout cl_Main;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ForumSinglePresenter presenter;
    private Adapter_Froum_Single adapter;
    /**
     * The one list handed to the adapter; each load clears and refills it in place, so the adapter
     * and setVote index the same Obj_Answers objects.
     */
    private List<Obj_Answers> listinfo;
    /**
     * Topic id read from the launching intent; used to load the topic, to vote on it and to open
     * the answer screen.
     */
    private String message_uuid;
    /**
     * Loaded topic, null until the first response; showWait uses that to choose a full-screen or a
     * small loader, and the topic vote clicks check it.
     */
    private Ser_Message_Detail.Data data;
    /** Which item the vote in flight is for: parent -1 is the topic itself, child -1 an answer. */
    private int vote_parent = -1, vote_child = -1;
    private TextView vote_like, vote_dislike;
    /**
     * Indicator of the button last voted; the like and dislike wait callbacks both show or hide
     * this one view.
     */
    private AVLoadingIndicatorView vote_progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_single);
        ButterKnife.bind(this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        tv_title.setText(R.string.talar);
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        presenter = new ForumSinglePresenter(retrofitInterface, this, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_Froum_Single(contInst);
        adapter.setListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list scrolls with sv_Main instead of scrolling on its own
        // inside it.
        rv_list.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initi_data();
    }

    private void initi_data() {
        // Offline, no request is sent and only the no-network panel is shown; its retry button
        // calls this method again.
        if (Global.NetworkConnection(contInst)) {
            presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid, 0, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours a pair of counts by the user's vote: 1 makes like green, -1 makes dislike red, and
     * any other value such as 0 leaves both in the secondary text colour.
     */
    private void showVotes(int vote_status, TextView like, TextView dislike) {
        like.setTextColor(getResources().getColor(vote_status == 1 ? R.color.green_049901 : R.color.text_secondery));
        dislike.setTextColor(getResources().getColor(vote_status == -1 ? R.color.red_fd5759 : R.color.text_secondery));
    }

    /** Sends a vote (1 like, -1 dislike; type 3 = forum) and remembers which views wait for it. */
    private void vote(int parent, int child, String item_uuid, int vote, TextView like, TextView dislike, AVLoadingIndicatorView progress) {
        // A logged-out tap only shows a toast and stores nothing, so the target of an earlier vote
        // is left as it was.
        if (!sharedPreference.isLoggedIn()) {
            Toast.makeText(contInst, R.string.unconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is stored before sending because the reply carries only counts and the vote;
        // setVote reads these fields to know which item to update.
        vote_parent = parent;
        vote_child = child;
        vote_like = like;
        vote_dislike = dislike;
        vote_progress = progress;
        // Only 1 sends a like; any other value is sent as a dislike with -1.
        if (vote == 1)
            presenter.submit_like(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 3, item_uuid, 1, 0);
        else
            presenter.submit_dislike(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 3, item_uuid, -1, 0);
    }

    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        // setVote writes a topic vote into data, so a click before the topic has loaded is
        // ignored.
        if (data != null)
            vote(-1, -1, message_uuid, 1, tv_count_like, tv_count_dislike, progress_like);
    }

    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        if (data != null)
            vote(-1, -1, message_uuid, -1, tv_count_like, tv_count_dislike, progress_dislike);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Opens the create screen in answer mode, sending the topic id under both message_uuid and
     * messageTitle_uuid.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        intent.putExtra("type", "answer");
        intent.putExtra("message_uuid", message_uuid);
        intent.putExtra("messageTitle_uuid", message_uuid);
        startActivity(intent);
    }

    /**
     * The no-network button and the retry button both reload the whole topic.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_data();
    }

    @Override
    public void OnclickLike(int parentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like) {
        // An answer: child is -1, so setVote updates the entry of listinfo at parentPosition
        // itself.
        vote(parentPosition, -1, list.get(parentPosition).getUuid(), 1, tv_like, tv_dislike, progress_like);
    }

    @Override
    public void Onclickdislike(int parentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike) {
        vote(parentPosition, -1, list.get(parentPosition).getUuid(), -1, tv_like, tv_dislike, progress_dislike);
    }

    @Override
    public void OnclickLikeChild(int parentPosition, int itemposition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like) {
        // A reply: its uuid is read at itemposition of the list the adapter passes, and setVote
        // hands both positions back to the adapter.
        vote(parentPosition, itemposition, list.get(itemposition).getUuid(), 1, tv_like, tv_dislike, progress_like);
    }

    @Override
    public void OnclickdislikeChild(int parentPosition, int itemposition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike) {
        vote(parentPosition, itemposition, list.get(itemposition).getUuid(), -1, tv_like, tv_dislike, progress_dislike);
    }

    @Override
    public void showWait() {
        // Error panels are hidden first so a retry does not leave them over the loading view.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first load hides the content behind the full-screen loader; later reloads, such as
        // on resume, keep the shown topic and use the small indicator.
        if (data == null) {
            sv_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Both loaders are hidden, since either one may be showing.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_forum(Ser_Message_Detail response) {
        data = response.getData();
        tv_title_single.setText(data.getTitle());
        tv_dec.setText(data.getDescription());
        tv_name.setText(data.getFull_name());
        tv_date.setText(data.getDate());
        category.setText(data.getCategory());
        // The avatar path is appended to the file base url kept in preferences, and the
        // placeholder shows while the image loads.
        Glide.with(contInst).load(sharedPreference.get_file_url() + data.getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).apply(RequestOptions.circleCropTransform()).into(iv_user);
        tv_count_like.setText(String.valueOf(data.getLikes_count()));
        tv_count_dislike.setText(String.valueOf(data.getDisLikes_count()));
        tv_count_reply.setText(String.valueOf(data.getAnswer_count()));
        tv_count_view.setText(String.valueOf(data.getSeen_count()));
        showVotes(data.getVote_status(), tv_count_like, tv_count_dislike);

        // The list is refilled in place rather than replaced, so listinfo stays the same object
        // the adapter and setVote use.
        listinfo.clear();
        listinfo.addAll(data.getAnswers());
        adapter.setData(listinfo, message_uuid);
        // The adapter is set again after setData on each load, so the list is redrawn with the new
        // answers.
        rv_list.setAdapter(adapter);
        // With no answers the empty label shows in place of the list.
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail response) {
        // A failed load keeps whatever is already shown and adds the retry panel.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    private void showVoteWait(boolean wait) {
        // vote_progress is null until the first vote is sent.
        if (vote_progress != null)
            vote_progress.setVisibility(wait ? View.VISIBLE : View.GONE);
    }

    /** Puts the server's counts on the item the vote was for. */
    private void setVote(Ser_Vote vote) {
        // Parent -1 marks a topic vote: data and the header counts are changed directly here.
        if (vote_parent == -1) {
            data.setVote_status(vote.getVote());
            data.setLikes_count(vote.getLikes_count());
            data.setDisLikes_count(vote.getDisLikes_count());
            tv_count_like.setText(String.valueOf(vote.getLikes_count()));
            tv_count_dislike.setText(String.valueOf(vote.getDisLikes_count()));
            showVotes(vote.getVote(), tv_count_like, tv_count_dislike);
        } else if (vote_child != -1) {
            adapter.setChangeLike(vote_child, vote_parent, vote);
        } else {
            // An answer: listinfo holds the adapter's own objects, so changing this one and
            // notifying its position redraws that row.
            Obj_Answers answer = listinfo.get(vote_parent);
            answer.setVote_status(vote.getVote());
            answer.setLikes_count(vote.getLikes_count());
            answer.setDisLikes_count(vote.getDisLikes_count());
            adapter.notifyItemChanged(vote_parent);
        }
    }

    @Override
    public void showWait_dislike() {
        // The like and dislike waits share this one helper and the single stored indicator.
        showVoteWait(true);
    }

    @Override
    public void removeWait_dislike() {
        showVoteWait(false);
    }

    @Override
    public void submit_dislike(Ser_Vote response) {
        // Likes and dislikes are applied the same way, since each Ser_Vote carries both counts and
        // the user's vote.
        setVote(response);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {
        // A failed vote only shows a toast; the counts and colours stay as they were.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_like() {
        showVoteWait(true);
    }

    @Override
    public void removeWait_like() {
        showVoteWait(false);
    }

    @Override
    public void submit_like(Ser_Vote response) {
        setVote(response);
    }

    @Override
    public void onServerFailure_like(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void logout() {
        // Logout sends the user id, the api token, the device id and the MAC address to the
        // presenter.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
