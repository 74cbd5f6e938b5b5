/*
 * Small player window for a voice message: the link the caller stored with setLinkVoiceComment,
 * or, with extra type_voice "chat", the downloaded file named by getLinkName.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Flow: onCreate binds views and calls start, which prepares a MediaPlayer asynchronously; the
 * prepared callback sets prepared and starts playback, play posts progressTask to refresh the time
 * and seek bar twice a second, and onDestroy stops the task and releases the player.
 */
public class Dialog_Play_Voice extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared callback; seeking, the play button and the progress task all check
     * it because MediaPlayer rejects those calls before preparation.
     */
    private boolean prepared = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 500 ms while the player exists and is prepared; pause and onDestroy
     * remove it, and the null check stops it once the player is released.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                showTime();
                handler.postDelayed(this, 500);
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
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do not close it, so it ends through rl_close, back, an error
        // or a missing file.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.voice_file);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only once prepared; the 0 to 100 progress is scaled to
                // milliseconds, e.g. progress 50 of a 90000 ms clip seeks to 45000 ms.
                if (fromUser && prepared)
                    mediaPlayer.seekTo(mediaPlayer.getDuration() * progress / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        start();
    }

    /**
     * A "chat" voice (channel and hashtag posts) is a downloaded file found by its link name;
     * any other voice is streamed from the link the caller stored.
     */
    private void start() {
        String source;
        if ("chat".equals(getIntent().getStringExtra("type_voice"))) {
            // Looks up the downloaded file by the stored link name; a missing file shows a toast
            // and finishes before any player exists.
            File file = Global.getProviderFindFile(contInst).getFileByType(sharedPreference.getLinkName(), -1);
            if (file == null || !file.exists()) {
                Toast.makeText(contInst, "فایل وجود ندارد", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            source = file.getPath();
        } else {
            source = sharedPreference.getLinkVoiceComment();
        }
        AVLoading.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.INVISIBLE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // Playback starts by itself as soon as preparation finishes, with no tap needed; until
        // then the loader stands in for the play button.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            AVLoading.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
            play();
        });
        // At the end the icon returns to play and the bar to 0; a later tap on play calls play
        // again.
        mediaPlayer.setOnCompletionListener(mp -> {
            iv_play.setImageResource(R.drawable.ic_play_white_18dp);
            seekbar.setProgress(0);
        });
        // Returning true marks the error handled, which keeps MediaPlayer from also calling the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            finish();
            return true;
        });
        try {
            mediaPlayer.setDataSource(source);
            // Preparation runs asynchronously, so onCreate returns at once and the prepared or
            // error listener picks up from here.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void play() {
        mediaPlayer.start();
        iv_play.setImageResource(R.drawable.ic_pause_item);
        handler.post(progressTask);
    }

    private void showTime() {
        // Times are cut to whole seconds: a position of 75500 ms gives 75, shown as 01:15.
        int position = mediaPlayer.getCurrentPosition() / 1000;
        int duration = mediaPlayer.getDuration() / 1000;
        // Locale.US keeps Western digits in the time text whatever the device locale.
        tv_time.setText(String.format(Locale.US, "%02d:%02d / %02d:%02d", position / 60, position % 60, duration / 60, duration % 60));
        // Guards division by zero while the duration is unknown; e.g. 75 s of a 300 s clip sets
        // the bar to 25.
        if (duration > 0)
            seekbar.setProgress(position * 100 / duration);
    }

    @OnClick(R.id.iv_play)
    public void iv_play() {
        if (!prepared)
            return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            iv_play.setImageResource(R.drawable.ic_play_white_18dp);
        } else {
            play();
        }
    }

    @OnClick(R.id.rl_close)
    public void rl_close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The task is removed first so a queued run cannot reach the released player; nulling the
        // field also fails the task's own check.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
