/*
 * Runs a background audio player for downloaded course files, read from local storage and
 * decrypted on the fly with AES/CTR unless the file's token marks it as stored plain.
 * onStartCommand dispatches on action strings (start, init, play/pause, previous/next, seek,
 * speed, sleep timer, status, stop). It picks the current Obj_File through DbAdapter, and
 * initPlayFile then builds a fresh SimpleExoPlayer and starts it through startPlayStopFile. While
 * a file plays, two handler loops run: updateSeekBarTime rebuilds the foreground media
 * notification and broadcasts progress over LocalBroadcastManager, and watchTimeTask records which
 * seconds were heard. saveTimes writes the heard seconds, the completion count and the last
 * position to the database on next, previous, init, end of file and destroy. Media buttons, audio
 * focus changes and phone call state feed back into the same play/pause path.
 */
package garvidor.companyapp.training.Service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * Implements OnAudioFocusChangeListener so that the focus requests made in onCreate and
 * startPlayStopFile report back to onAudioFocusChange on this same instance.
 */
public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final String AES_ALGORITHM = "AES";
    /**
     * Counter mode needs no padding, so plaintext and ciphertext have the same length and the
     * decrypted stream keeps the file's byte layout.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";

    /**
     * Recreated for every file by playVideoWithDecrypteOffline and set to null after stop/release
     * whenever the file changes, so it is null before the first file and between files; code that
     * touches it is expected to check for null first.
     */
    public SimpleExoPlayer mPlayer;
    /**
     * timeFile is a start position in milliseconds, held as a string from the intent and parsed
     * with Integer.parseInt. currentFileId is the id that getArrayFromDb uses to look up the
     * stored view record.
     */
    public String timeFile, currentFileId;
    /**
     * Remaining sleep-timer time sent with every progress broadcast: 0 when no timer runs, -1 in
     * the stop-after-this-file mode chosen when the countdown intent carries last = 1.
     */
    public long countdownMillis;
    private Bitmap bitmap;
    private AudioManager mAudioManager;
    private ClsSharedPreference sharedPreference;
    private Obj_File item_player_current;
    private String id_file, class_id_intent, train_img, course_img, type_player;
    private PendingIntent pendingIntent;
    /**
     * Previous, next and close are built once in initNotificationCompat; playPauseAction is
     * rebuilt from the player state each time the notification is shown.
     */
    private NotificationCompat.Action previousAction, playPauseAction, nextAction, closeAction;
    private MediaSessionCompat mediaSession;
    private MediaSessionCompat.Token token;

    /**
     * Both hold milliseconds as reported by ExoPlayer: the playhead position and the file
     * duration.
     */
    private double timeElapsed = 0, finalTime = 0;
    private Handler durationHandler = new Handler();
    /**
     * When false, updateSeekBarTime stops rescheduling itself. Focus loss clears it, which is how
     * a later focus gain tells a focus pause apart from a pause by the user.
     */
    public boolean shouldUpdateSeekBar = true;
    private Notification notification;
    private Intent intent;
    /**
     * True until timeFile has been applied once, so a resumed position seeks only on the first
     * start after a start or init command.
     */
    public boolean isFirstPlay = true;
    /**
     * Treats a speed of 0 as 1.0 so the tick periods below never divide by zero; with speed 0 the
     * period comes out as 1000 / 1.0 - 40 = 960 ms.
     */
    private float getSpeed() {
        if (speed != (float) 0.0)
            return speed;
        else
            return (float) 1.0;
    }

    /**
     * Loaded from shared preferences on each start command and replaced by the speed action;
     * startPlayStopFile passes it to changeplayerSpeed.
     */
    private float speed = (float) 1.0;

    /**
     * Static, so it is shared by every instance of the service. Set to true when a call rings
     * during playback; only setWasPlaying resets it.
     */
    private static boolean isWasPlaying = false;
    /**
     * stateAction is the PlaybackStateCompat state given to the media session; time_voice is the
     * last saved position in ms; countdown is the timer length in minutes; last = 1 means stop
     * once the current file ends.
     */
    private int media_current_volume, stateAction, time_voice, countdown, last;
    /**
     * Remembers the last transient focus loss (plain or duckable) so AUDIOFOCUS_GAIN knows whether
     * to restore the volume or resume playback.
     */
    private int onAudioFocusChange = 0;
    /**
     * The same id is used by the notification builder and by createNotificationChannel; on Android
     * O and later the two must match or the notification has no channel.
     */
    private final String channelId = "4";
    private PhoneStateListener callStateListener;
    private Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            // The notification is reposted on every tick, before the null check, so play/pause
            // state and artwork stay current; this needs item_player_current to be set.
            showNotification();
            if (mPlayer != null && shouldUpdateSeekBar) {
                setTimeElapsed(mPlayer.getCurrentPosition());
                setFinalTime(mPlayer.getDuration());

                // Mirrors getDetailforSerMusic but reads through the getters and the fields set
                // just above, instead of querying the player a second time.
                Par_Music par_music = new Par_Music();
                par_music.setProgress((int) getTimeElapsed());
                par_music.setTotalTime(getFinalTime());
                par_music.setCurrentTime(getTimeElapsed());
                par_music.setFile_id(getItemPlayerCurrent().getId());
                par_music.setId_current_file(getItemPlayerCurrent().getId());
                par_music.setFile_name(getItemPlayerCurrent().getName());
                par_music.setFile_img(getItemPlayerCurrent().getImg());
                par_music.setFile_course(getItemPlayerCurrent().getName_course());
                par_music.setSort(getItemPlayerCurrent().getSort());
                par_music.setToken_file(getItemPlayerCurrent().getToken());
                par_music.setName_train(getItemPlayerCurrent().getName_train());
                par_music.setTrain_img(getTrainImg());
                par_music.setCourse_img(getCourseImg());
                sendMusicIntent(par_music, countdownMillis);
                // Rescheduling happens only inside the check, so a null player or
                // shouldUpdateSeekBar = false ends the loop. The period is 1000 / speed - 40 ms:
                // 960 ms at 1x, 626 ms at 1.5x, 460 ms at 2x.
                getDurationHandler().postDelayed(this, (long) (1000 / getPlaybackSpeed() - 40));
            }

        }
    };
    private DbAdapter dbInst;
    private Cipher mCipher;
    private File file;
    public Handler watchTimeHandler = new Handler();
    // Records each played second and counts a completion once nearly the whole file was heard
    public Runnable watchTimeTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null)
                if (mPlayer.isPlaying()) {
                    if (mPlayer.isPlaying()) {

                        // Integer second index of the playhead; a position of 12,750 ms falls in
                        // second 12.
                        int second = (int) (mPlayer.getCurrentPosition() / 1000);

                        // Duplicates are skipped, so arrayTime holds distinct seconds and seeking
                        // back over heard audio adds nothing.
                        if (!getArrayTime().contains(second))
                            getArrayTime().add(second);

                        // The duration check keeps the completion test off until ExoPlayer knows
                        // the length, because it reports an unset (negative) duration before that.
                        if (mPlayer.getDuration() > 0) {
                            // A completion needs more than 98% of the duration, in seconds, to
                            // have been heard. For a 300,000 ms file the limit is 294, so the
                            // 295th distinct second raises counter and clears the list to start
                            // the next pass.
                            if (getArrayTime().size() > mPlayer.getDuration() * 0.98 / 1000) {
                                counter++;
                                getArrayTime().clear();
                            }
                        }
                    }
                }
            // Always reschedules, even when paused or with no player, and stops only when getTime
            // or onDestroy removes it. The period is shorter than one media second at any speed
            // (960 ms at 1x is 0.96 media seconds), so no second is skipped.
            watchTimeHandler.postDelayed(this, (long) (1000 / getPlaybackSpeed() - 40));
        }
    };
    /**
     * Restores the stats for the current file from its stored view record. With a record that has
     * no watch list it starts fresh with second 0 and a count of 0; when no record exists at all
     * the fields are left as they are.
     */
    private void checkIsExistItem() {
        currentFileId = item_player_current.getId();
        // Each getArrayFromDb call opens the database, runs the query again and replaces viewFile.
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                // "" and "[]" are skipped because "[]" is what saveTimes writes for an empty list,
                // and there is nothing to merge from it.
                if (!getArrayFromDb().getArrayWatchTime().equals("") &&
                        !getArrayFromDb().getArrayWatchTime().equals("[]"))
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                // The stored count and time are expected to be decimal integer strings for
                // Integer.parseInt.
                if (getArrayFromDb().getCount_complete() != null)
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                if (getArrayFromDb().getTime() != null && !getArrayFromDb().getTime().equals(""))
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                else
                    time_voice = 0;
            } else {
                arrayTime.add(0);
                counter = Integer.parseInt("0");
                time_voice = 0;
            }

        }
    }

    /**
     * Percent of the file heard, from distinct seconds over whole seconds of duration, using
     * integer division: 150 seconds heard of a 300,000 ms file gives 150 * 100 / 300 = 50.
     */
    private String calcPercentView() {
        int session = (int) (finalTime / 1000);
        return String.valueOf((arrayTime.size() * 100) / session);
    }

    /**
     * Sets up notification actions and the media session before any command arrives, because
     * onStartCommand and showNotification use mediaSession and the action objects. Audio focus is
     * requested here, before any file is loaded.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(PlayerService.this);
        class_id_intent = null;

        initNotificationCompat();
        initMediaSessionCompat();

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // Registers the call listener once per instance; storing it in callStateListener also
        // stops startPlayStopFile from registering a second one.
        if (callStateListener == null) {
            // Listen for the call state to pause playback during calls
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                public void onCallStateChanged(int state, String incomingNumber) {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            // When a ringing call has already paused playback (isWasPlaying),
                            // off-hook only reads the position. Otherwise, as on an outgoing call
                            // that never rang, it pauses here.
                            if (isWasPlaying && mPlayer != null) {
                                long currentTimemili = mPlayer.getCurrentPosition();
                            } else {
                                if (mPlayer != null) {
                                    Log.e("idle isWasPlaying", String.valueOf(mPlayer));

                                    mPlayer.setPlayWhenReady(false);
                                }
                            }
                            break;
                        // Ringing pauses only a file that is actually playing and marks
                        // isWasPlaying. Returning to idle does nothing, so playback does not
                        // resume on its own after a call.
                        case TelephonyManager.CALL_STATE_RINGING:
                            if (mPlayer != null && mPlayer.isPlaying()) {
                                Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));

                                isWasPlaying = true;

                                mPlayer.setPlayWhenReady(false);
                            }
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:
                            break;
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            // Get the telephony manager
            @SuppressLint("ServiceCast") TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception from listen is caught, and callStateListener stays null, so
            // startPlayStopFile can try to register again later.
            if (telephonyManager != null) {
                try {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    callStateListener = phoneStateListener;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Must run before the player is released, because saveTimes reads the playhead position
        // and returns early when mPlayer is null.
        saveTimes();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Both handler loops repost themselves, so they have to be removed here or they would keep
        // running against a destroyed service.
        durationHandler.removeCallbacks(updateSeekBarTime);
        watchTimeHandler.removeCallbacks(watchTimeTask);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mediaSession.release();
        // LISTEN_NONE unregisters the same listener object that was registered, so it must be the
        // stored instance.
        if (callStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null)
                telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            callStateListener = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: clients send commands as intents with action strings and get state
        // back through local broadcasts.
        return null;
    }

    /**
     * Static, so the sleep timer is shared across service instances; onDestroy and the
     * countdownOFF action cancel it.
     */
    public static CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The platform restarts a START_STICKY service with a null intent after killing it; with
        // no file context the service clears the session state and stops itself.
        if (intent == null) {
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            durationHandler.removeCallbacks(updateSeekBarTime);
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        } else if (this.intent == null || intent.hasExtra("idfile")
                || intent.hasExtra("course_uuid") || intent.hasExtra("type_player"))
            this.intent = intent;
        // A new DbAdapter is created for every command; each helper opens and closes it around its
        // own query.
        dbInst = new DbAdapter(PlayerService.this);


        if (intent.getAction().equals("garvidor.company.training.component.action.startservicep")) {
            String id = intent.getStringExtra("idfile");

            class_id_intent = intent.getStringExtra("course_uuid");
            course_img = intent.getStringExtra("course_img");
            train_img = intent.getStringExtra("train_img");
            type_player = intent.getStringExtra("type_player");
            isFirstPlay = intent.getBooleanExtra("first_play", false);
            timeFile = intent.getStringExtra("time_file");
            class_id_intent = intent.getStringExtra("course_uuid");
            // If reading the saved speed throws, 1.0 is stored, and the read on the next line then
            // finds a valid value.
            try {
                speed = sharedPreference.get_play_speed_x();
            }
            catch (Exception e){
                sharedPreference.set_play_speed_x((float)1.0);
                e.printStackTrace();
            }
            speed = sharedPreference.get_play_speed_x();
            // Selection order: favorite mode looks up a favorites row; otherwise an explicit id
            // loads that downloaded file; with neither, the course's first playable file is
            // chosen. The branch then falls through to initPlayFile at the end.
            if (type_player != null) {
                getDoPlayeFilefav(id);
            } else if (id != null) {
                getDoPlayeFile(id);
            } else {
                getPlayeFile();
            }
        } else if (intent.getAction().equals("garvidor.company.training.component.action.prev")) {
            doPrevAction();
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.play") ||
                intent.getAction().equals("garvidor.company.training.component.action.pause")) {
            startPlayStopFile();
            return START_STICKY;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdown")) {
            // countdown is in minutes: 15 gives a 900,000 ms timer whose onTick broadcasts the
            // remaining time each second.
            countdown = intent.getIntExtra("countdown", 0);
            last = intent.getIntExtra("last", 0);
            // last = 1 selects the stop-after-this-file mode instead of a timer: countdownMillis
            // becomes -1, and the STATE_ENDED handler in initPlayFile checks getLast().
            if (last != 1) {
                countDownTimer = new CountDownTimer(countdown * 60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countdownMillis = millisUntilFinished;
                        sendcountdown_start(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // On expiry it pauses the same way the pause_channel action does, then
                        // clears the timer and broadcasts countdownfinish_string.
                        if (mPlayer != null) {
                            if (mPlayer.isPlaying()) {
                                Global.isplaying = false;
                                mPlayer.setPlayWhenReady(false);
                                getDurationHandler().removeCallbacks(getUpdateSeekBarTime());
                                sendPauseIntent();
                                refreshNotification();
                            }
                        }
                        countdownMillis = 0;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        sendcountdown_finish();
                    }
                };
                countDownTimer.start();
            } else {
                countdownMillis = -1;
                sendcountdown_start(-1);
            }
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdownOFF")) {
            countdownMillis = 0;
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = null;
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.pause_channel")) {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    Global.isplaying = false;
                    mPlayer.setPlayWhenReady(false);
                    getDurationHandler().removeCallbacks(getUpdateSeekBarTime());
                    sendPauseIntent();
                    refreshNotification();
                }
            }
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.next")) {
            doNextAction();
            return START_STICKY;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.init")) {
            // The old file's stats are saved before the new item is selected, because saveTimes
            // writes under the id of item_player_current.
            saveTimes();
            String file_id = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            timeFile = intent.getStringExtra("time_file");
            isFirstPlay = intent.getBooleanExtra("first_play",false);

            // The old player is released only after the new item has been chosen; the branch then
            // reaches initPlayFile at the end. Without an id or a favorite type nothing changes.
            if (type_player != null) {
                getDoPlayeFilefav(file_id);
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
            } else {
                if (file_id != null) {
                    getDoPlayeFile(file_id);
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                } else {
                    return START_STICKY;
                }
            }
        } else if (intent.getAction().equals("garvidor.company.training.component.action.checkplay")) {
            String id = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            // Stops the whole service when the given id is the file currently loaded.
            if (id != null)
                if (id.equals(item_player_current.getId())) {
                    mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());

                    durationHandler.removeCallbacks(updateSeekBarTime);

                    stopForeground(true);
                    stopSelf();

                }
            return START_STICKY;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.seek")) {
            if (mPlayer != null) {

                // Position in milliseconds from the "seekchane" extra, defaulting to 0 (the start
                // of the file).
                int position = intent.getIntExtra("seekchane", 0);
                mPlayer.seekTo(position);
            }

            return START_STICKY;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.speed")) {
            // A playing file gets the new speed at once; a paused one gets it through
            // changeplayerSpeed(speed) in the next startPlayStopFile call.
            speed = intent.getFloatExtra("speed", 1.0f);
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    changeplayerSpeed(speed);
                }
            } else {
                changeplayerSpeed((float) 1.0);
            }
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.statusid")) {
            // Replies with a state_string broadcast holding a fresh snapshot built from the
            // player.
            sendStatusIntent(getDetailforSerMusic());
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.stopservicep")) {
            // Besides stopping the service, it posts EventBus events so both player activities
            // close themselves.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());

            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));
            return START_STICKY;

        } else {
            return START_STICKY;
        }
        // Only the start and init branches reach this point; every other branch returns earlier.
        initPlayFile();
        return START_STICKY;
    }

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    private void initMediaSessionCompat() {
        // Create a MediaSessionCompat

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        // Media button broadcasts are wrapped in an immutable PendingIntent, and the session token
        // is kept for MediaStyle in showNotification.
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(
                getApplicationContext(), 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
        mediaSession = new MediaSessionCompat(getApplicationContext(),
                "session tag", null, mediaPendingIntent);
        mediaSession.setActive(true);

        // Enable callbacks from MediaButtons and TransportControls
        // Get token
        token = mediaSession.getSessionToken();
        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // Key events are handled here first and then passed to the default handling of
                // MediaSessionCompat.Callback.
                handleMediaButton(mediaButtonEvent);
                return super.onMediaButtonEvent(mediaButtonEvent);
            }

            @Override
            public void onSeekTo(long pos) {
                super.onSeekTo(pos);
                // Seeks from system controls go straight to the player without a null check.
                mPlayer.seekTo(pos);
            }
        });
    }

    private void handleMediaButton(Intent mediaButtonEvent) {
        KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-down events act, so one press toggles once instead of twice. requireNonNull
        // throws when the intent has no key event.
        if (Objects.requireNonNull(event).getAction() == KeyEvent.ACTION_UP) {
            return;
        }
        if (mediaButtonEvent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            // startPlayStopFile decides by the player's own state, not by the key, and the
            // stateAction set here is recomputed from the player when the notification refreshes.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                stateAction = PlaybackStateCompat.STATE_PAUSED;
                startPlayStopFile();

            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                stateAction = PlaybackStateCompat.STATE_PLAYING;
                startPlayStopFile();

            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {

                if (mPlayer.isPlaying()) {
                    stateAction = PlaybackStateCompat.STATE_PAUSED;
                } else {
                    stateAction = PlaybackStateCompat.STATE_PLAYING;
                }
                startPlayStopFile();

            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                doPrevAction();
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                doNextAction();
            }
        }

    }

    private void doNextAction() {
        // Stats are saved under the current item before the next one replaces it; then the old
        // player is released and initPlayFile builds a new one.
        saveTimes();

        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");

        // Falls back to the course id saved in preferences when the stored intent has none;
        // getNextFile uses it when there is no next file.
        if (class_id_intent == null) {
            class_id_intent = sharedPreference.getIdClassCurrent();
        }
        // In favorite mode "next" reloads the favorite whose id is in the stored intent, instead
        // of moving along the course order.
        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getNextFile();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        initPlayFile();
    }

    private void doPrevAction() {
        // Same steps as doNextAction, but there is no course-id fallback; getPreviewFile falls
        // back to the course's first file by ascending order.
        saveTimes();
        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");
        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getPreviewFile();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        initPlayFile();
    }


    private void initPendingIntent() {
        Intent intent;

        // The notification opens whichever player activity Global.playerIsPro selects. The extras
        // are added only in favorite mode, and CLEAR_TASK makes the activity start in a fresh
        // task.
        if (Global.playerIsPro()){
            intent = new Intent(PlayerService.this, Act_PlayFilePro.class);
        } else{
            intent = new Intent(PlayerService.this, Act_PlayFile.class);
        }

        if (type_player != null) {
            intent.putExtra("id_file_fav", id_file);
            intent.putExtra("type_player", "favfile");
            intent.putExtra("type_play_img", "all");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Rebuilt on every notification, so changes to type_player or id_file show up in the next
        // tap target.
        pendingIntent = PendingIntent.getActivity(PlayerService.this, 0, intent,  Global.getFlag());
    }

    private void initNotificationCompat() {
        // Each action starts this service with its own action string through
        // retrievePlaybackAction. Play/pause is not built here because its icon depends on player
        // state.
        previousAction = new NotificationCompat.Action(R.drawable.ic_fast_rewind_notif,
                "Previous", retrievePlaybackAction("garvidor.company.training.component.action.prev"));
        nextAction = new NotificationCompat.Action(R.drawable.ic_fast_forward_notif,
                "Next", retrievePlaybackAction("garvidor.company.training.component.action.next"));
        closeAction = new NotificationCompat.Action(R.drawable.ic_close,
                "Close", retrievePlaybackAction("garvidor.company.training.component.action.stopservicep"));
    }

    private void initCheckPlayerNotificationCompat() {
        // With no player, playPauseAction and stateAction keep their previous values; before the
        // first player exists playPauseAction is still null.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                stateAction = PlaybackStateCompat.STATE_PLAYING;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_pause_notif,
                        "Pause", retrievePlaybackAction("garvidor.company.training.component.action.pause"));
            } else {
                stateAction = PlaybackStateCompat.STATE_PAUSED;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_play_notif,
                        "Play", retrievePlaybackAction("garvidor.company.training.component.action.play"));
            }
        }
    }

    private String initLtrText(String str) {
        // U+200E LEFT-TO-RIGHT MARK on both ends sets left-to-right direction at the edges of
        // titles that mix scripts.
        return "\u200e" + str + "\u200e";
    }

    private void refreshNotification() {
        showNotification();
    }

    /**
     * Called on every seek-bar tick as well as after state changes, so the pending intent,
     * play/pause action, channel and session metadata are rebuilt roughly once per second during
     * playback.
     */
    private void showNotification() {
        initPendingIntent();
        initCheckPlayerNotificationCompat();

        // Create a new Notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(PlayerService.this, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setContentTitle(initLtrText(item_player_current.getName()))
                .setContentText(initLtrText(item_player_current.getName_course()))
                .setOngoing(false)
                .setShowWhen(false)
                .addAction(previousAction)
                .addAction(playPauseAction)
                .addAction(nextAction)
                .addAction(closeAction)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(token)
                        .setShowActionsInCompactView(0, 1, 2, 3)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(0);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Registering a channel that already exists with the same values has no effect, so
        // repeating it on every refresh is harmless; session metadata is also pushed only on O and
        // later.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            createNotificationChannel();
            initMediaMetadataCompat();
        }

        // Build the Notification
        notification = builder.build();
        // Reusing id 101 makes each call update the same foreground notification instead of adding
        // a new one.
        startForeground(101, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        String name = "my_chanelexample.companyapp.training";
        // Low importance shows the notification without sound, so the frequent reposts stay
        // silent.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void initMediaMetadataCompat() {
        // Create a MediaMetadataCompat
        if (mPlayer != null) {
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder
                    .putText(MediaMetadataCompat.METADATA_KEY_TITLE, item_player_current.getName())
                    .putText(MediaMetadataCompat.METADATA_KEY_ARTIST, item_player_current.getName_course())
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mPlayer.getDuration());

            // The later setState call replaces the earlier one, so the session reports stateAction
            // at the current position with speed 1. The action mask enables play, pause, skip and
            // seek in system controls.
            PlaybackStateCompat.Builder playbackStateCompat = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, 1, 1)
                    .setBufferedPosition(mPlayer.getDuration())
                    .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE |
                            PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                    .setState(stateAction, mPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime());
            mediaSession.setMetadata(metadataBuilder.build());
            mediaSession.setPlaybackState(playbackStateCompat.build());
        }
    }

    private PendingIntent retrievePlaybackAction(String action) {
        /* create intent that represents the action we want to perform*/
        ComponentName service = new ComponentName(PlayerService.this, garvidor.companyapp.training.Service.PlayerService.class);
        Intent intent = new Intent(action);
        intent.setComponent(service);
        /* create a pending intent that starts this service with the action*/
        return PendingIntent.getService(PlayerService.this, 0, intent, Global.getFlag());
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i("playerService", "onAudioFocusChange: " + focusChange);

        // A transient loss is recorded before the switch so that a later AUDIOFOCUS_GAIN can
        // resume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onAudioFocusChange = focusChange;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // After ducking, the stream volume saved when the duck began is restored.
                if (onAudioFocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    onAudioFocusChange = 0;
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
                }
                if (onAudioFocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    onAudioFocusChange = 0;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        mPlayer.setVolume(media_current_volume);
                    }
                    // Resumes only when playback is stopped and shouldUpdateSeekBar is false,
                    // meaning focus loss paused it; a pause by the user leaves the flag true, so
                    // that file stays paused.
                    if (!mPlayer.isPlaying() && !shouldUpdateSeekBar) {
                        mPlayer.setPlayWhenReady(true);
                        shouldUpdateSeekBar = true;
                        sendIntent(getDetailforSerMusic(), countdownMillis);
                        durationHandler.postDelayed(updateSeekBarTime, 0);
                        // break falls through to showNotification after the switch, while return
                        // leaves the notification unchanged.
                        break;
                    }
                }
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                // On permanent loss focus is given up and playback paused; startPlayStopFile asks
                // for focus again when the user plays.
                mAudioManager.abandonAudioFocus(this);
                if (mPlayer != null)
                    if (mPlayer.isPlaying()) {
                        mPlayer.setPlayWhenReady(false);
                        sendPauseIntent();
                        shouldUpdateSeekBar = false;
                        break;
                    }
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                // Losing focus while already paused sets the flag to true, so the next gain does
                // not start playback the user had stopped.
                if (!mPlayer.isPlaying()) {
                    shouldUpdateSeekBar = true;
                    return;
                } else {
                    mPlayer.setPlayWhenReady(false);
                    shouldUpdateSeekBar = false;
                    sendPauseIntent();

                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // On API levels above N the stream volume is lowered one step, and the previous
                // level is saved for the gain case to restore.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                    int new_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    onAudioFocusChange = focusChange;
                }
                return;
            default:
                return;
        }
        showNotification();
    }

    private void startPlayStopFile() {
        // Without a selected file it shows a toast and returns, leaving player and service state
        // unchanged.
        if (item_player_current == null || item_player_current.getToken() == null) {
            Toast.makeText(this, "ابتدا فایلی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            return;
        }


        // Resolves the local file from the name Global.namefileEncrtput builds from the item's
        // token, using the same lookup as initPlayFile.
        file = Global.getProviderFindFile(this).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);


        // A missing file drops its download record and broadcasts delete_string so listeners can
        // refresh their lists.
        if (file == null || !file.exists()) {
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();
            Intent intent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(intent);

            return;
        }


        changeplayerSpeed(speed);
        if (mPlayer == null || !mPlayer.isPlaying()) { // start
            Global.isplaying = true;
            // With no player this goes through initPlayFile, which builds the player and calls
            // back into this method; the second call finds a prepared, stopped player and takes
            // the start branch below.
            if (mPlayer == null) {
                Intent backgroundTempIntent = new Intent(PlayerService.this, garvidor.companyapp.training.Service.PlayerService.class);
                backgroundTempIntent.setAction("garvidor.company.training.component.action.startservicep");
                initPlayFile();
            } else {
                Global.isplaying = true;
                // The saved position is applied only on the first start: a timeFile of "45000"
                // seeks to 45 s once, and isFirstPlay then goes false.
                if (timeFile != null && isFirstPlay) {
                    mPlayer.seekTo(Integer.parseInt(timeFile));
                    isFirstPlay = false;
                }
                // Only 1.0, 1.5, 2.0 and 3.0 pass through; any other nonzero speed such as 1.25 is
                // set to 1.0 at the changeplayerSpeed(p) call below, after the raw speed was
                // applied at the top of the method.
                float p = (float) 1.0;
                if (speed != (float) 0.0) {
                    if (speed == (float) 1.0)
                        p = (float) 1.0;
                    else if (speed == (float) 1.5)
                        p = (float) 1.5;
                    else if (speed == (float) 2.0)
                        p = (float) 2.0;
                    else if (speed == (float) 3.0)
                        p = (float) 3.0;
                } else {
                    p = (float) 1.0;
                }
                mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                mPlayer.setPlayWhenReady(true);

                changeplayerSpeed(p);

                sendIntent(getDetailforSerMusic(), countdownMillis);
                // Removing before posting keeps a single seek-bar loop running even when play is
                // pressed repeatedly.
                durationHandler.removeCallbacks(updateSeekBarTime);
                durationHandler.postDelayed(updateSeekBarTime, 0);
                refreshNotification();
            }
        } else {
            // Pause branch: stops the seek-bar loop, broadcasts pause_string and refreshes the
            // notification to show the play icon.
            Global.isplaying = false;
            mPlayer.setPlayWhenReady(false);
            getDurationHandler().removeCallbacks(updateSeekBarTime);

            sendPauseIntent();

            refreshNotification();

            int result = mAudioManager.requestAudioFocus(this,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);

            // Registers the call listener when onCreate could not. This copy also pauses on
            // off-hook when isWasPlaying is set.
            if (mPlayer != null && callStateListener == null) {
                // Listen for the call state to pause playback during calls
                PhoneStateListener phoneStateListener = new PhoneStateListener() {
                    public void onCallStateChanged(int state, String incomingNumber) {
                        switch (state) {
                            case TelephonyManager.CALL_STATE_OFFHOOK:
                                if (isWasPlaying && mPlayer != null) {
                                    long currentTimemili = mPlayer.getCurrentPosition();

                                    mPlayer.setPlayWhenReady(false);
                                } else {
                                    if (mPlayer != null) {
                                        Log.e("idle isWasPlaying", String.valueOf(mPlayer));

                                        mPlayer.setPlayWhenReady(false);
                                    }
                                }
                                break;
                            case TelephonyManager.CALL_STATE_RINGING:
                                if (mPlayer != null && mPlayer.isPlaying()) {
                                    Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));

                                    isWasPlaying = true;

                                    mPlayer.setPlayWhenReady(false);
                                }
                                break;
                            case TelephonyManager.CALL_STATE_IDLE:
                                break;
                        }
                        super.onCallStateChanged(state, incomingNumber);
                    }
                };
                // Get the telephony manager
                @SuppressLint("ServiceCast") TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    try {
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        callStateListener = phoneStateListener;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    public void playVideoWithDecrypteOffline(File file, int keynumber) {
        // The key comes from the bytes of the string Global.getkf returns for the file's key
        // number; the IV is built from a fixed string.
        byte[] ks = "0000000000000000".getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(Global.getkf(keynumber).getBytes(), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(ks);

        // If cipher setup fails the error is printed and the player is still built with the
        // factory below.
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();


        // Create the player
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        DataSource.Factory dataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, keySpec, ivSpec, bandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        try {

            Uri myVideoToPlay = Uri.fromFile(file);
            MediaSource mediaSource = null;
            if (item_player_current.getToken().contains("/dec/")) {
                // Files under "/dec/" are stored unencrypted
                DefaultDataSourceFactory dataSourceFactoryOffline = new DefaultDataSourceFactory(this,
                        Util.getUserAgent(this, "Exo"));

                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactoryOffline, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(myVideoToPlay));
            } else {
                // Encrypted files are read through EncryptedFileDataSourceFactory with the same
                // cipher, key and IV set up above.
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(MediaItem.fromUri(myVideoToPlay));
            }

            // Prepares without starting; startPlayStopFile sets playWhenReady. WAKE_MODE_LOCAL
            // holds a CPU wake lock during playback so audio keeps going with the screen off.
            mPlayer.prepare(mediaSource);
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and starts the player for item_player_current. A missing local file drops its
     * download record; with no selected item the service shows a toast and stops itself.
     */
    private void initPlayFile() {
        if (item_player_current != null && item_player_current.getToken() != null) {
            file = Global.getProviderFindFile(PlayerService.this).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);

            if (file != null && file.exists()) {
                playVideoWithDecrypteOffline(file, item_player_current.getKeyNumber());
                // Sets the logo as artwork now; the course image loaded in the background replaces
                // it when it arrives.
                initPic();
                // Add a listener to see if the player is ready to play
                mPlayer.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                        // Re-asserts play once the player reports ready while playWhenReady is
                        // set.
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            mPlayer.setPlayWhenReady(true);
                        } else if (playbackState == Player.STATE_ENDED) {

                            // At the end of a file: save stats, release the player, then act on
                            // the repeat mode stored in preferences.
                            saveTimes();
                            if (mPlayer != null) {
                                mPlayer.stop();
                                mPlayer.release();
                                mPlayer = null;
                            }

                            if (class_id_intent == null) {
                                class_id_intent = getSharedPreference().getIdClassCurrent();
                            }
                            // Mode 3 stops the service and posts events that close both player
                            // activities.
                            if (sharedPreference.get_repeat_check() == 3) {
                                sharedPreference.set_repeat_check(3);
                                mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
                                getDurationHandler().removeCallbacks(getUpdateSeekBarTime());
                                stopForeground(true);
                                stopSelf();
                                sendPauseIntent();

                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));

                            } else {

                                // Mode 1 moves to the next course file (favorites reload the same
                                // file); when the stop-after-this-file flag is set it only
                                // broadcasts countdownfinish_string.
                                if (sharedPreference.get_repeat_check() == 1) {
                                    if (type_player == null) {
                                        if (getLast() != 1) {
                                            getNextFile();
                                        } else {
                                            sendcountdown_finish();
                                        }


                                    } else {
                                        String file_id = getItemPlayerCurrent().getId();
                                        getDoPlayeFilefav(file_id);
                                    }
                                } else if (sharedPreference.get_repeat_check() == 2) {
                                    // Mode 2 reloads the same file's record to play it again. Any
                                    // other mode value makes no new selection, so initPlayFile
                                    // below replays the same item.
                                    if (type_player == null) {
                                        getCurrentFile();
                                    } else {
                                        String file_id = getItemPlayerCurrent().getId();
                                        getDoPlayeFilefav(file_id);
                                    }
                                }
                                // Unless the stop-after-this-file flag is set, the chosen item
                                // starts at once. Otherwise the flag and timer value are cleared
                                // and pause_string is broadcast, leaving no player.
                                if (getLast() != 1) {
                                    initPlayFile();
                                } else {
                                    setLast(0);
                                    countdownMillis = 0;
                                    getDurationHandler().removeCallbacks(getUpdateSeekBarTime());
                                    sendPauseIntent();
                                    if (mPlayer != null) {
                                        refreshNotification();
                                    }

                                }
                            }

                        }
                    }
                });
                // Read right after prepare, so the duration may still be unset; the seek-bar loop
                // and getDetailforSerMusic read it again later.
                finalTime = (double) mPlayer.getDuration();
                timeElapsed = (double) mPlayer.getCurrentPosition();
                // Stats are loaded and watchTimeTask started before playback, then the
                // notification is posted and startPlayStopFile starts the prepared player.
                getTime();
                showNotification();
                startPlayStopFile();

            } else {
                dbInst.open();
                dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
                dbInst.close();
                Intent intent = new Intent("delete_string");
                LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(intent);
            }
        } else {
            Toast.makeText(PlayerService.this, "ابتدا فایلی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());

            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();

        }
    }

    private void getTime() {
        // The watch loop is removed before posting so only one runs, with arrayTime and counter
        // already restored for the new file.
        checkIsExistItem();

        isDestroy = true;
        watchTimeHandler.removeCallbacks(watchTimeTask);
        watchTimeHandler.postDelayed(watchTimeTask, 0);
    }

    private void sendIntent(Par_Music par_music, long milliscountdown) {
        // Sent as player_string with the progress snapshot and the remaining sleep-timer time;
        // sendMusicIntent forwards here.
        Intent countdown = new Intent("player_string");
        countdown.putExtra("musicpl", par_music);
        countdown.putExtra("milliscountdown", milliscountdown);
        LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(countdown);
    }


    private void sendPauseIntent() {
        // pause_string has no extras; listeners treat its arrival as the pause signal.
        Intent pause = new Intent("pause_string");
        LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(pause);
    }

    private void sendcountdown_start(long millisUntilFinished) {
        // countdown_string carries the remaining milliseconds, or -1 in stop-after-this-file mode.
        Intent countdown = new Intent("countdown_string");
        countdown.putExtra("millisUntilFinished", millisUntilFinished);
        LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(countdown);
    }

    private void sendcountdown_finish() {
        Intent countdownfinish = new Intent("countdownfinish_string");
        LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(countdownfinish);
    }

    private void sendStatusIntent(Par_Music par_music) {
        // state_string answers the statusid action with the same Par_Music payload as the progress
        // broadcast.
        Intent status = new Intent("state_string");
        status.putExtra("musicpl", par_music);
        LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(status);

    }

    private void getPlayeFile() {
        dbInst.open();
        // Picks the course's starting file by class_id_intent, as DbAdapter defines it.
        item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
    }

    private void getCurrentFile() {
        dbInst.open();
        String id = item_player_current.getId();
        // Re-reads the current item by id, so repeat-one plays a fresh copy of its download
        // record.
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id);
        dbInst.close();
    }

    private void getNextFile() {
        dbInst.open();
        // Looks up the file after the current one by sort order within its course; with none left
        // it wraps to the course's starting file by class_id_intent.
        String item_id = dbInst.Player_NextFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());
        if (item_id != null)
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(item_id);
        else
            item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
    }

    private void getPreviewFile() {
        dbInst.open();
        // Looks up the file before the current one; with none it falls back to
        // Select_Item_Play_File_ASC for the item's own course.
        String item_id = dbInst.Player_BeforeFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());
        if (item_id != null)
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(item_id);
        else
            item_player_current = dbInst.Select_Item_Play_File_ASC(item_player_current.getId_course());
        dbInst.close();
    }

    private void changeplayerSpeed(float speedf) {
      if (mPlayer != null){
          // Only the pro player honors the requested speed; otherwise playback is forced to 1.0.
          // Either way a null player is left alone.
          if (Global.playerIsPro()){
              PlaybackParameters param = new PlaybackParameters(speedf);
              mPlayer.setPlaybackParameters(param);
          }else {
              PlaybackParameters param = new PlaybackParameters(1);
              mPlayer.setPlaybackParameters(param);
          }

      }
    }

    private void getDoPlayeFilefav(String file_id) {
        dbInst.open();
        // Favorites are looked up per user, by the uuid saved in preferences and the file id.
        item_player_current = dbInst.SELECT_FavFile(sharedPreference.get_uuid(), file_id);
        dbInst.close();
    }


    private void getDoPlayeFile(String file_id) {
        dbInst.open();
        // Loads the downloaded file's record by id; the result may be null when the id is unknown.
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(file_id);
        dbInst.close();
    }

    private void sendMusicIntent(Par_Music par_music, long countdown) {
        sendIntent(par_music, countdown);
    }

    public double getTimeElapsed() {
        return timeElapsed;
    }

    /**
     * The setters in this block store the value and also return it.
     */
    public double setTimeElapsed(double timeElapsed) {
        return this.timeElapsed = timeElapsed;
    }

    public double getFinalTime() {
        return finalTime;
    }

    public double setFinalTime(double finalTime) {
        return this.finalTime = finalTime;
    }

    public Handler getDurationHandler() {
        return durationHandler;
    }

    public Runnable getUpdateSeekBarTime() {
        return updateSeekBarTime;
    }

    public ClsSharedPreference getSharedPreference() {
        return sharedPreference;
    }

    public Obj_File getItemPlayerCurrent() {
        return item_player_current;
    }

    public String setClassIdIntent(String class_id_intent) {
        return this.class_id_intent = class_id_intent;
    }

    public String getClassIdIntent() {
        return class_id_intent;
    }

    public String getTrainImg() {
        return train_img;
    }

    public String getCourseImg() {
        return course_img;
    }

    public String getTypePlayer() {
        return type_player;
    }

    /**
     * The same value drives the tick periods of both handler loops, so changing it changes how
     * often they run.
     */
    public float getPlaybackSpeed() {
        return getSpeed();
    }

    public int getLast() {
        return last;
    }

    public int setLast(int last) {
        return this.last = last;
    }

    public static boolean isWasPlaying() {
        return isWasPlaying;
    }

    public static boolean setWasPlaying(boolean wasPlaying) {
        isWasPlaying = wasPlaying;
        return isWasPlaying;
    }

    public Bitmap setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this.bitmap;
    }

    private void initPic() {
        try {
            // The image fetch runs on an IO thread. The logo is set right after subscribing, so
            // the notification always has a bitmap while the fetch runs.
            Observable.fromCallable(this::loadPicFromLink).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo));
    }

    /**
     * Builds the image URL from the base URL saved in preferences plus the item's image path. It
     * returns true because fromCallable does not accept a null result.
     */
    private Boolean loadPicFromLink() {
        getImageFromLink(sharedPreference.get_file_url() + item_player_current.getImg());
        return true;
    }

    private void getImageFromLink(String linkimg) {
        // DiskCacheStrategy.ALL caches both the original and the decoded image, so returning to a
        // file reuses its artwork.
        Glide.with(this)
                .asBitmap()
                .load(linkimg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


    }

    /**
     * Reads position and duration from the player and updates the shared fields, so the player and
     * current item must both exist before this is called.
     */
    private Par_Music getDetailforSerMusic() {
        timeElapsed = mPlayer.getCurrentPosition();
        finalTime = mPlayer.getDuration();
        Par_Music par_music = new Par_Music();
        par_music.setProgress((int) timeElapsed);
        par_music.setTotalTime(finalTime);
        par_music.setCurrentTime(timeElapsed);
        par_music.setFile_id(item_player_current.getId());
        par_music.setId_current_file(item_player_current.getId());
        par_music.setFile_name(item_player_current.getName());
        par_music.setFile_img(item_player_current.getImg());
        par_music.setFile_course(item_player_current.getName_course());
        par_music.setSort(item_player_current.getSort());
        par_music.setName_train(item_player_current.getName_train());
        par_music.setTrain_img(train_img);
        par_music.setCourse_img(course_img);
        par_music.setToken_file(item_player_current.getToken());

        return par_music;
    }

    /**
     * Last record fetched by getArrayFromDb; saveTimes chooses between update and insert based on
     * it.
     */
    public Obj_ViewFile viewFile = null;

    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), currentFileId);
        dbInst.close();
        return viewFile;
    }

    public String getCurrentTimeUsingCalendar() {
        Date date = Calendar.getInstance().getTime();
        // Locale.US keeps ASCII digits in the stored "yyyy-MM-dd HH:mm:ss" text whatever the
        // device locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    private static boolean isDestroy = false;
    /**
     * Copied into a newly inserted view record; end_date is stamped with the current time at
     * insert.
     */
    private String start_date = "", end_date = "";

    private void saveTimes() {
        isDestroy = false;
        // Without a player there is no position to save, so nothing is written and arrayTime keeps
        // its contents.
        if (mPlayer == null) {
            Log.i("playerService", "run: saveTimes is null mPlayer ");
            return;
        }

        // The playhead in milliseconds becomes the stored resume time.
        time_voice = (int) mPlayer.getCurrentPosition();
        Log.i("playerService", "run: saveTimes -> " + time_voice);
        // A record that already has a watch list is updated in place with percent, seconds, count
        // and position; otherwise a new record is inserted with a view count of 1.
        if (viewFile.getArrayWatchTime() != null) {
            dbInst.open();
            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(),
                    item_player_current.getId(),
                    calcPercentView(),
                    arrayTime.toString(),
                    String.valueOf(counter),
                    "0"
                    , time_voice,
                    "offline");
        } else {
            dbInst.open();
            Obj_ViewFile obj = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            obj.setId_file(item_player_current.getId());
            obj.setCount_view(1);
            obj.setId_user(sharedPreference.get_uuid());
            obj.setSource("offline");
            obj.setTime(String.valueOf(time_voice));
            obj.setType_file("voice");
            obj.setStart_date(start_date);
            obj.setEnd_date(end_date);
            obj.setCount_complete(String.valueOf(counter));
            obj.setPercent_watch(calcPercentView());
            obj.setArrayWatchTime(arrayTime.toString());
            obj.setIsSend("0");
            dbInst.INSERT_ViewFile(obj);
        }
        dbInst.close();
        // The heard-seconds list is emptied after writing, so the next file's pass starts from its
        // own stored list.
        arrayTime.clear();
    }

    /**
     * Distinct seconds heard in the current pass. Its toString form, such as "[0, 5, 6]", is what
     * saveTimes stores and strConvToList parses back.
     */
    private List<Integer> arrayTime = new ArrayList<>();

    /**
     * Strips brackets and spaces and splits on commas, so "[0, 5, 6]" adds 0, 5 and 6 to
     * arrayTime, skipping any already there. A bad entry stops the parse, but entries before it
     * are kept.
     */
    private List<Integer> strConvToList(String value) {
        try {
            if (value.length() > 0) {
                String[] item = value.replace("[", "").replace("]", "").replace((" "), "").split(",");
                for (String s : item) {
                    if (!arrayTime.contains(Integer.parseInt(s)))
                        arrayTime.add(Integer.parseInt(s));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayTime;
    }

    /**
     * Number of completed passes, restored from the stored record and written back by saveTimes.
     */
    private int counter = 0;

    /**
     * Returns the live list itself, not a copy, so callers that change it change the stats saved
     * for the file.
     */
    public List getArrayTime() {
        return arrayTime;
    }

}
