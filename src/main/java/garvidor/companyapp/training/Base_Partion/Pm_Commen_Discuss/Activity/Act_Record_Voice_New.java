/*
 * Records a voice message (AAC in the cache dir), plays it back, records again, and hands the file
 * path back (result extra "path") to the screen that asked for it (Act_SendSupportMessage).
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The screen moves from record, to recorded (play, record again, send), and back to record through
 * rl_repeat. voiceFile holds the current clip and is null when there is none.
 */
public class Act_Record_Voice_New extends AppCompatActivity {

    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_size_voice)
    public TextView tv_size_voice;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tvchronometer)
    public TextView tvchronometer;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.rl_send_voice)
    public RelativeLayout rl_send_voice;
    @BindView(R.id.rl_repeat)
    public RelativeLayout rl_repeat;
    @BindView(R.id.rl_record)
    public RelativeLayout rl_record;
    @BindView(R.id.rl_pause)
    public RelativeLayout rl_pause;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_play)
    public RelativeLayout rl_play;

    /**
     * Package-private so that Asynccreate can set it. Null means no player is prepared, in which
     * case rl_play prepares one.
     */
    MediaPlayer mediaPlayer;
    private MediaRecorder mediaRecorder;
    private Context contInst;
    /**
     * Null before any recording, after a failed stop, and after rl_repeat.
     */
    private File voiceFile;
    /**
     * A main-looper handler, so timerTask updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the play position every half second while the recording plays back. */
    private final Runnable timerTask = () -> {
        // Reschedules itself only while playing, so pausing or the end of playback ends the loop.
        // For example, a position of 75300 ms shows 01:15.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int seconds = mediaPlayer.getCurrentPosition() / 1000;
            tvchronometer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Calls the accessors instead of naming the field, because Java rejects a field that
            // refers to itself in its own initializer.
            handler().postDelayed(timerTask(), 500);
        }
    };

    /**
     * Static accessors let the static nested Asynccreate and PlaybackCompletion reach this
     * activity's handler and task.
     */
    static Handler handler(Act_Record_Voice_New activity) {
        return activity.handler;
    }

    static Runnable timerTask(Act_Record_Voice_New activity) {
        return activity.timerTask;
    }

    private Handler handler() {
        return handler;
    }

    private Runnable timerTask() {
        return timerTask;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_voice_new);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.voice_file);
        showRecordState();
    }

    /** Before a recording: only the record button. */
    private void showRecordState() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        rl_upload.setVisibility(View.GONE);
        rlBgUpload.setVisibility(View.GONE);
        tv_size_voice.setText("");
        // Resetting the base makes the chronometer count a new recording from zero.
        chronometer.setBase(SystemClock.elapsedRealtime());
        tvchronometer.setText("00:00");
    }

    @OnClick(R.id.rl_record)
    public void rl_record() {
        // Without the permission, this requests it and returns. The user has to tap again after
        // granting, because the result handler doesn't start recording.
        if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        // A timestamped name gives each recording its own file in the cache dir.
        voiceFile = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires this order: source, then output format, then encoder and file,
        // then prepare and start.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(voiceFile.getPath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            return;
        }
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a refusal is handled here; a grant needs no further step.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
            PermissionDialog.showRefused(contInst);
    }

    /** Ends the recording and offers play, record again and send. */
    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        stopRecorder();
        chronometer.stop();
        // voiceFile is null when stop failed in stopRecorder, for example when no valid audio was
        // captured, and that file has already been deleted.
        if (voiceFile == null) {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            showRecordState();
            return;
        }
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
        // The size is formatted by Global from the file length cast to int.
        tv_size_voice.setText(Global.humanReadableByteCountMg((int) voiceFile.length(), false));
    }

    private void stopRecorder() {
        if (mediaRecorder != null) {
            try {
                // stop throws when no valid audio was captured. In that case the partial file is
                // deleted and voiceFile is cleared, which rl_pause checks.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                voiceFile.delete();
                voiceFile = null;
            }
            // The recorder is released on both paths, success and failure.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void stopPlayer() {
        // Callbacks are removed first so timerTask doesn't run against a released player.
        handler.removeCallbacks(timerTask);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        tv_play.setText("پخش صدا");
        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
    }

    @OnClick(R.id.rl_play)
    public void rl_play() {
        if (mediaPlayer == null) {
            // The first tap prepares the player in the background and starts it in onPostExecute.
            // Later taps pause or resume the same player.
            new Asynccreate(this).execute();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(timerTask);
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        } else {
            mediaPlayer.start();
            handler.post(timerTask);
            tv_play.setText("توقف");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_item));
        }
    }

    /** Drops the recording and starts over. */
    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        stopPlayer();
        // The clip is deleted from the cache before the screen returns to the record state.
        if (voiceFile != null && voiceFile.exists())
            voiceFile.delete();
        voiceFile = null;
        showRecordState();
    }

    /** Hands the recording's path back to the caller. */
    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        stopPlayer();
        Intent intent = new Intent();
        // Depends on voiceFile having been set by a finished recording. The caller receives the
        // cache path.
        intent.putExtra("path", voiceFile.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The dark layer under the upload box only takes the touches. */
    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {

    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        // Hides the upload box together with the dark layer behind it.
        rl_upload.setVisibility(View.GONE);
        rlBgUpload.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The recorder is stopped first so an unfinished recording is finalized before the player
        // is released.
        stopRecorder();
        stopPlayer();
        super.onDestroy();
    }

    /** Prepares the recording for playback off the main thread, then plays it. */
    static class Asynccreate extends AsyncTask<Void, Void, Boolean> {
        /**
         * Holds the activity for the whole lifetime of the task.
         */
        final Act_Record_Voice_New outer;

        Asynccreate(Act_Record_Voice_New outer) {
            this.outer = outer;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            MediaPlayer player = new MediaPlayer();
            try {
                // prepare blocks until the file is ready, which is why it runs in doInBackground.
                player.setDataSource(outer.voiceFile.getPath());
                player.prepare();
            } catch (IOException e) {
                player.release();
                return false;
            }
            // Published to the activity only after prepare succeeds. A failed prepare leaves
            // mediaPlayer null, so the next tap tries again.
            outer.mediaPlayer = player;
            return true;
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            // Nothing is started when the prepare failed.
            if (!ok || outer.mediaPlayer == null)
                return;
            // On completion the listener frees the player, so the next tap prepares a fresh one
            // from the start.
            outer.mediaPlayer.setOnCompletionListener(new PlaybackCompletion(this));
            outer.mediaPlayer.start();
            outer.tv_play.setText("توقف");
            outer.iv_play.setImageDrawable(outer.getResources().getDrawable(R.drawable.ic_pause_item));
            // Starts the half-second position updates.
            handler(outer).post(timerTask(outer));
        }

        /**
         * Completion listener for playback started from Act_Record_Voice_New.Asynccreate. When a clip
         * ends, it stops and frees the outer activity's player, clears that reference, and restores the
         * play label and icon.
         */
        static class PlaybackCompletion implements MediaPlayer.OnCompletionListener {
            /**
             * Gives the listener access to the outer activity through the task.
             */
            public  final Asynccreate asyncCreate;
            public PlaybackCompletion(Asynccreate asynccreate) {
                asyncCreate = asynccreate;
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Teardown is skipped when no player is held, but the timer callback below is removed
                // either way.
                if (asyncCreate.outer.mediaPlayer != null) {
                    asyncCreate.outer.mediaPlayer.stop();
                    asyncCreate.outer.mediaPlayer.release();
                    asyncCreate.outer.mediaPlayer = null;
                    asyncCreate.outer.tv_play.setText("پخش صدا");
                    asyncCreate.outer.iv_play.setImageDrawable(asyncCreate.outer.getResources().getDrawable(R.drawable.ic_play_white_18dp));
                }
                // Removing the callback stops the handler from running the timer task again after playback
                // has finished.
                Act_Record_Voice_New.handler(asyncCreate.outer).removeCallbacks(Act_Record_Voice_New.timerTask(asyncCreate.outer));
            }
        }
    }
}
