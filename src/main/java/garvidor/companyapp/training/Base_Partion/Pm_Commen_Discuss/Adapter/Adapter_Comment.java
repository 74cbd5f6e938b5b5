/*
 * Shows comment messages in a RecyclerView. Each row has the author's avatar or initial, name,
 * time, text and like count, and voice or video attachments add a play bar. The owner calls
 * setData before the list is laid out, and may set a like listener, the hide-like flag and the
 * Type that picks a fixed-width train card or an uncapped list row. onBindViewHolder fills each
 * holder from list_info and wires its clicks: logged-in likes go to the OnclickListener and others
 * get a login prompt, voice plays through Dialog_Play_Voice once any running PlayerService is
 * stopped, and video opens Act_VideoPlayer. A single Dialog_Custom field holds whichever prompt is
 * open, so its button handlers can dismiss it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {
    /**
     * Receives like clicks. handleLikeClick reads this field when a logged-in user taps the heart.
     */
    private OnclickListener listener;
    private Context contInst;
    private List<Obj_Message> list_info;
    /**
     * Read on every bind, so a change applies to rows bound afterwards.
     */
    private boolean isHideLike = false;
    /**
     * Shared by both showdialog overloads. The dismiss handlers close whichever dialog was created
     * last.
     */
    private Dialog_Custom Dialog_CustomeInst;


    private ClsSharedPreference sharedPreference;
    /**
     * Fixed at construction. It decides the card width, the line limits and how a row without an
     * attachment hides its bar.
     */
    private Type type;


    public Adapter_Comment(Context Inst, Type type) {
        this.contInst = Inst;
        this.sharedPreference = new ClsSharedPreference(Inst);
        this.type = type;
    }


    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        v = LayoutInflater.from(contInst).inflate(R.layout.item_comment_train2, parent, false);

        // The holder keeps the listener value current at creation time, so a later setListener
        // call does not reach existing holders.
        return new ItemViewHolder(v, listener);

    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Both branches set visibility because holders are recycled and may still carry the state
        // of a previous row.
        if (isHideLike) {
            holder.rllike.setVisibility(View.GONE);
        } else {
            holder.rllike.setVisibility(View.VISIBLE);
        }
        // Train rows get a fixed-width card with text clamped to three lines, or five when the
        // file type is 0. List rows grow to fit the whole text, with at least one line.
        if (type == Type.train) {
            ViewGroup.LayoutParams params = holder.cvItem.getLayoutParams();
            // The card takes two thirds of what Global.getSizeScreen returns. For example, 1080
            // gives (int)(1080 / 1.5) = 720.
            params.width = (int) (Global.getSizeScreen(contInst) / 1.5);
            holder.cvItem.setLayoutParams(params);
        } else {
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMaxLines(Integer.MAX_VALUE);
        }
        if (type == Type.list) {
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            holder.tvContainer.setMinLines(1);
            holder.tvText.setMinLines(1);
        } else {
            holder.tvContainer.setMinLines(3);
            holder.tvText.setMinLines(3);
            holder.tvContainer.setMaxLines(3);
            // A file type of 0 matches neither the voice nor the video branch below, and its text
            // gets five lines; any other type gets three.
            holder.tvText.setMaxLines(list_info.get(position).getFile().getType() == 0 ? 5 : 3);
        }


        // vote_status 1 marks a liked message, shown as a red heart with primary text colour. Any
        // other value shows the outline heart in hint colour.
        if (list_info.get(position).getVote_status() == 1) {
            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(contInst.getResources().getColor(R.color.text_primary));
        } else {

            holder.tvFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
            holder.tvFav.setTextColor(contInst.getResources().getColor(R.color.text_hint));
        }



        // The empty-string prefix turns the count into text, so setText shows the number instead
        // of taking it as a resource id.
        holder.tvFav.setText("" + (list_info.get(position).getLikes_count()));
        try {
            String name = list_info.get(position).getUser().getName();
            // Initial placeholder: the first character of the upper-cased name, so "abc" gives
            // "A". An empty name gives an empty string.
            holder.tvTitleImage.setText(name.isEmpty() ? "" : name.toUpperCase().subSequence(0, 1) + "");
            // The placeholder views are made visible on every bind so that a recycled row does not
            // keep them hidden from an earlier loaded avatar.
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvTitleImage.setVisibility(View.VISIBLE);

            // The avatar URL is the stored file base URL followed by the user's avatar path.
            // DiskCacheStrategy.ALL caches both the fetched data and the transformed result.
            Glide.with(contInst).load(sharedPreference.get_file_url() + list_info.get(position).getUser().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Returning false lets Glide finish the failure as usual, and the
                            // initial placeholder stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the avatar arrives, the initial placeholder is hidden while
                            // keeping its space. Returning false still lets Glide place the
                            // drawable into ivUser.
                            holder.ivImage.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).circleCrop().dontAnimate().into(holder.ivUser);
        } catch (Exception e) {
            // Any exception in this block, for example from a null name, is printed and binding
            // continues below.
            e.printStackTrace();

        }

        holder.tvText.setText(list_info.get(position).getDescription());
        holder.tvContainer.setText(list_info.get(position).getDescription());

        holder.tvName.setText(list_info.get(position).getUser().getName() + " " + list_info.get(position).getUser().getFamily());
        holder.tvTime.setText(list_info.get(position).getCreated_at());

        // The position captured at this bind is passed to handleLikeClick together with this
        // holder.
        holder.tvFav.setOnClickListener(view -> handleLikeClick(position, holder, view));

        // File type 2 is a voice attachment and 1 is a video. Both show the play bar, and the
        // icon, label and duration appear only when the path is non-empty.
        if (list_info.get(position).getFile().getType() == 2) {

            holder.clBottomView.setVisibility(View.VISIBLE);
            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_voice_file);
                holder.tvTypeFile.setText("فایل صوتی");
                holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
            } else {
                holder.ivIcon.setVisibility(View.INVISIBLE);
                holder.tvTypeFile.setText("");
                holder.tvTimeFile.setText("");
            }
            // Play opens the voice player directly, or first asks to stop a running PlayerService.
            holder.tvPlay.setOnClickListener(view -> handlePlayVoiceComment(position, view));
        }
        else if (list_info.get(position).getFile().getType() == 1) {
            holder.clBottomView.setVisibility(View.VISIBLE);

            if (!list_info.get(position).getFile().getPath().equals("")) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.drawable.ic_cinema);
                holder.tvTypeFile.setText("فایل ویدئویی");
                holder.tvTimeFile.setText("مدت: " + list_info.get(position).getFile().getTime());
            } else {
                holder.ivIcon.setVisibility(View.INVISIBLE);
                holder.tvTypeFile.setText("");
                holder.tvTimeFile.setText("");
            }
            holder.tvPlay.setOnClickListener(view -> handleOpenVideoPlayer(position, view));
        }
        else if (type == Type.list) {
            holder.clBottomView.setVisibility(View.GONE);
        }
        else {
            holder.clBottomView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Scans the services reported by ActivityManager and matches on the fully qualified class
     * name. Returns false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void handleLikeClick(int i, ItemViewHolder holder, View view) {
        // Only logged-in users reach the listener, which gets the position, the whole list, and
        // this row's like text and loading views. Other users get the login prompt.
        if (sharedPreference.isLoggedIn()) {
            listener.OnclickLike(i, list_info, holder.tvFav, holder.AVLLoading);
        } else
            showdialog();
    }

    private void showdialog() {
        // The ok button opens the login screen and cancel just dismisses. Both close the dialog
        // through the shared field.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> handleOpenLoginFromDialog(view), view -> handleDismissLoginDialog(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");

        Dialog_CustomeInst.show();
    }

    private void showdialog(int position) {
        // Used when PlayerService is already running. The ok button stops the service and opens
        // the voice player for this position.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> handleSwitchToVoiceComment(position, view), view -> handleDismissVoiceDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    private void handlePlayVoiceComment(int position, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            // The voice URL is passed through shared preferences, not the intent;
            // Dialog_Play_Voice is started with no extras.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
            contInst.startActivity(intent);
        } else showdialog(position);
    }

    private void handleOpenVideoPlayer(int position, View view) {
        Intent i = new Intent(contInst, Act_VideoPlayer.class);
        // Act_VideoPlayer receives the full URL as file_name and the type "online".
        i.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
        i.putExtra("type", "online");
        contInst.startActivity(i);
    }

    // Stops the running player service, then opens the voice comment player
    private void handleSwitchToVoiceComment(int position, View view) {
        // The dialog is dismissed first. If the service has already stopped by now, nothing else
        // happens.
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent Streambrodcasting = new Intent(contInst, PlayerService.class);
            // The stop request goes to the service as a startService intent carrying this custom
            // action.
            Streambrodcasting.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(Streambrodcasting);
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getFile().getPath());
            contInst.startActivity(intent);
        }
    }

    private void handleDismissLoginDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    private void handleOpenLoginFromDialog(View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(contInst, Act_Login.class);
        contInst.startActivity(intent);

    }

    private void handleDismissVoiceDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Empties the list object shared with the caller. It does not notify the RecyclerView.
     */
    public void clear() {
        list_info.clear();
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear on the next bind. It does
     * not notify the RecyclerView.
     */
    public void setData(List<Obj_Message> list_info) {
        this.list_info = list_info;
    }

    public List<Obj_Message> getData() {
        return list_info;
    }

    public void setHideLike(boolean hideLike) {
        isHideLike = hideLike;
    }

    @Override
    public int getItemCount() {
        // setData must run first, since list_info starts without a list.
        return list_info.size();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the row position, the full list, and that row's like text and loading indicator.
     */
    public interface OnclickListener {
        void OnclickLike(int pos, List<Obj_Message> list_info, TextView tvFav, AVLoadingIndicatorView AVLLoading);
    }

    /**
     * Holds one row's views. Its view fields are filled by ButterKnife.bind in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.ivUser)
        public ImageView ivUser;

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvText)
        public TextView tvText;

        @BindView(R.id.tvTypeFile)
        public TextView tvTypeFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.tvFav)
        public TextView tvFav;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;
        @BindView(R.id.clBottomView)
        public ConstraintLayout clBottomView;
        @BindView(R.id.tvContainer)
        public TextView tvContainer;
        @BindView(R.id.rllike)
        public ConstraintLayout rllike;
        /**
         * A copy of the adapter's listener at creation time. The like click path reads the adapter
         * field instead.
         */
        public OnclickListener listener;

        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }


    }

    // Static entry points of CommentClickListener, CommentPositionClickListener and DispatchClickListener.
    public static void onFirstClick(Adapter_Comment adapter, View view) {
        // Forwards to the login dialog's ok handler.
        adapter.handleOpenLoginFromDialog(view);
    }

    public static void onSecondClick(Adapter_Comment adapter, View view) {
        // Forwards to the login dialog's cancel handler.
        adapter.handleDismissLoginDialog(view);
    }

    public static void onOtherClick(Adapter_Comment adapter, View view) {
        // Forwards to the voice dialog's cancel handler.
        adapter.handleDismissVoiceDialog(view);
    }

    /**
     * The item entry points forward a position and view to the voice, video and stop-then-play
     * handlers, in that order.
     */
    public static void onFirstItemClick(Adapter_Comment adapter, int position, View view) {
        adapter.handlePlayVoiceComment(position, view);
    }

    public static void onSecondItemClick(Adapter_Comment adapter, int position, View view) {
        adapter.handleOpenVideoPlayer(position, view);
    }

    public static void onOtherItemClick(Adapter_Comment adapter, int position, View view) {
        adapter.handleSwitchToVoiceComment(position, view);
    }

    /**
     * Forwards a like click and its holder to handleLikeClick.
     */
    public static void likeClick(Adapter_Comment adapter, int position, ItemViewHolder holder, View view) {
        adapter.handleLikeClick(position, holder, view);
    }

    /**
     * train selects fixed-width cards with clamped text. list selects rows with uncapped text that
     * hide an empty attachment bar completely.
     */
    public enum Type {
        train, list
    }

}
