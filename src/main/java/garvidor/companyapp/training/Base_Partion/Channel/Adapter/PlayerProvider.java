/*
 * Plays one local file at a time with a single MediaPlayer and reports its state to the screen
 * through EventBus PlayerEvent posts. startPlaying creates the player and runs AsyncCreatePlayer,
 * which resolves the file from the link saved in shared preferences and prepares it off the main
 * thread; onPostExecute then starts playback. While playing, a Timer posts position and duration
 * every 900 ms, and pausing or stopping cancels it. Calling startPlaying again toggles play and
 * pause for the same link, or stops and restarts for a different one.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

public class PlayerProvider {
    private Context contInst;
    private MediaPlayer mPlayer;
    /**
     * Link of the loaded file; it stays empty until startPlaying, so seekToPlayer and checkStop
     * ignore any non-empty link before then.
     */
    private String urlLink = "";
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private String messageId = "";
    private AsyncCreatePlayer async;

    private ClsSharedPreference sharedPreference;

    private String userName = "";

    /**
     * Position and duration in milliseconds, refreshed by the timer, checkPlayerIsPause and
     * onPostExecute and sent in player_info events.
     */
    private long currentTime = 0;
    private long totalTime = 0;
    private Timer timer;

    public PlayerProvider(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private void emptyTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Schedules a task with no initial delay that repeats every 900 ms. While the player is
     * playing, each run posts a player_info event with position, duration and userName, plus an
     * icon event. Once mPlayer has been nulled, the task cancels the timer itself.
     */
    private void intiTimer() {

        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {

                    if (mPlayer != null) {
                        if (mPlayer.isPlaying()) {

                            if (mPlayer != null) {
                                currentTime = mPlayer.getCurrentPosition();
                                Log.d("POSITION", String.valueOf(currentTime));
                                totalTime = mPlayer.getDuration();

                                if (mPlayer.isPlaying()) {
                                    showIconPlayOrPause(true);
                                } else {
                                    showIconPlayOrPause(false);
                                }
                            } else {
                                currentTime = 0;
                                totalTime = 0;
                            }
                            PlayerEvent ev = new PlayerEvent();
                            ev.setType("player_info");
                            ev.setUserName(userName);
                            ev.setCurrentTime(currentTime);
                            ev.setTotalTime(totalTime);

                            EventBus.getDefault().post(ev);

                        }
                    } else {
                        emptyTimer();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 0, 900);

    }

    /**
     * Posts a one-off player_info snapshot. It returns true whenever a player exists, playing or
     * paused, and false only when none exists.
     */
    public boolean checkPlayerIsPause() {
        if (mPlayer != null) {
            currentTime = mPlayer.getCurrentPosition();
            totalTime = mPlayer.getDuration();

            PlayerEvent ev = new PlayerEvent();
            ev.setType("player_info");
            ev.setUserName(userName);
            ev.setCurrentTime(currentTime);
            ev.setTotalTime(totalTime);

            EventBus.getDefault().post(ev);

            return true;
        }
        return false;
    }

    private void handleCompletion(MediaPlayer mp) {
        stopPlayer();
    }

    /**
     * Static entry point that forwards a completion to the provider, which ends in stopPlayer.
     */
    public static void onPlayerCompletion(PlayerProvider provider, MediaPlayer mp) {
        provider.handleCompletion(mp);
    }

    /**
     * Also works with no player: it still cancels the timer and any pending preparation task and
     * posts player_stoped. Nulling mPlayer makes the next startPlaying call take the create
     * branch.
     */
    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        emptyTimer();
        showIconPlayOrPause(true);
        if (async != null) {
            async.cancel(true);
            async.isCancelled();
        }
        PlayerEvent ev = new PlayerEvent();
        ev.setType("player_stoped");
        EventBus.getDefault().post(ev);
    }

    /**
     * true maps to icon_pause and false to icon_play; for example, after start() it is called with
     * true, and after pause() with false.
     */
    private void showIconPlayOrPause(boolean status) {
        PlayerEvent ev = new PlayerEvent();
        ev.setType("player_status_icon");
        ev.setIcon(!status ? "icon_play" : "icon_pause");
        EventBus.getDefault().post(ev);
    }

    /**
     * Requires a non-null, prepared mPlayer. Pausing cancels the progress timer, starting restarts
     * it, and the icon event follows the new state.
     */
    private void startPlayStopFile() {

        boolean stat = false;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            emptyTimer();
        } else {
            mPlayer.start();
            intiTimer();
            stat = true;
        }
        showIconPlayOrPause(stat);

    }


    /**
     * The player field captures mPlayer when the task is constructed, so startPlaying must assign
     * the new MediaPlayer before creating the task.
     */
    public class AsyncCreatePlayer extends AsyncTask<Void, Void, String> {
        private final MediaPlayer player = mPlayer;

        private AsyncCreatePlayer() {
        }

        @Override
        public String doInBackground(Void... comments) {

            // Posts the loading-on event from the worker thread; onPostExecute posts the matching
            // loading-off event in every outcome.
            PlayerEvent ev = new PlayerEvent();
            ev.setType("player_prepare");
            ev.setPrepareLoading(true);
            EventBus.getDefault().post(ev);

            // Returns one of two fixed messages on failure and an empty string on success;
            // onPostExecute treats any non-empty result as failure.
            try {
                if (sharedPreference.getLinkName() == null) {
                    return "\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644";
                }
                // The file is looked up from the link that startPlaying saved in shared
                // preferences, not from urlLink directly.
                File file = Global.getProviderFindFile(contInst).getFileByType(sharedPreference.getLinkName(), -1);
                if (file == null || !file.exists()) {
                    return "\u0641\u0627\u06cc\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f";
                } else {
                    player.setDataSource(file.getPath());

                    // prepare() blocks until ready, which is why it runs here rather than on the
                    // main thread.
                    player.prepare();
                    player.setWakeMode(contInst, PowerManager.PARTIAL_WAKE_LOCK); // It will work when screen off
                }
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                return "\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644";
            }

            return "";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only the two known failure messages are shown as a toast.
            if (result.equalsIgnoreCase("\u0641\u0627\u06cc\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f") || result.equalsIgnoreCase("\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644")) {
                Toast.makeText(contInst, result, Toast.LENGTH_SHORT).show();
            }
            PlayerEvent ev = new PlayerEvent();
            ev.setType("player_prepare");
            ev.setPrepareLoading(false);
            EventBus.getDefault().post(ev);

            // On failure the unprepared player is released and nulled, so the next startPlaying
            // call creates a fresh one instead of toggling.
            if (!result.isEmpty()) {
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                return;
            }

            totalTime = mPlayer.getDuration();
            currentTime = mPlayer.getCurrentPosition();
            // The player is prepared but not yet playing, so this starts it, starts the timer and
            // posts icon_pause.
            startPlayStopFile();
        }
    }

    /**
     * seek is a percentage of the duration: with a 240000 ms track, seek 25 gives 240000 * 25 /
     * 100 = 60000 ms. The call is ignored when linkName differs from the loaded link or no player
     * exists.
     */
    public void seekToPlayer(int seek, String linkName) {
        if (this.urlLink.equals(linkName)) {
            if (mPlayer != null) {
                int totalDur = mPlayer.getDuration();
                int seekPosition = totalDur * seek / 100;
                mPlayer.seekTo(seekPosition);
            }
        }
    }

    /**
     * Needs storage access unless the platform check says none is required. Otherwise it requests
     * permission, which assumes contInst is an Activity, and plays nothing in this call.
     */
    public void startPlaying(String urlLink) {
        if ((Global.checkNotNeedPermissionStorage()) || (Global.checkPermissionStorage(contInst))) {
            if (mPlayer == null) {
                this.urlLink = urlLink;
                // Saved to shared preferences because AsyncCreatePlayer reads the link from there.
                sharedPreference.setLinkName(urlLink);
                mPlayer = new MediaPlayer();

                if (async != null) {
                    async.cancel(true);
                    async.isCancelled();
                }
                if (async != null) {
                    async.cancel(true);
                }
                async = new AsyncCreatePlayer();
                async.execute();

            } else {
                // The same link toggles play and pause. A different link stops the current one and
                // recurses, and the recursive call takes the create branch because stopPlayer
                // nulled mPlayer.
                if (this.urlLink.equals(urlLink)) {
                    startPlayStopFile();
                } else {
                    stopPlayer();
                    startPlaying(urlLink);
                }
            }

            // Set on every call, including toggles; completion runs handleCompletion, which stops
            // and releases the player.
            mPlayer.setOnCompletionListener(this::handleCompletion);

        } else {
            Global.getPermissionStorage((Activity) contInst);
        }
    }

    /**
     * Stops playback only when url equals the loaded link.
     */
    public void checkStop(String url) {
        if (url.equals(urlLink)) {
            stopPlayer();
        }
    }

}
