/*
 * One tab of Act_Discuss (and of the profile): a paged list of user discussions in Adapter_Discuss
 * rows, with like/dislike through submit_vote (type 1, vote 1 or -1). Frg_AllDiscuss lists
 * everyone's, Frg_MyDiscuss the user's own.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Frg_Paged_List;

public abstract class Frg_Discuss_List extends Frg_Paged_List<Obj_Message> implements DiscussView, Adapter_Discuss.OnclickListener {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private DiscussPresenter presenter;
    private Adapter_Discuss adapter;
    private boolean requested = false;
    /** Uuids of the discussions whose votes wait to be sent, the one in flight first. */
    private final LinkedList<String> vote_uuids = new LinkedList<>();
    /** The vote of each of them, in the same order: 1 (like) or -1 (dislike). */
    private final LinkedList<Integer> vote_values = new LinkedList<>();

    /** 1 lists only the user's own discussions, 0 everyone's. */
    protected abstract int mine();

    protected abstract void inject();

    /** Marks the tab loaded, so Act_Discuss does not load it again when it is reselected. */
    protected abstract void setLoaded(boolean loaded);

    /**
     * Act_Discuss opens on its default tab before it listens for page changes, so that tab loads
     * itself when its view is made.
     */
    protected boolean loadOnCreate() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindViews(inflater, container, R.layout.layout_recycler);
        inject();
        presenter = new DiscussPresenter(retrofitInterface, this, contInst, this);
        setupList(rvList);
        adapter = new Adapter_Discuss(contInst, listinfo, mine(), mine());
        adapter.setListener(this);
        sendVote(); // a vote whose request went with the last view is sent again
        if (requested || loadOnCreate())
            initi_list();
        return rootView;
    }

    /** Loads page 1; before the view exists the request is only kept, and onCreateView makes it. */
    public void initi_list() {
        requested = true;
        if (presenter == null)
            return;
        loadList();
    }

    /** Discussions are list kind 4 of get_question; the subcategory 1 keeps the user's own. */
    @Override
    public void getList(int page) {
        presenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", "", 4, mine(), "", page, 0);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like) {
        queueVote(listinfo.get(pos).getUuid(), 1);
    }

    @Override
    public void Onclickdislike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_Dislike) {
        queueVote(listinfo.get(pos).getUuid(), -1);
    }

    @Override
    public void Response(Ser_Message response) {
        setLoaded(true);
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    @Override
    public void showWaitserch() {
        showWait();
    }

    @Override
    public void removeWaitserch() {
        removeWait();
    }

    @Override
    public void Responseserch(Ser_Message response) {
        Response(response);
    }

    @Override
    public void onServerFailureserch(Ser_Message response) {
        onServerFailure(response);
    }

    @Override
    public void onFailureserch(String appErrorMessage) {
        onFailure(appErrorMessage);
    }

    /** Votes are sent one at a time, so each reply belongs to the first queued uuid. */
    private void queueVote(String uuid, int vote) {
        vote_uuids.add(uuid);
        vote_values.add(vote);
        if (vote_uuids.size() == 1)
            sendVote();
    }

    private void sendVote() {
        if (vote_uuids.isEmpty() || presenter == null)
            return;
        if (vote_values.peek() == 1)
            presenter.submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, vote_uuids.peek(), 1, 0);
        else
            presenter.submit_dislike(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, vote_uuids.peek(), -1, 0);
    }

    /** The first queued vote got its reply or failed: it leaves the queue and the next one is sent. */
    private String nextVote() {
        String uuid = vote_uuids.poll();
        vote_values.poll();
        sendVote();
        return uuid;
    }

    private void setVote(Ser_Vote vote) {
        String uuid = nextVote();
        int vote_position = -1;
        if (uuid == null)
            return;
        for (int i = 0; i < listinfo.size(); i++) {
            if (uuid.equals(listinfo.get(i).getUuid())) {
                vote_position = i;
                break;
            }
        }
        if (vote_position < 0 || vote_position >= listinfo.size())
            return;
        Obj_Message item = listinfo.get(vote_position);
        item.setVote_status(vote.getVote());
        item.setLikes_count(vote.getLikes_count());
        item.setDisLikes_count(vote.getDisLikes_count());
        adapter.notifyItemChanged(vote_position);
    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void submit_dislike(Ser_Vote response) {
        setVote(response);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {
        nextVote();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        nextVote();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void submit_vote(Ser_Vote response) {
        setVote(response);
    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
        nextVote();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        nextVote();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void logout() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        presenter = null;
        super.onDestroyView();
    }
}
