/*
 * Comments tab of a training: a paged list of the product's comments (Adapter_Comment, train
 * style) with likes (submit_vote type 2); tv_add_conversation opens Act_AddComment for the product.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Intent;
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

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Frg_Paged_List;

/**
 * The fields listinfo, sharedPreference, contInst and rootView are inherited from Frg_Paged_List;
 * this class supplies the page request through getList and hands each response back through
 * showList.
 */
public class Frg_Comments extends Frg_Paged_List<Obj_Message> implements CommentsView, Adapter_Comment.OnclickListener {

    /**
     * Public so Dagger's field injection can set it; it stays null until inject_list_comments runs
     * in onCreateView.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.rvList)
    public RecyclerView rv_comments;

    private CommentsPresenter presenter;
    private Adapter_Comment adapter;
    private String product_uuid;
    /**
     * Like state, set by OnclickLike and read by the like callbacks; it points at the row and
     * views of the most recent tap.
     */
    private int like_position;
    private TextView like_view;
    private AVLoadingIndicatorView like_progress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindViews(inflater, container, R.layout.frg_comments);
        // the host screen (a training page) carries the product in its own extras
        product_uuid = contInst.getIntent().getStringExtra("product_uuid");
        ((Global) contInst.getApplication()).getGitHubComponent().inject_list_comments(this);
        // Injection must already have run, since the presenter takes retrofitInterface when it is
        // built; the fragment serves as both the comments view and the unauthorized view.
        presenter = new CommentsPresenter(retrofitInterface, this, contInst, this);
        setupList(rv_comments);
        // Train style of Adapter_Comment, given listinfo before the first page loads.
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.train);
        adapter.setData(listinfo);
        adapter.setListener(this);
        initi_list();
        return rootView;
    }

    public void initi_list() {
        loadList();
    }

    /** Comments are list kind 1 of get_question, as in Act_CommentProduct. */
    @Override
    public void getList(int page) {
        // Sends empty filter, sort and search, subcategory 0 and per-page 0; the page size that
        // showList uses comes back in the response meta instead.
        presenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 1, 0, product_uuid, page, 0);
    }

    /**
     * Both retry buttons restart loading through the base's loadList.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_AddComment.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> list_info, TextView tvFav, AVLoadingIndicatorView AVLLoading) {
        // The row and views are stored before the presenter call because submit_vote calls
        // showWaitLike synchronously, and showWaitLike reads these fields.
        like_position = pos;
        like_view = tvFav;
        like_progress = AVLLoading;
        // Without a connection no request is made, so the like views never enter their wait state.
        if (Global.NetworkConnection(contInst))
            presenter.submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 2, list_info.get(pos).getUuid(), 1, 0);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Get_List_Comments(Ser_Message response) {
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    @Override
    public void showWaitLike() {
        like_view.setVisibility(View.INVISIBLE);
        like_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        like_view.setVisibility(View.VISIBLE);
        like_progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_vote(Ser_Vote response) {
        // Vote state and like count are taken from the server's reply instead of being toggled
        // locally, then only that row is redrawn.
        listinfo.get(like_position).setVote_status(response.getVote());
        listinfo.get(like_position).setLikes_count(response.getLikes_count());
        adapter.notifyItemChanged(like_position);
    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void logout() {
        // Goes through the presenter so the logout request joins the disposable cancelled in
        // onDestroyView.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super means a late list or like response cannot reach views as they are
        // destroyed.
        presenter.onDestroy();
        super.onDestroyView();
    }
}
