/*
 * Shows child answers of a forum post in a RecyclerView, each row with avatar, name, date, text
 * and like and dislike counts whose icons and colors reflect the viewer's own vote. The caller
 * supplies the list through setData and a vote handler through setListener before rows are bound
 * or tapped. A tap on a count goes to that handler, together with the row index, the parent's
 * position, the list and the row's views, so the handler can change counts and show progress in
 * place. A user who is not logged in gets a dialog offering the login screen instead.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_answer_childern_forum extends RecyclerView.Adapter<Adapter_answer_childern_forum.ItemViewHolder> {

    private List<Obj_Answers> listinfo;
    private OnclickListener listener;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    private int status;
    /**
     * Holds the most recently built login prompt so its button handlers can dismiss that same
     * dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public Adapter_answer_childern_forum(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
        Number_Formater_Aln Number_Formater_AlnInst = new Number_Formater_Aln();
    }

    public List<Obj_Answers> getData() {
        return listinfo;
    }

    /**
     * The list is stored by reference and getData hands back that same object; getItemCount calls
     * size() on it, so it must be set before the adapter is asked for its count or a
     * NullPointerException follows.
     */
    public void setData(List<Obj_Answers> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * The click handlers in onBindViewHolder read this field, not the holder's copy, so a listener
     * set after rows exist still takes effect for logged-in taps.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply to the row, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View itemLayoutView = LayoutInflater.from(contInst).inflate(R.layout.item_childeren_single_forum, parent, false);

        return new ItemViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Avatar is square at one eighth of Global.getSizeScreen, using integer division: a value
        // of 1000 gives 125 for width and height.
        ViewGroup.LayoutParams params = holder.iv_admin.getLayoutParams();
        params.width = Global.getSizeScreen(contInst)/8;
        params.height = Global.getSizeScreen(contInst)/8;
        holder.iv_admin.setLayoutParams(params);

        // Vote status -1 highlights dislike in red and neutralises like, 1 highlights like in
        // green and neutralises dislike, any other value leaves both neutral. Every branch sets
        // both views because holders are reused and would otherwise keep the previous row's
        // colors.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_fd5759));
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        } else if (listinfo.get(position).getVote_status() == 1) {

            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_049901));

            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        } else {
            holder.tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
            holder.tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
            holder.tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
        }
        // Concatenation makes the count a String, so setText shows it as text rather than treating
        // a number as a resource id.
        holder.tv_count_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_count_like.setText(listinfo.get(position).getLikes_count() + "");


        // The image URL is the file base address from preferences plus the item's avatar path. It
        // is cropped to a circle, cached on disk in every form Glide supports, and shown with a
        // placeholder and no fade.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getAvatar())
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_admin);
        holder.tv_name.setText(listinfo.get(position).getFull_name());
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        // The lambda keeps the position from this bind. It passes that index, the item's parent
        // position, the whole list, both count views and the like indicator, so the handler can
        // update both counts together.
        holder.tv_count_like.setOnClickListener(v ->{
            if (sharedPreference.isLoggedIn())
                listener.OnclickLikechilderen(position,listinfo.get(position).getParentPosition(), listinfo, holder.tv_count_like, holder.tv_count_dislike, holder.progress_like);
            else
                showdialogin();
        });
        // Mirrors the like handler but hands over the dislike progress indicator.
        holder.tv_count_dislike.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn())
                listener.Onclickdislikechilderen(position,listinfo.get(position).getParentPosition(), listinfo, holder.tv_count_like, holder.tv_count_dislike, holder.progress_dislike);
            else
                showdialogin();
        });

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Callback for vote taps: current is the row's index in this adapter's list, position is the
     * parent position stored on the item, and the views are passed so the implementation can
     * update them directly.
     */
    public interface OnclickListener {
        void OnclickLikechilderen(int current,int position, List<Obj_Answers> data, TextView like, TextView dislike, AVLoadingIndicatorView progress);

        void Onclickdislikechilderen(int current,int position, List<Obj_Answers> data, TextView like, TextView dislike, AVLoadingIndicatorView progress);


    }



    /**
     * A fresh dialog is built on each call and kept in the field so both buttons can close it. The
     * confirm button dismisses it and opens Act_Login from the adapter's context; the cancel
     * button only dismisses.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(contInst, Act_Login.class);
            contInst.startActivity(intent);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_dislike)
        public TextView tv_count_dislike;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        /**
         * Stored from the constructor, but the vote clicks bound in onBindViewHolder go through
         * the adapter's own listener field.
         */
        public OnclickListener clickListener;
        @BindView(R.id.iv_admin)
        public ImageView iv_admin;


        public ItemViewHolder(View itemLayoutView, OnclickListener clickListener) {
            super(itemLayoutView);
            // ButterKnife.bind fills every @BindView field of this holder from the inflated row;
            // they are null before this call.
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        public TextView like() {
            return tv_count_dislike;
        }
    }


}
