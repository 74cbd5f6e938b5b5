/*
 * Plays stored voices through PlayerService from the Act_PlayFilePro screen. Robolectric records a
 * started service instead of running it. So the helpers build the service from the first recorded
 * intent, and after that each click's recorded intent is handed to onStartCommand by hand. The
 * screen changes only through what the service broadcasts, so its labels and visibility are
 * checked with waitFor. The tests cover speed, the sleep timer, next and stop; the three repeat
 * modes at a voice's end; and a row whose file is gone.
 */
package garvidor.companyapp.training.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.StandInServerBase;
import garvidor.companyapp.training.StartSession;
import server.Store;

/** Background audio: a stored voice decrypted and played, its screen fed by the service's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest extends StandInServerBase {

    /**
     * Prefix of the action strings that the service's onStartCommand reads; the tests append
     * countdown and stopservicep to it.
     */
    private static final String ACTION = "garvidor.company.training.component.action.";

    /** The player screen as the offline list opens it, the course's voice chosen. */
    private static Act_PlayFilePro openScreen(Application app, String course) {
        // The current class id decides which course's stored voices the screen lists.
        new ClsSharedPreference(app).setIdClassCurrent(course);
        return Robolectric.buildActivity(Act_PlayFilePro.class, new Intent(app, Act_PlayFilePro.class)
                .putExtra("train_img", "train-3.jpg").putExtra("course_img", course + ".jpg")).setup().get();
    }

    private static PlayerService startService(Application app) {
        // The intent that the play click passed to startService, which the service must be built
        // with.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        PlayerService service = Robolectric.buildService(PlayerService.class, intent).create().get();
        // The first command uses start id 1. Later commands go through send with id 2.
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    private static void send(PlayerService service, Intent intent) {
        service.onStartCommand(intent, 0, 2);
    }

    @Test
    public void storedVoicePlaysWithSpeedTimerNextAndStop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000811", "Listener");
        // Two stored voices of the same course, which give the screen two rows and something to
        // play next.
        StoredFiles.put(app, server.url(), user.uuid, "file-3-1-2", "file-3-1-2.mp3", 2, 2, "course-3-1", "train-3");
        StoredFiles.put(app, server.url(), user.uuid, "file-3-2-2", "file-3-2-2.mp3", 2, 6, "course-3-1", "train-3");
        new ClsSharedPreference(app).set_repeat_check(2); // the one-second tone plays again while the test acts

        Act_PlayFilePro screen = openScreen(app, "course-3-1");
        // The row count equals the two voices put for this course.
        assertEquals(2, screen.rv_media.getAdapter().getItemCount());
        screen.img_playstop.performClick(); // play: the service starts with the course's first voice
        PlayerService service = startService(app);
        waitFor(() -> service.mPlayer != null && service.mPlayer.getPlaybackState() == Player.STATE_READY);
        // The player reports about 1000 ms, within 100 ms, only after the decrypted file was read.
        assertEquals(1000, service.mPlayer.getDuration(), 100); // the one-second tone, decrypted
        // The name label is set from the service's broadcast for the voice now playing.
        waitFor(() -> screen.tv_name.getText().toString().equals("name file-3-1-2"));

        screen.tv_spd.performClick(); // speed 1.0 -> 1.5
        // The speed click starts the service again, and its intent is passed to the running
        // service.
        send(service, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(1.5f, service.mPlayer.getPlaybackParameters().speed, 0.01f);

        // Starts the sleep timer directly. The screen shows its panel once the service reports it.
        send(service, new Intent(ACTION + "countdown").putExtra("countdown", 15));
        waitFor(() -> screen.rl_sleep.getVisibility() == View.VISIBLE);
        screen.findViewById(garvidor.companyapp.training.R.id.iv_close_sleep).performClick();
        // Closing the panel sends the service a command, after which the static timer field must
        // be cleared.
        send(service, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(PlayerService.countDownTimer);

        Shadows.shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        screen.findViewById(garvidor.companyapp.training.R.id.ivPlayeFile_next).performClick(); // the course's next voice
        // The next click's intent moves the service to the second stored voice.
        send(service, Shadows.shadowOf(app).getNextStartedService());
        assertEquals("file-3-2-2", service.getItemPlayerCurrent().getId());
        waitFor(() -> screen.tv_name.getText().toString().equals("name file-3-2-2"));

        // The stop command must both finish the screen and stop the service through stopSelf.
        send(service, new Intent(ACTION + "stopservicep"));
        waitFor(screen::isFinishing);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    /** Plays the current voice to its end; the player the service then holds, once ready. */
    private void playToEnd(PlayerService service) {
        // Keeps the current player so the wait can tell when the service has replaced it.
        Player ended = service.mPlayer;
        // Seeking to the duration brings playback to its end, which makes the service act on the
        // repeat mode.
        ended.seekTo(ended.getDuration());
        // Waits for a different player that is ready, or for none at all, which means nothing
        // plays next.
        waitFor(() -> service.mPlayer != ended && (service.mPlayer == null || service.mPlayer.getPlaybackState() == Player.STATE_READY));
    }

    /** With the start command's speaker, a voice lasts its length on the app's clock, however busy the machine. */
    @Test
    @Config(shadows = StartSession.ShadowSpeaker.class)
    public void theEndOfAVoicePlaysTheNextTheSameOrNothingByTheRepeatMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000813", "Listener");
        StoredFiles.put(app, server.url(), user.uuid, "file-3-1-2", "file-3-1-2.mp3", 2, 2, "course-3-1", "train-3");
        StoredFiles.put(app, server.url(), user.uuid, "file-3-2-2", "file-3-2-2.mp3", 2, 6, "course-3-1", "train-3");
        Act_PlayFilePro screen = openScreen(app, "course-3-1");
        // The screen starts in play-all mode.
        assertEquals(View.VISIBLE, screen.tvAllPlay.getVisibility()); // the first mode: play all
        screen.img_playstop.performClick();
        PlayerService service = startService(app);
        waitFor(() -> service.mPlayer != null && service.mPlayer.getPlaybackState() == Player.STATE_READY);

        // In play-all mode, the end of the first voice moves on to the second.
        playToEnd(service);
        assertEquals("file-3-2-2", service.getItemPlayerCurrent().getId());
        // Each click on this button moves the repeat mode on by one.
        screen.ivSinglePlay.performClick(); // repeat this one
        assertEquals(View.VISIBLE, screen.tvSinglePlay.getVisibility());
        playToEnd(service);
        // In repeat-one mode, the same voice is chosen again at its end.
        assertEquals("file-3-2-2", service.getItemPlayerCurrent().getId());
        // Idles the main looper so the next click is not dropped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.ivSinglePlay.performClick(); // stop at the end
        playToEnd(service);
        // In the third mode, the end of the voice finishes the screen and stops the service.
        waitFor(screen::isFinishing);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aVoiceWhoseFileIsGoneLosesItsRowAndTheScreenSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000812", "Listener");
        // putRow writes only the download row, with no file behind it.
        StoredFiles.putRow(app, user.uuid, "file-1-1-2", "file-1-1-2.mp3", 2, 2, "course-1-1", "train-1");

        Act_PlayFilePro screen = openScreen(app, "course-1-1");
        screen.img_playstop.performClick();
        startService(app);
        // The service reports the missing file through this toast text.
        waitFor(() -> "فایل در حافظه یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        DbAdapter db = new DbAdapter(app).open();
        // The download row for the missing file must have been deleted.
        assertNull(db.SELECT_ITEM_DOWNLOAD("file-1-1-2"));
        db.close();
    }
}
