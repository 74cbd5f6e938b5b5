/*
 * Plays a video with ExoPlayer from one of three sources chosen by the type extra: a URL, a plain
 * file found through Global's file provider, or a downloaded file that is decrypted on the fly
 * with AES/CTR unless its token contains "/dec/". onCreate builds the MediaSource first and closes
 * the screen with a toast if none can be made. Only after that does it create the player, attach
 * the SurfaceView, seek to an optional start time and start playback. A Handler task refreshes the
 * seek bar and time labels every 500 ms while a player exists, and the player listener keeps the
 * spinner, play icon and surface size in step with playback. onPause pauses playback, and
 * onDestroy stops the refresh task and releases the player.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.WaterMarkMovable;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * Video player. Extras: type "online" (file_name is a URL), "channel" (file_name is a file of the channel
 * folder) or "offline" (file_name is the token of a downloaded, usually encrypted, file; its key number comes
 * from the download row id_file). Offline playback can show a moving watermark (watermarkable=1), resume
 * from time_file and bookmark the current moment (favVisibility).
 */
public class Act_VideoPlayer extends AppCompatActivity {
    @BindView(R.id.fl_video)
    public FrameLayout fl_video;
    @BindView(R.id.sv_video)
    public SurfaceView sv_video;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.ll_controls)
    public LinearLayout ll_controls;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_currenttime)
    public TextView tv_currenttime;
    @BindView(R.id.tv_finaltime)
    public TextView tv_finaltime;
    @BindView(R.id.sb_progress)
    public SeekBar sb_progress;

    /**
     * Null until onCreate has a media source to play, and null again after onDestroy;
     * progressTask, showPlaying and onPause check for null before use.
     */
    private SimpleExoPlayer player;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so progressTask may touch views.
     */
    private final Handler progressHandler = new Handler();
    private String type;
    private String file_name;

    /**
     * Reposts itself every 500 ms for as long as player is non-null, so a run already queued when
     * onDestroy clears player ends the chain.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                // While the duration is unknown, getDuration returns C.TIME_UNSET, which is
                // negative; clamping gives a seek bar max and final time of 0 instead.
                long duration = Math.max(player.getDuration(), 0);
                // Positions are in milliseconds, so the int casts hold up to 2,147,483,647 ms,
                // which is about 596 hours.
                sb_progress.setMax((int) duration);
                sb_progress.setProgress((int) player.getCurrentPosition());
                tv_currenttime.setText(formatTime(player.getCurrentPosition()));
                tv_finaltime.setText(formatTime(duration));
                progressHandler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag only applies while this window is shown, so the screen stays on during playback
        // without touching the system setting.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        file_name = getIntent().getStringExtra("file_name");
        tv_name.setText(getIntent().getStringExtra("name_file"));
        iv_fav.setVisibility(getIntent().getBooleanExtra("favVisibility", false) ? View.VISIBLE : View.GONE);
        // A watermark is added only when the extra is exactly 1; added last, it is drawn above the
        // SurfaceView and fills the whole frame.
        if (getIntent().getIntExtra("watermarkable", 0) == 1) {
            fl_video.addView(new WaterMarkMovable(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps progressTask's own setProgress calls from seeking;
                // progress equals a position in ms because the max is the duration in ms.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The source is built before the player, so a missing file ends the screen with player
        // still null and onDestroy has nothing to release.
        MediaSource mediaSource = createMediaSource();
        if (mediaSource == null) {
            Toast.makeText(this, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(sv_video);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only in STATE_BUFFERING; the icon is refreshed here as well
                // because isPlaying turns false when playback ends or stalls.
                pb_loading.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                showPlaying();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                showPlaying();
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                fitVideo(videoSize);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors only show a toast, so the screen stays open on a stopped player.
                Toast.makeText(Act_VideoPlayer.this, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        });
        player.setMediaSource(mediaSource);
        player.prepare();
        // time_file is a decimal count of ms, the same form onClickFav writes; any other non-empty
        // text makes Long.parseLong throw NumberFormatException.
        String time_file = getIntent().getStringExtra("time_file");
        if (time_file != null && !time_file.isEmpty()) {
            // Seeking after prepare and before setPlayWhenReady makes playback begin at the saved
            // moment instead of at 0.
            player.seekTo(Long.parseLong(time_file));
        }
        player.setPlayWhenReady(true);
        progressHandler.post(progressTask);
    }

    /**
     * Returns null when the file is missing, the download row is missing or the cipher setup
     * throws; onCreate treats every null as a failure to play.
     */
    private MediaSource createMediaSource() {
        // One plain factory serves URLs, channel files and "/dec/" files; only encrypted downloads
        // get a different factory.
        DataSource.Factory plain = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo"));
        if ("online".equals(type)) {
            return new ProgressiveMediaSource.Factory(plain).createMediaSource(MediaItem.fromUri(file_name));
        }
        if ("channel".equals(type)) {
            // Channel files are looked up by file_name as given, with -1; offline files are looked
            // up with 1, by the name that Global.namefileEncrtput derives from the token.
            File file = Global.getProviderFindFile(this).getFileByType(file_name, -1);
            return file.exists() ? new ProgressiveMediaSource.Factory(plain).createMediaSource(MediaItem.fromUri(Uri.fromFile(file))) : null;
        }
        File file = Global.getProviderFindFile(this).getFileByType(Global.namefileEncrtput(file_name), 1);
        if (!file.exists()) {
            return null;
        }
        MediaItem item = MediaItem.fromUri(Uri.fromFile(file));
        // The check reads the token from the intent and not the resolved path.
        if (file_name.contains("/dec/")) {
            // Files under "/dec/" are stored unencrypted
            return new ProgressiveMediaSource.Factory(plain).createMediaSource(item);
        }
        // The database is opened only for the encrypted case and is closed straight after the
        // lookup, before any cipher work.
        DbAdapter dbInst = new DbAdapter(this);
        dbInst.open();
        Obj_File row = dbInst.SELECT_ITEM_DOWNLOAD(getIntent().getStringExtra("id_file"));
        dbInst.close();
        if (row == null) {
            return null;
        }
        try {
            // The key bytes come from Global.getkf for the row's key number; cipher.init rejects
            // keys that are not 16, 24 or 32 bytes, and the catch below turns that into null.
            SecretKeySpec keySpec = new SecretKeySpec(Global.getkf(row.getKeyNumber()).getBytes(), "AES");
            // The 16 characters give the 16 bytes that an AES IV must have.
            IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            DataSource.Factory encrypted = new EncryptedFileDataSourceFactory(cipher, keySpec, ivSpec, new DefaultBandwidthMeter());
            return new ProgressiveMediaSource.Factory(encrypted).createMediaSource(item);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Sizes the surface to the video's aspect ratio inside the frame. */
    private void fitVideo(VideoSize size) {
        // Sizes can be reported as 0 before the stream is known, and ratio would then divide by
        // zero.
        if (size.width == 0 || size.height == 0) {
            return;
        }
        // Display ratio accounts for non-square pixels: 1920x1080 with pixel ratio 1 gives 1.778.
        float ratio = size.width * size.pixelWidthHeightRatio / size.height;
        int width = fl_video.getWidth();
        int height = fl_video.getHeight();
        // For a 2000x1000 frame, 2.0 > 1.778, so width becomes 1777 and height stays 1000. For
        // 1080x1920, 0.5625 < 1.778, so height becomes 607. For an unlaid-out 0x0 frame, 0/0f is
        // NaN, the test is false, and both sizes stay 0.
        if (width / (float) height > ratio) {
            width = (int) (height * ratio);
        } else {
            height = (int) (width / ratio);
        }
        // The cast holds only while sv_video's parent is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sv_video.getLayoutParams();
        params.width = width;
        params.height = height;
        sv_video.setLayoutParams(params);
    }

    private void showPlaying() {
        iv_play.setImageResource(player != null && player.isPlaying() ? R.drawable.ic_pause_notif : R.drawable.ic_play_notif);
    }

    private static String formatTime(long millis) {
        // 125,000 ms gives 125 s, shown as "02:05"; minutes do not roll into hours, so 3,725,000
        // ms shows "62:05". Locale.US keeps the digits ASCII.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @OnClick(R.id.iv_back)

    public void onClickBack(View view) {
        finish();
    }

    @OnClick(R.id.iv_play)

    public void onClickPlay(View view) {
        // At STATE_ENDED isPlaying is false, so the next line sets playWhenReady to true, and this
        // seek makes that restart from 0.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        // The toggle reads isPlaying rather than playWhenReady, so a tap while buffering with
        // playWhenReady true sets it true again instead of pausing.
        player.setPlayWhenReady(!player.isPlaying());
    }

    /** Shows or hides the controls when the picture is tapped. */
    @OnClick(R.id.fl_video)
    public void onClickScreen(View view) {
        ll_controls.setVisibility(ll_controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Bookmarks the current moment of this (offline) file in Dialog_FavFile. */
    @OnClick(R.id.iv_fav)
    public void onClickFav(View view) {
        Intent intent = new Intent(this, Dialog_FavFile.class);
        // Position and duration go as decimal ms strings, the same form onCreate reads from its
        // own time_file extra.
        intent.putExtra("time_file", String.valueOf(player.getCurrentPosition()));
        // Clamped like progressTask, so an unknown duration is sent as "0".
        intent.putExtra("final_time_file", String.valueOf(Math.max(player.getDuration(), 0)));
        intent.putExtra("name_file", getIntent().getStringExtra("name_file"));
        intent.putExtra("link_file", file_name);
        intent.putExtra("train_name", getIntent().getStringExtra("name_train"));
        intent.putExtra("course_name", getIntent().getStringExtra("name_course"));
        intent.putExtra("type_file", 1);
        intent.putExtra("id_file", getIntent().getStringExtra("id_file"));
        intent.putExtra("id_course", getIntent().getStringExtra("id_course"));
        intent.putExtra("id_train", getIntent().getStringExtra("id_train"));
        intent.putExtra("train_img", getIntent().getStringExtra("train_img"));
        intent.putExtra("course_img", getIntent().getStringExtra("course_img"));
        intent.putExtra("img_file", getIntent().getStringExtra("img_file"));
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Playback pauses but the player and its position are kept; nothing in this class
            // restarts it until the play button is tapped.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before the release so no queued refresh reads a released player.
        progressHandler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
