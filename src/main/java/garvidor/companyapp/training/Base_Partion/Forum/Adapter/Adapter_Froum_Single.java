/*
 * Feeds a RecyclerView with forum posts. Each row shows the author's avatar, name, date and text,
 * the like and dislike counts, and a nested list of answers. setData must supply the list and the
 * title uuid before any binding. onBindViewHolder fills a row and builds a new child adapter for
 * that row's answers. A like or dislike tap on a post goes through a login check and then to the
 * OnclickListener given to setListener, while an anonymous user gets a login dialog instead. Vote
 * taps on answers come back through this adapter's child callbacks to the same listener, and
 * setChangeLike writes a server vote result into an answer and redraws.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Implementing the child adapter's listener lets answer vote taps come back through this adapter
 * before they reach the screen listener.
 */
public class Adapter_Froum_Single extends RecyclerView.Adapter<Adapter_Froum_Single.ItemViewHolder> implements Adapter_answer_childern_forum.OnclickListener {

    private Context contInst;
    private OnclickListener listener;
    private Adapter_answer_childern_forum.OnclickListener listenerchideren;
    /**
     * listinfo is the caller's list, held by reference. listinfoAnswer only holds the answers of
     * the row bound most recently.
     */
    private List<Obj_Answers> listinfo, listinfoAnswer;
    /**
     * Created by showdialogin and used by handleLoginClick and handleDismissDialog. It stays null
     * until the first login prompt.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private int parentPosition;
    private String messageTitle_uuid;
    private LinearLayoutManager mLayoutManager;
    private Adapter_answer_childern_forum adapter_answer_childern_forum;

    public Adapter_Froum_Single(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
        Number_Formater_Aln  obj_enFarsi=new Number_Formater_Aln();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Sizes the avatar before the image loads, so the placeholder already has the final square
        // size.
        setsize(holder);
        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        holder.tv_date.setText(listinfo.get(position).getDate());

        // The avatar URL is the file base URL from preferences with the answer's avatar path
        // appended as is. The placeholder shows while loading, and the image is cropped to a
        // circle.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_placeholder)
                .circleCrop()
                .dontAnimate()
                .into(holder.iv_user);

        // The row index is captured at bind time. Type 3 makes the tap open the answer screen for
        // this post.
        holder.tv_ansewer.setOnClickListener(new AdapterClickListener(this, position, 3));

        // getAnswer() must return a non-null list for every post, because its size is read here.
        if (listinfo.get(position).getAnswer().size() > 0) {
            holder.rv_answer.setVisibility(View.VISIBLE);
            // These three fields are replaced on each bind that has answers, so they only ever
            // refer to the last such row's objects.
            listinfoAnswer = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            adapter_answer_childern_forum = new Adapter_answer_childern_forum(contInst);
            holder.rv_answer.setLayoutManager(mLayoutManager);
            holder.rv_answer.setNestedScrollingEnabled(false);
            holder.rv_answer.setHasFixedSize(true);
            listinfoAnswer.addAll(listinfo.get(position).getAnswer());

            // addAll copies references, so this stamps the row index onto the same answer objects
            // that listinfo holds. The child adapter can then report which post an answer belongs
            // to.
            for (int i = 0;i < listinfoAnswer.size();i++) {
                listinfoAnswer.get(i).setParentPosition(position);
            }

            adapter_answer_childern_forum.setData(listinfoAnswer);
            adapter_answer_childern_forum.setListener(listenerchideren);
            holder.rv_answer.setAdapter(adapter_answer_childern_forum);
            // Registering this adapter lets the child's vote callbacks reach OnclickLikechilderen
            // and Onclickdislikechilderen below.
            adapter_answer_childern_forum.setListener(this);
        }else {
            holder.rv_answer.setVisibility(View.GONE);
        }

        // A vote status of -1 means disliked (red dislike icon), 1 means liked (green like icon),
        // and any other value shows both icons in neutral colours.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.red_fd5759, holder.tv_dislike);
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.text_secondery, holder.tv_like);
        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.green_00c617, holder.tv_like);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.text_secondery, holder.tv_dislike);
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.text_secondery, holder.tv_like);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(contInst, R.color.text_secondery, holder.tv_dislike);
        }
        // Appending "" turns the count into a String, so setText takes text and does not treat the
        // int as a resource ID.
        holder.tv_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_like.setText(listinfo.get(position).getLikes_count() + "");


        // Type 0 routes to handleLikeClick and type 1 to handleDislikeClick. Both receive this
        // holder's views so the listener can update them in place.
        holder.tv_like.setOnClickListener(new SingleForumVoteClickListener(this, position, holder, 0));

        holder.tv_dislike.setOnClickListener(new SingleForumVoteClickListener(this, position, holder, 1));

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The screen listener is handed to each holder when the holder is created, so it must be
        // set before the list is shown.
        return new ItemViewHolder(garvidor.companyapp.training.Component.ViewHelpers.inflate(parent, R.layout.item_single_forum, parent, false), listener);
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so setData has to come before the RecyclerView asks
        // for the count.
        return listinfo.size();
    }


    //region set-get
    public List<Obj_Answers> getData() {
        return listinfo;
    }

    @Override
    public void OnclickLikechilderen(int position, int parentPosition, List<Obj_Answers> answers, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like) {
        // The child reports (position, parentPosition), while the screen listener takes the parent
        // first, so the arguments are swapped here. The same swap happens for dislikes.
        listener.OnclickLikeChild(parentPosition, position, answers, tv_like, tv_dislike, progress_like);
    }

    @Override
    public void Onclickdislikechilderen(int position, int parentPosition, List<Obj_Answers> answers, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike) {
        listener.OnclickdislikeChild(parentPosition, position, answers, tv_like, tv_dislike, progress_dislike);
    }

    /**
     * The list is stored by reference and no notify call happens here.
     */
    public void setData(List<Obj_Answers> listinfo, String messageTitle_uuid) {
        this.listinfo = listinfo;
        this.messageTitle_uuid = messageTitle_uuid;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setListenerchilderen(Adapter_answer_childern_forum.OnclickListener listenerchideren) {
        this.listenerchideren = listenerchideren;
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user.getLayoutParams();
        // Integer division by eight: if Global.getSizeScreen returns 1080, the avatar becomes 135
        // by 135.
        layoutParams.width = Global.getSizeScreen(contInst) / 8;
        layoutParams.height = Global.getSizeScreen(contInst) / 8;
        holder.iv_user.setLayoutParams(layoutParams);
    }
    //endregion

    //region ViewHolder
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public OnclickListener listener;
        @BindView(R.id.iv_user) public ImageView iv_user;
        @BindView(R.id.tv_name) public TextView tv_name;
        @BindView(R.id.tv_date) public TextView tv_date;
        @BindView(R.id.tv_desc) public TextView tv_desc;
        @BindView(R.id.tv_ansewer) public TextView tv_ansewer;
        @BindView(R.id.tv_dislike) public TextView tv_dislike;
        @BindView(R.id.tv_like) public TextView tv_like;
        @BindView(R.id.rv_answer) public RecyclerView rv_answer;
        @BindView(R.id.progress_like) public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike) public AVLoadingIndicatorView progress_dislike;

        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    //endregion

    //region Interface
    public interface OnclickListener {

        /**
         * Post-level votes carry the row index as parentPosition along with the whole list. The
         * child variants add the answer's index within that post.
         */
        void OnclickLike(int parentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like);

        void Onclickdislike(int parentPosition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike);

        void OnclickLikeChild(int parentPosition, int itemposition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like);

        void OnclickdislikeChild(int parentPosition, int itemposition, List<Obj_Answers> list, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike);

    }
    //endregion

    public void clear(){
        // This empties the same list object passed to setData, so the caller's list is emptied as
        // well.
        listinfo.clear();
    }

    /**
     * childPosition indexes into the answers of the post at parentPosition. For example, (2, 0,
     * vote) updates the third answer of the first post with the vote status and both counts from
     * the server.
     */
    public void setChangeLike(int childPosition, int parentPosition, Ser_Vote ser_vote) {

        listinfo.get(parentPosition).getAnswer().get(childPosition).setVote_status(ser_vote.getVote());
        listinfo.get(parentPosition).getAnswer().get(childPosition).setDisLikes_count(ser_vote.getDisLikes_count());
        listinfo.get(parentPosition).getAnswer().get(childPosition).setLikes_count(ser_vote.getLikes_count());

        // This rebinds every row, and each row with answers gets a new child adapter that shows
        // the updated counts.
        notifyDataSetChanged();

    }

    //region MyClickListeners
    private static class SingleForumVoteClickListener implements View.OnClickListener {
        private final int position;
        private final ItemViewHolder holder;
        private final Adapter_Froum_Single adapter;
        private final int type;

        public SingleForumVoteClickListener(Adapter_Froum_Single adapter, int position, ItemViewHolder holder, int type) {
            this.position = position;
            this.holder = holder;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Any type other than 0 is treated as a dislike.
            if (type == 0) {
                adapter.handleLikeClick(position, holder, v);
            } else {
                adapter.handleDislikeClick(position, holder, v);
            }
        }
    }

    private static class AdapterClickListener implements View.OnClickListener {
        private final int position;
        private final Adapter_Froum_Single adapter;
        private final int type;

        public AdapterClickListener(Adapter_Froum_Single adapter, int position, int type) {
            this.position = position;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Type 1 dismisses the dialog, 2 opens login, and 3 opens the answer screen. Any other
            // value does nothing.
            if (type == 1) {
                adapter.handleDismissDialog(v);
            } else if (type == 2) {
                adapter.handleLoginClick(v);
            } else if (type == 3) {
                adapter.handleAnswerClick(position, v);
            }
        }
    }

    private void handleAnswerClick(int position, View view) {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        intent.putExtra("type", "answer");
        // Act_Forum_Create receives the answer mode, the tapped post's uuid, and the title uuid
        // given to setData.
        intent.putExtra("message_uuid", listinfo.get(position).getUuid());
        intent.putExtra("messageTitle_uuid", messageTitle_uuid);
        contInst.startActivity(intent);
    }

    private void handleLikeClick(int position, ItemViewHolder holder, View view) {
        // Only logged-in users reach the listener. Everyone else gets the login prompt, and no
        // vote is sent.
        if (sharedPreference.isLoggedIn()) {
            listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
        } else {
            showdialogin();
        }
    }

    private void handleDislikeClick(int position, ItemViewHolder holder, View view) {
        if (sharedPreference.isLoggedIn()) {
            listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
        } else {
            showdialogin();
        }
    }

    private void handleLoginClick(View view) {
        // This relies on showdialogin having already created the dialog.
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(contInst, Act_Login.class);
        contInst.startActivity(intent);
    }

    private void handleDismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void showdialogin() {
        // A new dialog is built on every prompt. The first listener (type 2) opens login and the
        // second (type 1) dismisses; their position 0 is not used by either type.
        Dialog_CustomeInst = new Dialog_Custom(
                contInst,
                new AdapterClickListener(this, 0, 2),
                new AdapterClickListener(this, 0, 1)
        );

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");

        Dialog_CustomeInst.show();
    }
    //endregion


    // Static entry points of SingleForumClickListener and SingleForumVoteClickListener.
    public static void invokeLoginClick(Adapter_Froum_Single adapter, View view) {
        adapter.handleLoginClick(view);
    }

    public static void invokeDismissDialog(Adapter_Froum_Single adapter, View view) {
        adapter.handleDismissDialog(view);
    }

    /**
     * These let code outside the class trigger the private handlers with an explicit adapter
     * instance.
     */
    public static void invokeLikeClick(Adapter_Froum_Single adapter, int position, ItemViewHolder holder, View view) {
        adapter.handleLikeClick(position, holder, view);
    }

    public static void invokeDislikeClick(Adapter_Froum_Single adapter, int position, ItemViewHolder holder, View view) {
        adapter.handleDislikeClick(position, holder, view);
    }
}
