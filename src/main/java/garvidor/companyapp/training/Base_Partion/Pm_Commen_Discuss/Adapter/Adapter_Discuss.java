/*
 * Binds a list of discussion messages into RecyclerView rows. Each row shows the author's avatar
 * and name, the text and date, like and dislike counts with the current vote highlighted, an
 * optional status label, and an optional image, video or voice attachment. onBindViewHolder fills
 * a row and wires its taps. Like and dislike taps go to the host's OnclickListener when a
 * different signed-in user taps them, open the single-message screen when the author taps them,
 * and show a login dialog when no one is signed in. Voice playback first checks whether
 * PlayerService is running and offers to stop it through a Dialog_Custom held in a shared field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Discuss extends RecyclerView.Adapter<Adapter_Discuss.ItemViewHolder> {
    /**
     * Assigned through setListener and called directly by the like and dislike taps, so it must be
     * set before a signed-in user can tap a vote.
     */
    private OnclickListener listener;
    private List<Obj_Message> listinfo;
    /**
     * Holds only the most recently created dialog; every dismiss helper below acts on this field,
     * so it closes whichever dialog was built last.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Context context;
    /**
     * Only the value 1 shows the per-message status label; any other value hides tv_status.
     */
    private int status;
    private ClsSharedPreference sharedPreference;
    private int typevalue;

    public Adapter_Discuss(Context context, List<Obj_Message> listinfo, int mystatus, int type) {
        this.context = context;
        this.status = mystatus;
        this.listinfo = listinfo;
        this.typevalue = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the list object in place, so any other holder of the same reference sees it empty
     * too; it issues no change notification, so the caller must refresh the view.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Swaps the backing list reference without notifying observers; the caller triggers the
     * redraw.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss, parent, false);
        // The holder keeps the listener present at creation time, while the bind-time click
        // handlers read the adapter's field when tapped.
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        setsize(holder);
        // Stripe color cycles by position, for example position 7 gives 7 % 3 = 1, so green and
        // setColor(1); storing the index on the message lets every detail intent pass the same
        // value as img_color.
        int mycolor = position % 3;
        if (mycolor == 0) {
            listinfo.get(position).setColor(0);
            holder.v_color.setBackgroundResource(R.drawable.shape_right_blue);
        } else if (mycolor == 1) {
            holder.v_color.setBackgroundResource(R.drawable.shape_right_green);
            listinfo.get(position).setColor(1);
        } else if (mycolor == 2) {
            holder.v_color.setBackgroundResource(R.drawable.shape_right_red);
            listinfo.get(position).setColor(2);
        }

        // A vote status of -1 marks a dislike, 1 marks a like, and anything else is neutral; each
        // branch sets both views because recycled rows still carry the previous row's icons and
        // colors.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.red_fd5759));
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.text_secondery));
        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.green_049901));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.text_secondery));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.text_secondery));
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.text_secondery));
        }

        // Concatenating with an empty string turns the count into text, since
        // TextView.setText(int) would treat a bare int as a string resource id.
        holder.tv_dislike.setText("" + listinfo.get(position).getDisLikes_count());
        holder.tv_like.setText("" + listinfo.get(position).getLikes_count());

        // Status codes 0 to 5 map to fixed labels; codes 0 and 1 restore the layout's original
        // text colors captured in the holder, undoing a color a recycled row may have received.
        if (status == 1) {
            holder.rl_status.setVisibility(View.VISIBLE);
            switch (listinfo.get(position).getStatus()) {
                case 0:
                    holder.tv_status.setText(R.string.unread);
                    holder.tv_status.setTextColor(holder.statusColors);
                    break;
                case 1:
                    holder.tv_status.setText(R.string.read);
                    holder.tv_status.setTextColor(holder.statusColors);
                    break;
                case 2:
                    holder.tv_status.setText(R.string.acceptt);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffcd00));
                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_d84126));
                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_2f80ed));
                    break;
            }
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }

        // The avatar URL is the stored file base URL followed by the user's avatar path; the
        // placeholder shows while loading, the result is circle-cropped and cached, and
        // dontAnimate skips the crossfade.
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .dontAnimate()
                .into(holder.iv_user);

        holder.tv_content.setText(listinfo.get(position).getDescription());
        // The display name is the first name and family name joined by a single space.
        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());
        // Configures the attachment area from the message's file type, replacing whatever a
        // recycled row showed.
        setType(position, holder);

        // Handlers are reattached on every bind and capture this bind's position; the message
        // itself is looked up in listinfo only when the tap happens.
        holder.tv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreference.isLoggedIn()) {

                    // The author's uuid is compared with the signed-in uuid, so an author tapping
                    // a vote on their own message opens the detail screen instead of voting. The
                    // listener gets the list, both count views and this row's progress indicator
                    // so it can update the counts and show progress.
                    if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                        listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
                    } else {
                        Intent mIntent = new Intent(context, Act_DiscussSingle.class);
                        mIntent.putExtra("message_uuid", listinfo.get(position).getUuid());
                        mIntent.putExtra("img_color", listinfo.get(position).getColor());
                        context.startActivity(mIntent);
                    }
                } else {
                    showdialogin();
                }
            }
        });

        holder.tv_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    // Same rule as the like tap, but it reports a dislike and hands over the
                    // dislike progress indicator.
                    if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                        listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
                    } else {
                        Intent mIntent = new Intent(context, Act_DiscussSingle.class);
                        mIntent.putExtra("message_uuid", listinfo.get(position).getUuid());
                        mIntent.putExtra("img_color", listinfo.get(position).getColor());
                        context.startActivity(mIntent);
                    }
                } else {
                    showdialogin();
                }
            }
        });
        // Tapping the row body opens the detail screen whether or not anyone is signed in.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(context, Act_DiscussSingle.class);
                mIntent.putExtra("message_uuid", listinfo.get(position).getUuid());
                mIntent.putExtra("img_color", listinfo.get(position).getColor());
                context.startActivity(mIntent);
            }
        });
    }

    /**
     * File type 0 with a non-null path shows an image entry, 1 a video entry, 2 a voice entry, and
     * anything else hides the attachment area. A type 0 file with a null path fails all three
     * tests, so it ends in the hidden branch.
     */
    public void setType(final int position, ItemViewHolder holder) {
        if (listinfo.get(position).getFile().getType() == 0 && listinfo.get(position).getFile().getPath() != null) {
            holder.cl_Play_video.setVisibility(View.VISIBLE);
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.VISIBLE);
            // The image branch overwrites the title, the button text and the icon with fixed
            // values, which is why the video branch restores the holder's saved defaults.
            holder.tv_title_file.setText("فایل تصویری");
            holder.tv_play_video.setText("نمایش تصویر");
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_photo));
            holder.tv_time_file.setVisibility(View.GONE);
            holder.tv_play_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImage(position, view);
                }
            });
        } else if (listinfo.get(position).getFile().getType() == 1) {
            holder.cl_Play_video.setVisibility(View.VISIBLE);
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.videoo_file);
            // The holder's captured button text and icon put back the layout's video defaults
            // after a recycled row may have shown the image variant.
            holder.tv_play_video.setText(holder.playVideoText);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageDrawable(holder.videoIcon);
            holder.tv_time_file.setVisibility(View.VISIBLE);
            // The duration line is a fixed prefix followed by the file's time value as stored,
            // with no formatting.
            holder.tv_time_file.setText(new StringBuilder("مدت:").append(listinfo.get(position).getFile().getTime()).toString());

            holder.tv_play_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVideo(position, view);
                }
            });

        } else if (listinfo.get(position).getFile().getType() == 2) {
            // Voice attachments use a separate play container and a microphone icon, and they take
            // their taps on tv_Play_voice rather than tv_play_video.
            holder.cl_Play_voice.setVisibility(View.VISIBLE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageResource(R.drawable.ic_mic_red_24dp);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.voice_file);
            holder.tv_time_file.setVisibility(View.VISIBLE);
            holder.tv_time_file.setText(new StringBuilder("مدت:").append(listinfo.get(position).getFile().getTime()).toString());

            holder.tv_Play_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVoice(position, view);
                }
            });

        } else {
            // With no usable attachment, all attachment views are hidden, so a recycled row shows
            // none of the previous row's file.
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * ButterKnife fills each annotated field from the row view by id.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.v_color)
        public View v_color;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.ll_time)
        public LinearLayout ll_time;
        @BindView(R.id.cl_item)
        public LinearLayout cl_item;
        @BindView(R.id.cl_Play_voice)
        public ConstraintLayout cl_Play_voice;
        @BindView(R.id.cl_Play_video)
        public ConstraintLayout cl_Play_video;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        public OnclickListener clickListener;
        /**
         * Defaults read from the freshly inflated layout, used later to undo per-row overrides of
         * status color, play text and video icon.
         */
        private final ColorStateList statusColors;
        private final CharSequence playVideoText;
        private final Drawable videoIcon;

        public ItemViewHolder(View itemView, OnclickListener clickListener) {
            super(itemView);
            // Binding must come first, because the three reads below go through the bound views.
            ButterKnife.bind(this, itemView);
            statusColors = tv_status.getTextColors();
            playVideoText = tv_play_video.getText();
            videoIcon = iv_video.getDrawable();
            this.clickListener = clickListener;
        }
    }

    /**
     * Implemented by the host to handle votes; it receives the whole list plus the row's views so
     * it can change counts and show progress itself.
     */
    public interface OnclickListener {
        void OnclickLike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like);

        void Onclickdislike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_Dislike);
    }

    /**
     * The avatar is made square with a side of one eighth of Global.getSizeScreen; for a value of
     * 1080 that is 135 by integer division.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 8;
        params.height = Global.getSizeScreen(context) / 8;
        holder.iv_user.setLayoutParams(params);
    }


    /**
     * Opens the viewer with a one-item URL list at index 0; the path is passed as stored, with no
     * file base URL prepended.
     */
    private void openImage(int position, View view) {
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 0);
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(listinfo.get(position).getFile().getPath());
        intent.putStringArrayListExtra("img_url", urlList);
        context.startActivity(intent);
    }

    /**
     * Unlike the image viewer, the video player gets the full URL, the base URL plus the path, and
     * the mode string online.
     */
    private void openVideo(int position, View view) {
        Intent mIntent = new Intent(context, Act_VideoPlayer.class);
        mIntent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        mIntent.putExtra("type", "online");
        context.startActivity(mIntent);
    }

    /**
     * Matches running services by fully qualified class name; getRunningServices is deprecated,
     * hence the suppression, and on newer Android it still lists the calling app's own services.
     */
    @SuppressWarnings("deprecation")
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The confirm button runs stopVoiceAndPlay for the same position, and the cancel button only
     * closes the dialog.
     */
    private void showdialog(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> stopVoiceAndPlay(position, view), view -> dismissDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * The confirm button leads to the login screen, and cancel just closes the dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> goToLogin(view), view -> dismissLoginDialog(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The voice URL reaches the player through shared preferences rather than intent extras, so it
     * is written before the activity starts. When PlayerService is already running, the user is
     * asked to stop it first.
     */
    private void playVoice(int position, View view) {

        if (!isMyServiceRunning(PlayerService.class)) {
            Intent mIntent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            context.startActivity(mIntent);
        } else {
            showdialog(position);
        }
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * The running check is repeated because the service may have stopped while the dialog was
     * open; in that case the tap only closes the dialog and starts nothing.
     */
    private void stopVoiceAndPlay(int position, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent stopIntent = new Intent(context, PlayerService.class);
            // The stop is requested by a custom action string sent through startService, which
            // PlayerService has to recognise.
            stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
            context.startService(stopIntent);
            Intent mIntent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            context.startActivity(mIntent);
        }
    }

    /**
     * Closes the dialog before starting the login screen, so it does not remain over the list.
     */
    private void goToLogin(View view) {
        Dialog_CustomeInst.dismiss();
        Intent mIntent = new Intent(context, Act_Login.class);
        context.startActivity(mIntent);
    }

    private void dismissLoginDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }


    // Static entry points of DiscussClickListener, DiscussHolderClickListener and DiscussPositionClickListener.
    public static void onFirstClick(Adapter_Discuss adapter, View view) {
        // Routes to the same handler as the login dialog's confirm button.
        adapter.goToLogin(view);
    }

    public static void onSecondClick(Adapter_Discuss adapter, View view) {
        adapter.dismissLoginDialog(view);
    }

    /**
     * Closes whichever dialog the shared field holds at that moment.
     */
    public static void onOtherClick(Adapter_Discuss adapter, View view) {
        adapter.dismissDialog(view);
    }

    /**
     * Unlike the bound like tap, this path skips the author check and calls the listener for any
     * signed-in user.
     */
    public static void onFirstHolderClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
        if (adapter.sharedPreference.isLoggedIn())
            adapter.listener.OnclickLike(position, adapter.listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
        else
            adapter.showdialogin();
    }

    /**
     * Unlike the bound dislike tap, this path skips the author check and calls the listener for
     * any signed-in user.
     */
    public static void onOtherHolderClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
        if (adapter.sharedPreference.isLoggedIn())
            adapter.listener.Onclickdislike(position, adapter.listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
        else
            adapter.showdialogin();
    }

    public static void onFirstItemClick(Adapter_Discuss adapter, int position, View view) {
        adapter.openImage(position, view);
    }

    public static void onSecondItemClick(Adapter_Discuss adapter, int position, View view) {
        adapter.openVideo(position, view);
    }

    /**
     * Runs the same service check as the row's voice button, so a running player still triggers
     * the confirmation dialog.
     */
    public static void onThirdItemClick(Adapter_Discuss adapter, int position, View view) {
        adapter.playVoice(position, view);
    }

    /**
     * Acts as a direct confirm: it stops a running player and opens the voice player for this
     * position without asking.
     */
    public static void onOtherItemClick(Adapter_Discuss adapter, int position, View view) {
        adapter.stopVoiceAndPlay(position, view);
    }
}
