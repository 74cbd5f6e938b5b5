/*
 * One tab of Act_Discuss (and of the profile): a paged list of user discussions in Adapter_Discuss
 * rows, with like/dislike through submit_vote (type 1, vote 1 or -1). Frg_AllDiscuss lists
 * everyone's, Frg_MyDiscuss the user's own.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public abstract class Frg_Discuss_List extends Fragment implements DiscussView, UnauthorizedView, Adapter_Discuss.OnclickListener {

    @Inject
    public RetrofitApiInterface retrofitInterface;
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

    private FragmentActivity contInst;
    protected ClsSharedPreference sharedPreference;
    private DiscussPresenter presenter;
    private Adapter_Discuss adapter;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean requested = false;
    /** Position of the row whose vote is in flight. */
    private int vote_position = -1;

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
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        inject();
        presenter = new DiscussPresenter(retrofitInterface, this, contInst, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_Discuss(contInst, listinfo, mine(), mine());
        adapter.setListener(this);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        if (requested || loadOnCreate())
            initi_list();
        return rootView;
    }

    /** Loads page 1; before the view exists the request is only kept, and onCreateView makes it. */
    public void initi_list() {
        requested = true;
        if (presenter == null)
            return;
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            getList(1);
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        getList(current_paging);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /** Discussions are list kind 4 of get_question; the subcategory 1 keeps the user's own. */
    private void getList(int page) {
        presenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", "", 4, mine(), "", page, 0);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like) {
        vote_position = pos;
        presenter.submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, listinfo.get(pos).getUuid(), 1, 0);
    }

    @Override
    public void Onclickdislike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_Dislike) {
        vote_position = pos;
        presenter.submit_dislike(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, listinfo.get(pos).getUuid(), -1, 0);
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
    public void Response(Ser_Message response) {
        setLoaded(true);
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("موردی یافت نشد");
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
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

    private void setVote(Ser_Vote vote) {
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
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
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
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        contInst.startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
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
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        presenter = null;
        super.onDestroyView();
    }
}
