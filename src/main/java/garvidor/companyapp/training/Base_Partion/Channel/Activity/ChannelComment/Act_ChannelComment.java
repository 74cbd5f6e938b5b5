/*
 * Comments of one channel post (extra messageTitle_uuid), paged, in Adapter_Comment_Channel rows;
 * fabsubmit opens Act_AddComment for the post.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.content.Intent;
import android.view.View;

import com.melnykov.fab.FloatingActionButton;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Comment_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List;

/**
 * A paged list of Obj_Message comments built on Act_Paged_List; CommentsPresenter answers through
 * the CommentsView methods below.
 */
public class Act_ChannelComment extends Act_Paged_List<Obj_Message> implements CommentsView {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private CommentsPresenter presenter;
    private Adapter_Comment_Channel adapter;
    private String messageTitle_uuid;

    @Override
    protected void create() {
        // The post's uuid keys both the comment requests and the new-comment screen.
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.social_comments);
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        presenter = new CommentsPresenter(retrofitInterface, this, contInst, this);
        adapter = new Adapter_Comment_Channel(contInst);
        adapter.setData(listinfo);
        // The floating button is made visible with an add icon here; it opens the comment form for
        // this post.
        FloatingActionButton fabsubmit = findViewById(R.id.fabsubmit);
        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        // Act_AddComment gets the post's uuid under the extra key product_uuid.
        fabsubmit.setOnClickListener(v -> startActivity(new Intent(contInst, Act_AddComment.class).putExtra("product_uuid", messageTitle_uuid)));
    }

    /** The comments of a post are list kind 1 of get_question, keyed by the post's uuid. */
    @Override
    public void getList(int page) {
        // The page number from the base class is the only argument that changes between requests.
        presenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 1, 0, messageTitle_uuid, page, 0);
    }

    @Override
    public void Get_List_Comments(Ser_Message response) {
        tvNoitem.setText(R.string.social_no_comment);
        // The empty-list text is set before showList runs with the page's comments and the
        // per-page size from meta.
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    /**
     * A failure answer from the server ends in the base class's serverFailure.
     */
    public void onServerFailure(Ser_Message response) {
        serverFailure();
    }

    /**
     * Nothing in this class starts a vote, so the like and vote callbacks of CommentsView are left
     * empty.
     */
    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void submit_vote(Ser_Vote response) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    protected void logout() {
        // Logout is a presenter request with the user uuid, token, device id and MAC address.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
