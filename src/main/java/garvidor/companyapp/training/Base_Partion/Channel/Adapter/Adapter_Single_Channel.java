/*
 * Posts of one channel (Act_ChannelSingle): date header rows, then text, picture, video and voice
 * posts by their file type. Likes and dislikes are handed to the screen through OnclickListener;
 * media files are downloaded by Dialog_Downloading into the channel folder under an encrypted name,
 * a downloaded video plays in Act_VideoPlayer ("channel") and a downloaded voice plays in the row
 * through PlayerProvider, whose PlayerEvents the screen passes back to setPlayerEvent.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Works in rows, not posts: getItemCount and every adapter position count rows, and a row's post
 * index is looked up through rows.
 */
public class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picture, video and voice equal the file type values 0, 1 and 2, so getItemViewType can
     * return a file type as is; 10 lies outside them for headers, and -1 marks text.
     */
    private static final int TYPE_DATE = 10, TYPE_TEXT = -1, TYPE_PICTURE = 0, TYPE_VIDEO = 1, TYPE_VOICE = 2;

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    /**
     * One player per adapter; the screen stops it through stopPlayer in its onDestroy.
     */
    private final PlayerProvider playerProvider;
    private List<Obj_Message> listinfo;
    /** Rows shown: a String is a date header, an Integer the index of a post in listinfo. */
    private final List<Object> rows = new ArrayList<>();
    private OnclickListener listener;
    /**
     * Empty until the screen's Response sets it; it is sent with each download.
     */
    private String channel_name = "";
    /** Row of the voice post that PlayerProvider plays, -1 when none; and its last state. */
    private int playingRow = -1;
    /**
     * Milliseconds as PlayerProvider's events carry them; time() turns them into mm:ss, and the
     * seek bar shows their ratio as a percentage.
     */
    private long playerCurrent, playerTotal;
    /**
     * playerPlaying follows the play/pause icon; playerPreparing shows the loading view while the
     * player prepares.
     */
    private boolean playerPlaying, playerPreparing;

    public interface OnclickListener {
        /** vote 1 = like, -1 = dislike, for the post at position of getData(). */
        void OnclickVote(int position, int vote);
    }

    public Adapter_Single_Channel(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
        playerProvider = new PlayerProvider(contInst);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setChannelName(String channel_name) {
        this.channel_name = channel_name;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /** Posts in server order; a date header row goes before each post whose date differs from the previous one. */
    public void setData(List<Obj_Message> listinfo) {
        // Must be called again whenever listinfo changes, since rows is rebuilt only here.
        // Example: dates A, A, B give rows [A, 0, 1, B, 2]. A post with a null date gets no header
        // and leaves lastDate unchanged, so a following post with the earlier date gets none
        // either.
        this.listinfo = listinfo;
        rows.clear();
        String lastDate = null;
        for (int i = 0; i < listinfo.size(); i++) {
            String date = listinfo.get(i).getDate();
            if (date != null && !date.equals(lastDate)) {
                rows.add(date);
                lastDate = date;
            }
            rows.add(i);
        }
    }

    public void setVote(int position, Ser_Vote vote) {
        // position is the post index; the int is boxed for indexOf, so the row holding that index
        // is found by value. Example: with rows [A, 0, 1, B, 2], position 2 redraws row 4.
        Obj_Message item = listinfo.get(position);
        item.setVote_status(vote.getVote());
        item.setLikes_count(vote.getLikes_count());
        item.setDisLikes_count(vote.getDisLikes_count());
        notifyItemChanged(rows.indexOf(position));
    }

    /** Follows PlayerProvider's events on the row that plays. */
    public void setPlayerEvent(PlayerEvent event) {
        // Events arriving while no voice row plays are dropped; the rest only update the state
        // shown in playingRow.
        if (playingRow < 0)
            return;
        switch (event.getType()) {
            case "player_info":
                playerCurrent = event.getCurrentTime();
                playerTotal = event.getTotalTime();
                break;
            case "player_status_icon":
                // A pause icon means playback is running, so it counts as playing.
                playerPlaying = "icon_pause".equals(event.getIcon());
                break;
            case "player_prepare":
                playerPreparing = event.isPrepareLoading();
                break;
            // A stop resets the shown time to zero but keeps playingRow, so that row's inline
            // player stays open.
            case "player_stoped":
                playerPlaying = false;
                playerCurrent = 0;
                break;
        }
        // Event types not listed still redraw the row, with its state unchanged.
        notifyItemChanged(playingRow);
    }

    public void stopPlayer() {
        playerProvider.stopPlayer();
    }

    /**
     * Valid only for post rows; a header row holds a String and fails the cast.
     */
    private Obj_Message item(int row) {
        return listinfo.get((Integer) rows.get(row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int row) {
        if (rows.get(row) instanceof String)
            return TYPE_DATE;
        Obj_Message message = item(row);
        // No file, or file type -1 or 3, makes a text row; any other type becomes the view type
        // directly.
        if (message.getFile() == null || message.getFile().getType() == -1 || message.getFile().getType() == 3)
            return TYPE_TEXT;
        return message.getFile().getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(contInst);
        switch (viewType) {
            case TYPE_DATE:
                return new ViewHolderDate(inflater.inflate(R.layout.item_channel_date, parent, false));
            case TYPE_PICTURE:
                return new ViewHolderPicture(inflater.inflate(R.layout.item_channel_picture, parent, false));
            case TYPE_VIDEO:
                return new ViewHolderVideo(inflater.inflate(R.layout.item_channel_video, parent, false));
            case TYPE_VOICE:
                return new ViewHolderVoice(inflater.inflate(R.layout.item_channel_voice, parent, false));
            // TYPE_TEXT and any file type other than 0, 1 or 2 land here and get the text layout.
            default:
                return new ViewHolderText(inflater.inflate(R.layout.item_channel_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row) {
        if (holder instanceof ViewHolderDate) {
            ViewHolderDate h = (ViewHolderDate) holder;
            h.tvTitle.setText((String) rows.get(row));
            // Header rows share the rv_list id with post rows but never show tags.
            h.rv_list.setVisibility(View.GONE);
            return;
        }
        // The vote, download and comment handlers capture position, the post index used by
        // listinfo and the screen, while delete and playback capture row, the adapter position.
        int position = (Integer) rows.get(row);
        Obj_Message message = listinfo.get(position);
        if (holder instanceof ViewHolderText) {
            ViewHolderText h = (ViewHolderText) holder;
            bindPost(position, message, h, h.tvContent);
            h.rl_like.setOnClickListener(new TextClickListener(this, position, h, 0));
            h.rl_dislike.setOnClickListener(new TextClickListener(this, position, h, 1));
        } else if (holder instanceof ViewHolderPicture) {
            ViewHolderPicture h = (ViewHolderPicture) holder;
            bindPost(position, message, h, h.tvContent);
            // The picture URL is the stored file base URL plus the file path, kept in Glide's full
            // disk cache.
            Glide.with(contInst).load(sharedPreference.get_file_url() + message.getFile().getPath())
                    .placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(h.ivImg);
            h.rlImg.setOnClickListener(v -> openPicture(message));
            h.rl_like.setOnClickListener(new PictureClickListener(this, position, h, 0));
            h.rl_dislike.setOnClickListener(new PictureClickListener(this, position, h, 1));
        } else if (holder instanceof ViewHolderVideo) {
            ViewHolderVideo h = (ViewHolderVideo) holder;
            bindPost(position, message, h, h.tvContent);
            Glide.with(contInst).load(sharedPreference.get_file_url() + message.getFile().getPath())
                    .placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(h.ivImg);
            h.tvTime_File.setText(message.getFile().getTime());
            h.tvSize.setText(size(message));
            // The encrypted name built from the path names the local copy; isDownloaded,
            // deleteFile, the players and the download dialog all use this same name.
            String name = Global.namefileEncrtput(message.getFile().getPath());
            boolean downloaded = isDownloaded(message);
            // A complete local copy shows play and delete; otherwise only the download button
            // shows.
            h.iv_play.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            h.rlDelete.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            h.iv_download.setVisibility(downloaded ? View.GONE : View.VISIBLE);
            h.iv_play.setOnClickListener(v -> playVideo(name));
            h.iv_download.setOnClickListener(new FileClickListener(this, name, message.getFile().getPath(), position));
            h.rlDelete.setOnClickListener(v -> deleteFile(name, row));
            h.rl_like.setOnClickListener(new VideoClickListener(this, position, h, 0));
            h.rl_dislike.setOnClickListener(new VideoClickListener(this, position, h, 1));
        } else if (holder instanceof ViewHolderVoice) {
            ViewHolderVoice h = (ViewHolderVoice) holder;
            bindPost(position, message, h, h.tv_desc);
            h.tvSize.setText(size(message));
            String name = Global.namefileEncrtput(message.getFile().getPath());
            boolean downloaded = isDownloaded(message);
            h.ivDownload.setVisibility(downloaded ? View.GONE : View.VISIBLE);
            h.ivPlay.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            h.rlDelete.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            // With the file present the whole click area starts playback in the row; without it,
            // the same area opens the download.
            if (downloaded)
                h.llClickDownload.setOnClickListener(v -> playVoice(name, message, row));
            else
                h.llClickDownload.setOnClickListener(new FileClickListener(this, name, message.getFile().getPath(), position));
            h.rlDelete.setOnClickListener(v -> deleteFile(name, row));
            // Only playingRow shows the inline player; other voice rows show the file's stated
            // time instead of progress.
            boolean playing = row == playingRow;
            h.llVoice.setVisibility(playing ? View.VISIBLE : View.GONE);
            h.vLoadingPlayer.setVisibility(playing && playerPreparing ? View.VISIBLE : View.GONE);
            h.ivPlayVoice.setImageResource(playing && playerPlaying ? R.drawable.ic_pause_item : R.drawable.ic_play_white_18dp);
            h.ivPlayVoice.setOnClickListener(v -> playVoice(name, message, row));
            h.tvTimeVoice.setText(playing ? time(playerCurrent) + " / " + time(playerTotal) : message.getFile().getTime());
            // The listener tied to whatever post this recycled holder showed before is removed
            // before the progress is set; a new one for this post's file is attached after.
            h.seekbar.setOnSeekBarChangeListener(null);
            // Progress in percent, guarded against a zero total. Example: 30000 of 120000 ms gives
            // 25.
            h.seekbar.setProgress(playing && playerTotal > 0 ? (int) (playerCurrent * 100 / playerTotal) : 0);
            h.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek, passing the bar's progress and this post's file name
                    // to the player.
                    if (fromUser)
                        playerProvider.seekToPlayer(progress, name);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            h.rl_like.setOnClickListener(new VoiceClickListener(this, position, h, 0));
            h.rl_dislike.setOnClickListener(new VoiceClickListener(this, position, h, 1));
        }
    }

    /** The views every post row has; content is the row's description view. */
    private void bindPost(int position, Obj_Message message, ViewHolderPost h, RichText content) {
        // Every shared post view is set on each bind, since holders are reused across posts.
        h.tvTitle.setText(message.getTitle());
        content.setRichText(message.getDescription() == null ? "" : message.getDescription(), contInst);
        h.tvView.setText(String.valueOf(message.getSeen_count()));
        h.rl_show_comment.setText(String.valueOf(message.getAnswer_count()));
        h.tvTime.setText(message.getCreated_at());
        // The post index rides on the view's tag; onItemClick reads it back to find the post.
        h.rl_comment.setTag(position);
        h.rl_comment.setOnClickListener(v -> onItemClick(this, v));
        List<Obj_Carets> tags = message.getTags() == null ? new ArrayList<>() : message.getTags();
        h.rv_list.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // A new tag adapter is made on each bind, laid out by Global.RtlGridLayoutManager in one
        // horizontal row.
        Adapter_Carets adapter_carets = new Adapter_Carets(contInst, "file");
        adapter_carets.setData(new ArrayList<>(tags));
        h.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        h.rv_list.setAdapter(adapter_carets);
        h.tv_like.setText(String.valueOf(message.getLikes_count()));
        h.tv_dislike.setText(String.valueOf(message.getDisLikes_count()));
        // vote_status 1 shows the green like and -1 the red dislike; any other value shows both
        // plain icons.
        h.iv_like.setVisibility(message.getVote_status() == 1 ? View.GONE : View.VISIBLE);
        h.iv_like_green.setVisibility(message.getVote_status() == 1 ? View.VISIBLE : View.GONE);
        h.iv_dislike.setVisibility(message.getVote_status() == -1 ? View.GONE : View.VISIBLE);
        h.iv_dislike_red.setVisibility(message.getVote_status() == -1 ? View.VISIBLE : View.GONE);
        // Both spinners are hidden on every bind, so any redraw ends a vote's waiting state.
        h.progress_like.setVisibility(View.GONE);
        h.progress_dislike.setVisibility(View.GONE);
    }

    private String size(Obj_Message message) {
        String size = message.getFile().getSize();
        // The size text is parsed as an int byte count; null gives an empty label, and a
        // non-numeric text throws NumberFormatException.
        return size == null ? "" : Global.humanReadableByteCountMg(Integer.valueOf(size), false);
    }

    /**
     * mm:ss from milliseconds, with minutes not wrapped: 75000 gives 01:15, and 3700000 gives
     * 61:40.
     */
    private static String time(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A downloaded copy exists and has the post's full size. */
    private boolean isDownloaded(Obj_Message message) {
        File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(message.getFile().getPath()), -1);
        // A partial file counts as not downloaded: a 500000-byte copy of a post whose size is
        // 800000 still shows the download button. A null size also means not downloaded.
        return file != null && file.exists() && message.getFile().getSize() != null && file.length() == Integer.valueOf(message.getFile().getSize());
    }

    private void deleteFile(String name, int row) {
        File file = Global.getProviderFindFile(contInst).getFileByType(name, -1);
        // The row is redrawn only if the delete succeeded; the redraw then finds no copy and shows
        // the download button.
        if (file != null && file.exists() && file.delete())
            notifyItemChanged(row);
    }

    private void openPicture(Obj_Message message) {
        // The viewer gets one image at index 0, given as the file path alone, without the base URL
        // used for the thumbnail.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(message.getFile().getPath());
        Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 0);
        intent.putStringArrayListExtra("img_url", urls);
        contInst.startActivity(intent);
    }

    private void playVideo(String name) {
        // Any voice playback stops before the video screen opens.
        playerProvider.stopPlayer();
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name", name);
        intent.putExtra("type", "channel");
        contInst.startActivity(intent);
    }

    private void playVoice(String name, Obj_Message message, int row) {
        // Switching to another voice row resets the shown time and redraws the old row so its
        // inline player closes; tapping the same row keeps the state and calls startPlaying again.
        if (playingRow != row) {
            int old = playingRow;
            playingRow = row;
            playerCurrent = 0;
            playerTotal = 0;
            if (old >= 0)
                notifyItemChanged(old);
        }
        // The message uuid is given to the player before playback starts.
        playerProvider.setMessageId(message.getUuid());
        playerProvider.startPlaying(name);
        notifyItemChanged(row);
    }

    private void vote(int position, int vote, AVLoadingIndicatorView progress) {
        // Without a listener a vote does nothing, and a logged-out user gets a toast and no
        // request. Otherwise the spinner shows until the screen's vote answer or failure redraws
        // the row.
        if (listener == null)
            return;
        if (!sharedPreference.isLoggedIn()) {
            Toast.makeText(contInst, R.string.unconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        progress.setVisibility(View.VISIBLE);
        listener.OnclickVote(position, vote);
    }

    /** Downloads a post's file into the channel folder. */
    public static void onFileClick(Adapter_Single_Channel adapter, String name, String path, int position, View view) {
        // The dialog gets the remote path, the encrypted local name, the post's title and the
        // channel name; position is the post index.
        Intent intent = new Intent(adapter.contInst, Dialog_Downloading.class);
        intent.putExtra("link", path);
        intent.putExtra("name_file", name);
        intent.putExtra("text", adapter.listinfo.get(position).getTitle());
        intent.putExtra("channel_name", adapter.channel_name);
        adapter.contInst.startActivity(intent);
    }

    /**
     * Each row type has a like handler (vote 1, progress_like) and a dislike handler (vote -1,
     * progress_dislike), and all of them end in vote().
     */
    public static void onTextClick(Adapter_Single_Channel adapter, int position, ViewHolderText holder, View view) {
        adapter.vote(position, 1, holder.progress_like);
    }

    public static void onTextSecondaryClick(Adapter_Single_Channel adapter, int position, ViewHolderText holder, View view) {
        adapter.vote(position, -1, holder.progress_dislike);
    }

    public static void onPictureClick(Adapter_Single_Channel adapter, int position, ViewHolderPicture holder, View view) {
        adapter.vote(position, 1, holder.progress_like);
    }

    public static void onPictureSecondaryClick(Adapter_Single_Channel adapter, int position, ViewHolderPicture holder, View view) {
        adapter.vote(position, -1, holder.progress_dislike);
    }

    public static void onVideoClick(Adapter_Single_Channel adapter, int position, ViewHolderVideo holder, View view) {
        adapter.vote(position, 1, holder.progress_like);
    }

    public static void onVideoSecondaryClick(Adapter_Single_Channel adapter, int position, ViewHolderVideo holder, View view) {
        adapter.vote(position, -1, holder.progress_dislike);
    }

    public static void onVoiceClick(Adapter_Single_Channel adapter, int position, ViewHolderVoice holder, View view) {
        adapter.vote(position, 1, holder.progress_like);
    }

    public static void onVoiceSecondaryClick(Adapter_Single_Channel adapter, int position, ViewHolderVoice holder, View view) {
        adapter.vote(position, -1, holder.progress_dislike);
    }

    /** Opens the comments of the post whose position is the clicked view's tag. */
    public static void onItemClick(Adapter_Single_Channel adapter, View view) {
        Intent intent = new Intent(adapter.contInst, Act_ChannelComment.class);
        intent.putExtra("messageTitle_uuid", adapter.listinfo.get((Integer) view.getTag()).getUuid());
        adapter.contInst.startActivity(intent);
    }

    /**
     * Header rows use only tvTitle; rv_list is hidden when bound.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.view)
        public View view;

        public ViewHolderDate(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** The views of every post row: title, counts, time, hashtags and the like/dislike bar. */
    public abstract class ViewHolderPost extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rlItem)
        public CardView rlItem;
        @BindView(R.id.view)
        public View view;

        /**
         * Bound once here for the whole holder; ButterKnife looks up the binding by the runtime
         * class, so subclass fields such as tvContent are bound too without another bind call.
         */
        public ViewHolderPost(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderText extends ViewHolderPost {

        @BindView(R.id.tvContent)
        public RichText tvContent;

        public ViewHolderText(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderPicture extends ViewHolderPost {

        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.tvContent)
        public RichText tvContent;

        public ViewHolderPicture(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderVideo extends ViewHolderPost {

        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.tvTime_File)
        public TextView tvTime_File;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.iv_play)
        public RelativeLayout iv_play;
        @BindView(R.id.iv_download)
        public RelativeLayout iv_download;
        /**
         * Shown only when a complete local copy exists.
         */
        @BindView(R.id.rlDelete)
        public View rlDelete;

        public ViewHolderVideo(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderVoice extends ViewHolderPost {

        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.llClickDownload)
        public ConstraintLayout llClickDownload;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.llVoice)
        public LinearLayout llVoice;
        @BindView(R.id.ivPlayVoice)
        public ImageView ivPlayVoice;
        /**
         * Shares its id with the video's file time; it shows the stated time, or progress while
         * this row plays.
         */
        @BindView(R.id.tvTime_File)
        public TextView tvTimeVoice;
        @BindView(R.id.seekbar)
        public SeekBar seekbar;
        /**
         * Shown only when a complete local copy exists; it deletes that copy and redraws the row.
         */
        @BindView(R.id.rlDelete)
        public View rlDelete;
        @BindView(R.id.vLoadingPlayer)
        public View vLoadingPlayer;

        public ViewHolderVoice(View itemView) {
            super(itemView);
        }
    }
}
