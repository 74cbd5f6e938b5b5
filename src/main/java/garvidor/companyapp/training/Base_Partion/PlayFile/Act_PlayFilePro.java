/*
 * Shows and controls playback that runs in PlayerService. Commands go out as startService intents
 * whose action is ACTION plus a verb such as play, next, seek, speed or countdown, with extras
 * attached. State comes back as local broadcasts, which update the shown file, the times, the wave
 * progress, the play icon and the sleep box. The last reported file is kept in current, which
 * drives seeking, bookmarking and which list row is marked as playing. Subclasses change the list
 * adapter and the closing event through createPlaylistAdapter, setPlaylistData and finishEvent.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Screen of the background voice player (PlayerService). It shows the playing file, its progress on a
 * wave bar and the course's voice files, and drives the service through its actions: play/pause,
 * next/previous, seek ±10 s, speed, repeat mode (1 next, 2 repeat one, 3 stop), sleep timer and a
 * "driving" mode with large controls. The service reports back with local broadcasts.
 */
public class Act_PlayFilePro extends AppCompatActivity {
    /**
     * Prefix for every service action. serviceIntent appends the verb to it, for example ACTION +
     * "next".
     */
    private static final String ACTION = "garvidor.company.training.component.action.";
    /**
     * Speed steps that tvSpeed cycles through in order, wrapping from 3.0 back to 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.5f, 2.0f, 3.0f};
    /**
     * Seek step of 10 s, in milliseconds, which is the same unit as the current and total times
     * (formatTime divides them by 1000).
     */
    private static final int SEEK_STEP = 10000;

    @BindView(R.id.rvPlayeFile_media)

    public RecyclerView rv_media;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.tv_name)
    public CustomTextView tv_name;
    @BindView(R.id.tv_coursename)
    public CustomTextView tv_coursename;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.tvPlayeFile_close)
    public CustomTextView tv_close;
    @BindView(R.id.tvPlayeFile_finalTime)
    public CustomTextView tv_finaltime;
    /**
     * A second current-time label, which showMusic fills with the same value as tv_currenttime.
     */
    @BindView(R.id.tvPlayeFile_firstTime2)
    public CustomTextView tvPlayeFile_firstTime2;
    @BindView(R.id.tvPlayeFile_firstTime)
    public CustomTextView tv_currenttime;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPauseRepeat)
    public CustomTextView tvPauseRepeat;
    @BindView(R.id.tvSinglePlay)
    public CustomTextView tvSinglePlay;
    @BindView(R.id.tvAllPlay)
    public CustomTextView tvAllPlay;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.iv_driving)
    public ImageView iv_driving;
    @BindView(R.id.tv_driving)
    public TextView tv_driving;
    /**
     * Shown only in driving mode, in place of cl_progress and llIcon (see showDriving).
     */
    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.cl_progress)
    public ConstraintLayout cl_progress;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    /**
     * A second play/pause button. It gets the same icon in showPlaying and the same click handler
     * as img_playstop.
     */
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.iv_file)
    public ImageView iv_file;

    protected ClsSharedPreference sharedPreference;
    protected DbAdapter dbInst;
    /**
     * Null until loadPlaylist reads it. It stays null when type_player is set, and markPlaying
     * then has nothing to mark.
     */
    protected List<Obj_File> playlist;
    /**
     * Any non-null value from the intent hides the file list, because loadPlaylist and showDriving
     * both test only for null.
     */
    protected String type_player;
    private String train_img, course_img;
    /**
     * The last file reported by the service. It is null until the first player or state broadcast,
     * and until then seek does nothing and bookmarking shows a toast.
     */
    private Par_Music current;
    /**
     * tv_driving toggles this flag. It is not stored, so each new screen starts in normal mode.
     */
    private boolean driving = false;

    /**
     * On player_string, this shows the file and the sleep countdown (0 hides it) and switches the
     * icons to the playing state.
     */
    private final BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMusic(intent.getParcelableExtra("musicpl"));
            showCountdown(intent.getLongExtra("milliscountdown", 0));
            showPlaying(true);
        }
    };
    /**
     * On state_string, this refreshes the file and its times only, and leaves the play/pause icon
     * unchanged.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMusic(intent.getParcelableExtra("musicpl"));
        }
    };
    private final BroadcastReceiver pauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPlaying(false);
        }
    };
    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCountdown(intent.getLongExtra("millisUntilFinished", 0));
        }
    };
    /**
     * When the countdown ends, the sleep box is hidden through showCountdown(0).
     */
    private final BroadcastReceiver countdownFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCountdown(0);
        }
    };
    /**
     * Shows a toast and rereads the file list from the database.
     */
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "فایل در حافظه یافت نشد", Toast.LENGTH_SHORT).show();
            loadPlaylist();
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file_pro);
        // Binding must happen before any of the @BindView fields are used below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(this);
        type_player = getIntent().getStringExtra("type_player");
        train_img = getIntent().getStringExtra("train_img");
        course_img = getIntent().getStringExtra("course_img");

        rv_media.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is installed before any data arrives, because setPlaylistData casts whatever
        // adapter is installed.
        createPlaylistAdapter();
        loadPlaylist();
        showRepeat();
        showSpeed();
        showDriving();
        // The sleep box starts hidden until the service reports a countdown.
        showCountdown(0);

        // Each receiver and the EventBus registration made here is released in onDestroy, so they
        // stay active while the activity is stopped in the background.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(playerReceiver, new IntentFilter("player_string"));
        manager.registerReceiver(stateReceiver, new IntentFilter("state_string"));
        manager.registerReceiver(pauseReceiver, new IntentFilter("pause_string"));
        manager.registerReceiver(countdownReceiver, new IntentFilter("countdown_string"));
        manager.registerReceiver(countdownFinishReceiver, new IntentFilter("countdownfinish_string"));
        manager.registerReceiver(deleteReceiver, new IntentFilter("delete_string"));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks a running service for its state (statusid) so the screen catches up after resuming.
        // Nothing is sent when no service is running, because startService would start it.
        if (isServiceRunning()) {
            sendAction("statusid");
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(playerReceiver);
        manager.unregisterReceiver(stateReceiver);
        manager.unregisterReceiver(pauseReceiver);
        manager.unregisterReceiver(countdownReceiver);
        manager.unregisterReceiver(countdownFinishReceiver);
        manager.unregisterReceiver(deleteReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel event) {
        // Closes on the type returned by finishEvent, so each subclass reacts only to its own
        // message.
        if (event.getType() == finishEvent()) {
            finish();
        }
    }

    /** The EventBus message that closes this screen. */
    protected EventModel.TYPE_MODEL finishEvent() {
        return EventModel.TYPE_MODEL.finish_Act_PlayFilePro;
    }

    protected void createPlaylistAdapter() {
        rv_media.setAdapter(new Adapter_List_PlayerFilePro(this));
    }

    protected void setPlaylistData(List<Obj_File> list) {
        Adapter_List_PlayerFilePro adapter = (Adapter_List_PlayerFilePro) rv_media.getAdapter();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /** The voice files of the current course; a bookmark (favfile) plays alone, without the list. */
    private void loadPlaylist() {
        if (type_player != null) {
            rv_media.setVisibility(View.GONE);
            return;
        }
        dbInst.open();
        // Reads the files filtered by the stored class id, type 2 and the stored uuid. Type 2 is
        // also the type_file sent with bookmarks.
        playlist = dbInst.SELECT_LISTFile_Type(sharedPreference.getIdClassCurrent(), 2, sharedPreference.get_uuid());
        dbInst.close();
        // markPlaying also pushes the list into the adapter, so no separate setPlaylistData call
        // is needed.
        markPlaying();
    }

    private void markPlaying() {
        if (playlist == null) {
            return;
        }
        for (Obj_File item : playlist) {
            // Only the row whose id equals current's file id gets 1. With no current file, every
            // row gets 0.
            item.setStatusPlay(current != null && item.getId().equals(current.getFile_id()) ? 1 : 0);
        }
        setPlaylistData(playlist);
    }

    private void showMusic(Par_Music music) {
        if (music == null) {
            return;
        }
        // changed is true for the first file and whenever the file id differs, for example "a"
        // followed by "b". Repeated updates for the same file skip the image load and the list
        // refresh.
        boolean changed = current == null || !current.getFile_id().equals(music.getFile_id());
        current = music;
        tv_name.setText(music.getFile_name());
        tv_coursename.setText(music.getFile_course());
        tv_currenttime.setText(formatTime(music.getCurrentTime()));
        tvPlayeFile_firstTime2.setText(formatTime(music.getCurrentTime()));
        tv_finaltime.setText(formatTime(music.getTotalTime()));
        // The guard avoids dividing by zero while the length is still unknown. Progress is a
        // percentage, for example 30000 of 120000 ms gives 25.
        if (music.getTotalTime() > 0) {
            waveView.setProgress((float) (music.getCurrentTime() * 100 / music.getTotalTime()));
        }
        if (changed) {
            // The image URL is the stored file base URL with the file's image name appended.
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + music.getFile_img())
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_file);
            markPlaying();
        }
    }

    private void showPlaying(boolean playing) {
        int icon = playing ? R.drawable.ic_pause_notif : R.drawable.ic_play_notif;
        img_playstop.setImageResource(icon);
        img_playstop2.setImageResource(icon);
    }

    private void showCountdown(long millis) {
        // A value of 0 hides the box, a negative value shows the stop-at-end-of-file label, and a
        // positive value is the remaining time, for example 90000 shows 01:30.
        if (millis == 0) {
            rl_sleep.setVisibility(View.GONE);
        } else {
            rl_sleep.setVisibility(View.VISIBLE);
            tv_sleep.setText(millis < 0 ? "توقف در پایان فایل" : "توقف پس از " + formatTime(millis));
        }
    }

    private void showRepeat() {
        int repeat = sharedPreference.get_repeat_check();
        // Modes 0 and 1 are treated alike, and each shows the play-all label. In mode 3 the
        // single-play icon is dimmed to 40%.
        tvAllPlay.setVisibility(repeat == 1 || repeat == 0 ? View.VISIBLE : View.GONE);
        tvSinglePlay.setVisibility(repeat == 2 ? View.VISIBLE : View.GONE);
        tvPauseRepeat.setVisibility(repeat == 3 ? View.VISIBLE : View.GONE);
        ivSinglePlay.setAlpha(repeat == 3 ? 0.4f : 1f);
    }

    private void showSpeed() {
        // A stored 0 is shown as 1.0x, the same default that tvSpeed uses. Locale.US keeps the
        // decimal separator a dot.
        tv_spd.setText(String.format(Locale.US, "%.1fx", sharedPreference.get_play_speed_x() == 0 ? 1f : sharedPreference.get_play_speed_x()));
    }

    private void showDriving() {
        // Driving mode shows llpublish and hides the progress and icon rows. The file list is only
        // toggled when type_player is null, because otherwise the list stays hidden.
        llpublish.setVisibility(driving ? View.VISIBLE : View.GONE);
        cl_progress.setVisibility(driving ? View.GONE : View.VISIBLE);
        llIcon.setVisibility(driving ? View.GONE : View.VISIBLE);
        if (type_player == null) {
            rv_media.setVisibility(driving ? View.GONE : View.VISIBLE);
        }
        tv_driving.setText(driving ? "حالت عادی" : "حالت رانندگی");
    }

    private static String formatTime(double millis) {
        // Truncates to whole seconds, and minutes are not capped at 60, so 3725000 ms shows 62:05.
        long seconds = (long) (millis / 1000);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Requests every running service and matches PlayerService by class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PlayerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private Intent serviceIntent(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(ACTION + action);
        return intent;
    }

    private void sendAction(String action) {
        // startService delivers the action to a running service, or starts the service with that
        // action.
        startService(serviceIntent(action));
    }

    @OnClick(R.id.tvPlayeFile_close)

    public void closetv(View view) {
        // Sends stop only when the service is running, so closing doesn't start it just to stop
        // it.
        if (isServiceRunning()) {
            sendAction("stopservicep");
        }
        finish();
    }

    @OnClick(R.id.ivPlayeFile_back)

    public void close(View view) {
        finish();
    }

    @OnClick(R.id.ivback)

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.img_playstop, R.id.img_playstop2})

    public void onClickPlay(View view) {
        // A running service simply receives play. Otherwise the service is started with the course
        // id and, when a file has been shown, that file's id.
        if (isServiceRunning()) {
            sendAction("play");
        } else {
            Intent intent = serviceIntent("startservicep");
            intent.putExtra("course_uuid", sharedPreference.getIdClassCurrent());
            if (current != null) {
                intent.putExtra("idfile", current.getFile_id());
            }
            startService(intent);
        }
    }

    @OnClick(R.id.ivPlayeFile_next)

    public void onClickNext(View view) {
        sendAction("next");
    }

    @OnClick(R.id.ivPlayeFile_preview)

    public void onClickPreview(View view) {
        sendAction("prev");
    }

    @OnClick({R.id.ivPlayeFile_backward, R.id.ivPlayeFile_backward2})

    public void ivPlayeFile_backward() {
        seek(-SEEK_STEP);
    }

    @OnClick({R.id.ivPlayeFile_forward, R.id.ivPlayeFile_forward2})

    public void ivPlayeFile_forward() {
        seek(SEEK_STEP);
    }

    private void seek(int step) {
        if (current == null) {
            return;
        }
        Intent intent = serviceIntent("seek");
        // The target is clamped to 0..total. For example, at 5000 of 60000 ms a back step gives
        // max(0, -5000) = 0, and at 55000 a forward step gives 60000.
        intent.putExtra("seekchane", (int) Math.max(0, Math.min(current.getCurrentTime() + step, current.getTotalTime())));
        startService(intent);
    }

    /** Repeat mode: 1 plays the next file, 2 repeats this one, 3 stops at the end. */
    @OnClick({R.id.tvSinglePlay, R.id.ivSinglePlay})
    public void tvSinglePlay() {
        int repeat = sharedPreference.get_repeat_check();
        // Cycles 0 or 1 → 2 → 3 → 1. The new mode is only stored here; no action is sent to the
        // service.
        sharedPreference.set_repeat_check(repeat == 1 || repeat == 0 ? 2 : repeat == 2 ? 3 : 1);
        showRepeat();
    }

    @OnClick({R.id.tv_spd, R.id.tvSpeed, R.id.iv_speed})

    public void tvSpeed(View view) {
        // A stored 0 counts as 1.0x.
        float speed = sharedPreference.get_play_speed_x() == 0 ? 1f : sharedPreference.get_play_speed_x();
        // Falls back to 1.0 when the stored speed isn't exactly one of SPEEDS, for example 1.25
        // goes to 1.0. For 3.0 the modulo wraps to index 0.
        float next = SPEEDS[0];
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                next = SPEEDS[(i + 1) % SPEEDS.length];
            }
        }
        // The new speed is stored and sent to the service, and the label is then refreshed from
        // the stored value.
        sharedPreference.set_play_speed_x(next);
        Intent intent = serviceIntent("speed");
        intent.putExtra("speed", next);
        startService(intent);
        showSpeed();
    }

    @OnClick({R.id.tv_timer, R.id.tv_sleep, R.id.iv_timer})

    public void tv_timer(View view) {
        // minutes lines up with items by index, and 0 stands for the end-of-file choice.
        final int[] minutes = {15, 30, 45, 60, 0};
        String[] items = {"۱۵ دقیقه", "۳۰ دقیقه", "۴۵ دقیقه", "۶۰ دقیقه", "پایان فایل"};
        new AlertDialog.Builder(this)
                .setTitle("زمان توقف پخش")
                .setItems(items, (dialog, which) -> {
                    // Any running countdown is cancelled before the new one is sent.
                    sendAction("countdownOFF");
                    Intent intent = serviceIntent("countdown");
                    intent.putExtra("countdown", minutes[which]);
                    // last is 1 only for the end-of-file choice, where countdown is 0.
                    intent.putExtra("last", minutes[which] == 0 ? 1 : 0);
                    startService(intent);
                })
                .show();
    }

    @OnClick(R.id.iv_close_sleep)

    public void iv_close_sleep() {
        sendAction("countdownOFF");
        // Hides the box immediately instead of waiting for a broadcast.
        showCountdown(0);
    }

    @OnClick({R.id.iv_driving, R.id.tv_driving})

    public void tv_driving() {
        driving = !driving;
        showDriving();
    }

    /** Bookmarks the current moment of the playing file (Dialog_FavFile). */
    @OnClick(R.id.tv_fav_list)
    public void tv_fav_list() {
        if (current == null) {
            Toast.makeText(this, "ابتدا فایلی را پخش نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        dbInst.open();
        // The downloaded row supplies the course and id_train values. When the row is missing, the
        // course falls back to the stored current class and id_train is null.
        Obj_File file = dbInst.SELECT_ITEM_DOWNLOAD(current.getFile_id());
        dbInst.close();
        Intent intent = new Intent(this, Dialog_FavFile.class);
        // Times are sent as strings of whole milliseconds, for example 12345.6 becomes "12345".
        intent.putExtra("time_file", String.valueOf((long) current.getCurrentTime()));
        intent.putExtra("final_time_file", String.valueOf((long) current.getTotalTime()));
        intent.putExtra("name_file", current.getFile_name());
        intent.putExtra("link_file", current.getToken_file());
        intent.putExtra("train_name", current.getName_train());
        intent.putExtra("course_name", current.getFile_course());
        intent.putExtra("type_file", 2);
        intent.putExtra("id_file", current.getFile_id());
        intent.putExtra("id_course", file != null ? file.getId_course() : sharedPreference.getIdClassCurrent());
        intent.putExtra("id_train", file != null ? file.getId_train() : null);
        // The images of the playing file take precedence, and the extras received by this screen
        // are the fallback.
        intent.putExtra("train_img", current.getTrain_img() != null ? current.getTrain_img() : train_img);
        intent.putExtra("course_img", current.getCourse_img() != null ? current.getCourse_img() : course_img);
        intent.putExtra("img_file", current.getFile_img());
        startActivity(intent);
    }
}
