/*
 * Shows the comments of one product, whose uuid comes from the "product_uuid" intent extra, with
 * paging, likes, a button to add a comment, and forced logout. onCreate binds the views, injects
 * the Retrofit interface and builds a CommentsPresenter with this activity as its callbacks. It
 * then prepares the adapter and requests page 1. A scroll listener asks for later pages, and the
 * result callback appends them to listinfo. current_paging and mHaveMoreDataToLoad are shared by
 * the scroll listener, showWait and Get_List_Comments, and they decide whether a result replaces
 * or extends the list. A like tap saves the tapped row's views and position in fields so that the
 * vote callbacks can update that row.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CommentProduct extends BaseActivity implements CommentsView, UnauthorizedView, Adapter_Comment.OnclickListener {

    /**
     * The activity itself, used as the Context for toasts, intents and the adapter.
     */
    private Context contInst;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private LinearLayoutManager mLayoutManager;
    /**
     * position is the row of the most recent like tap. current_paging is the page last requested,
     * and a value of 1 means first-page mode in showWait and Get_List_Comments.
     */
    private int position,current_paging = 1;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;
    private Adapter_Comment adapter;
    private CommentsPresenter commentsPresenter;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    private List<Obj_Message> listinfo;
    /**
     * Set to true only when the last page came back full. While it is false, the next result
     * attaches the adapter instead of just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false ;
    private EndlessRecyclerOnScrollListener scrollListener;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private boolean  first_loading = true ;
    private String product_uuid;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    /**
     * Wrapping the base context lets ViewPump interceptors act on every view this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
       tv_title.setText(R.string.cooments);

        product_uuid = getIntent().getStringExtra("product_uuid");

        ((Global) getApplication()).getGitHubComponent().inject_commentproduct(Act_CommentProduct.this);
        // The injection just above must run first, because retrofitApiInterface stays null until
        // inject_commentproduct sets it.
        commentsPresenter = new CommentsPresenter(retrofitApiInterface, this, this,this);
        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        // Links the button's show and hide behaviour to scrolling of the comment list.
        fabsubmit.attachToRecyclerView(rvList);


        // Must run before initi_list, because the scroll listener needs mLayoutManager and the
        // result callback writes into listinfo and adapter.
        create_adapter();
        initi_list();

    }


    private AVLoadingIndicatorView pb_like;

    /**
     * Only prepares the list. The adapter is first attached to rvList in Get_List_Comments.
     */
    public void create_adapter() {
        adapter = new Adapter_Comment(contInst,  Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * get list item
     */
    public void initi_list(){
        // Resets the paging state before requesting page 1, so the result replaces the list
        // instead of extending it. With no connection it only shows the no-Wi-Fi layout.
        if (Global.NetworkConnection(contInst)) {
            current_paging=1;
            mHaveMoreDataToLoad = false;
            first_loading = true ;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),"", "", "", 1, 0, product_uuid,1,0);

            // Removing the old listener keeps a retry from stacking a second listener, which would
            // raise current_paging twice per scroll.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter goes up before the check, so it still advances when no request
                    // is sent. For example, after a short page 2, a scroll moves it to 3 with no
                    // fetch.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),"", "", "", 1, 0, product_uuid,current_paging,0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);


        }
        else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // Finishes only for an EventModel of type finish_Act_CommentProduct, and only if the
        // activity is not already finishing.
        if (event instanceof EventModel)
            if (((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_CommentProduct) && !isFinishing()) {
                finish();
            }

    }

    @Override
    public void Get_List_Comments(Ser_Message info) {
        // Page 1 replaces the earlier contents, and later pages are appended to them.
        if (current_paging==1){
            if (listinfo.size()>0)
                listinfo.clear();
        }
        listinfo.addAll(info.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);


        if (listinfo.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("نظری یافت نشد");
        }
        else
            tvNotItem.setVisibility(View.GONE);



        // The flag still holds the previous page's value here. After initi_list it is false, so
        // page 1 attaches the adapter and later full pages only notify it.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();



        /**
         *to check is there more data or not?
         */
        if(info.getData().size()==info.getMeta().getPerPage()){
            // With perPage 10, a page of 10 items turns paging on and a page of 7 turns it off.
            mHaveMoreDataToLoad=true;}
        else
            mHaveMoreDataToLoad=false;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows the retry layout, and tapping it reruns initi_list from page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);    }

    @Override
    public void onServerFailure(Ser_Message info) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show only the small bottom progress view.
        if (current_paging==1){
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }else{
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }
    @Override
    public void removeWait() {
        // Brings every state back to the plain list whatever the page, and hides the retry and
        // no-Wi-Fi layouts.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * The like label of the last tapped row, saved so that showWaitLike and removeWaitLike can
     * toggle it.
     */
    private TextView iv_like ;

    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        // Saved in fields because the vote callbacks carry no row reference. This also replaces
        // listinfo with the list that the adapter passed in.
        this.iv_like =iv_like ;
        this.pb_like =pb_like ;
        this.position =position ;
        this.listinfo =listinfo ;
        if (Global.NetworkConnection(contInst))
            commentsPresenter. submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(),2, listinfo.get(position).getUuid() , 1,0);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailureLike(Ser_Vote info) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }
    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }
    @Override
    public void submit_vote(Ser_Vote info) {

        // Updates the row at the position saved by the most recent OnclickLike, then redraws the
        // list.
        listinfo.get(position).setVote_status(info.getVote());
        listinfo.get(position).setLikes_count(info.getLikes_count());
        adapter.notifyDataSetChanged();

    }


    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the local session and restarts at Splash with a
        // cleared task without waiting for the reply. The finish() call that follows makes later
        // logout callbacks return early.
        commentsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    ////////////////////////////////////////////////////////// Logout

    @Override
    public void Responce_logout(Ser_Status_Change info) {
        // This method, onFailure_logout and onServerFailure_logout all end in the same way. Each
        // returns at once if the activity is already finishing, as it is after SetLogOut.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Logout shows no indicator on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change info) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both retry views reload the comments from page 1.
     */
    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick({R.id.fabsubmit})
    public void fabsubmit() {
        // Opens the add-comment screen for the same product.
        Intent intent = new Intent(this, Act_AddComment.class);
        intent.putExtra("product_uuid",product_uuid);
        startActivity(intent);

    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        // The transition is overridden right after finish() so that the scale animation is used
        // for the exit.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
