/*
 * Covers bookmarked moments of stored files. StoredFiles places a file for the signed-in user, a
 * player marks a moment through Dialog_FavFile, and the bookmark is then reached from the drawer
 * through trainings, chapters and moments, played again and deleted. The second test does the same
 * for a voice, whose replay goes through PlayerService instead of an activity. next reads the
 * Intent an activity started from its shadow, and each later screen is built from it.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.exoplayer2.Player;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Bookmarked moments: marked in the video player, listed by chapter, played again from the moment, removed. */
@RunWith(RobolectricTestRunner.class)
public class FavFileTest extends StandInServerBase {

    /**
     * Returns null if nothing was started, so callers need an activity to have been started before
     * building from the result.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aMomentIsBookmarkedListedPlayedAndRemoved() throws Exception {
        Store.User user = signIn("09120000851", "Marker");
        // The file is stored under the user's uuid together with its course and training, the ids
        // by which the bookmark lists group it.
        StoredFiles.put(RuntimeEnvironment.getApplication(), server.url(), user.uuid, "file-2-1-1", "file-2-1-1.mp4", 1, 1, "course-2-1", "train-2");
        Activity host = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // StoredFiles.open gives the Intent for the course's stored file at position 0, started
        // from an offline host activity.
        Act_VideoPlayer video = Robolectric.buildActivity(Act_VideoPlayer.class, StoredFiles.open(host, "course-2-1", 0)).setup().get();
        // The end time reading "00:01" shows that the video has loaded, so a moment can be marked.
        waitFor(() -> video.tv_finaltime.getText().toString().equals("00:01"));
        video.iv_fav.performClick();

        Dialog_FavFile dialog = Robolectric.buildActivity(Dialog_FavFile.class, next(video)).setup().get();
        dialog.findViewById(R.id.tvsubmitComment).performClick(); // title and text are asked for first
        // An empty submit is refused with a toast, and the dialog stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("عنوان و متن"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.edt_title.setText("Key point");
        dialog.edt_content.setText("The red frame");
        dialog.findViewById(R.id.tvsubmitComment).performClick();
        // A filled submit finishes the dialog.
        assertTrue(dialog.isFinishing());

        // the drawer's bookmarked files: their trainings -> a training's chapters -> a chapter's moments
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // The drawer item is chosen by its label.
        main.OnclickListener("فایل های نشان شده");
        Act_FavFile_Course trains = Robolectric.buildActivity(Act_FavFile_Course.class, next(main)).setup().get();
        // Each level has one row (one training, one chapter, one moment), and each is opened
        // through its row's click target.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        StoredFiles.row(trains.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Act_FavFile_Course courses = Robolectric.buildActivity(Act_FavFile_Course.class, next(trains)).setup().get();
        assertEquals(1, courses.rvList.getAdapter().getItemCount());
        StoredFiles.row(courses.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Act_FavFile_File moments = Robolectric.buildActivity(Act_FavFile_File.class, next(courses)).setup().get();
        assertEquals(1, moments.rvList.getAdapter().getItemCount());
        StoredFiles.row(moments.rvList, 0).findViewById(R.id.ll_item).performClick();
        Intent again = next(moments);
        // The moment replays in the same video player, in offline mode, with the stored file name.
        assertEquals(Act_VideoPlayer.class.getName(), again.getComponent().getClassName());
        assertEquals("offline", again.getStringExtra("type"));
        assertEquals("file-2-1-1.mp4", again.getStringExtra("file_name"));

        StoredFiles.row(moments.rvList, 0).findViewById(R.id.rl_delete).performClick();
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk.performClick();
        // Confirming the delete dialog removes the row immediately.
        assertEquals(0, moments.rvList.getAdapter().getItemCount());
    }

    @Test
    public void aMomentOfAVoiceIsBookmarkedInItsPlayerAndPlaysAgainFromThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000852", "Listener");
        StoredFiles.put(app, server.url(), user.uuid, "file-3-1-2", "file-3-1-2.mp3", 2, 2, "course-3-1", "train-3");
        // The voice's course is set as the current one before the player opens.
        new ClsSharedPreference(app).setIdClassCurrent("course-3-1");
        Act_PlayFilePro player = Robolectric.buildActivity(Act_PlayFilePro.class, new Intent(app, Act_PlayFilePro.class)).setup().get();
        // The service returned here is driven directly below, since Robolectric does not deliver a
        // second start to it by itself.
        PlayerService service = StoredFiles.play(player);
        waitFor(() -> player.tv_finaltime.getText().toString().equals("00:01")); // the one-second tone, playing
        player.findViewById(R.id.tv_fav_list).performClick();

        Dialog_FavFile dialog = Robolectric.buildActivity(Dialog_FavFile.class, next(player)).setup().get();
        dialog.edt_title.setText("Chorus");
        dialog.edt_content.setText("The tone");
        dialog.findViewById(R.id.tvsubmitComment).performClick();
        Act_FavFile_File moments = Robolectric.buildActivity(Act_FavFile_File.class,
                new Intent(app, Act_FavFile_File.class).putExtra("id_course", "course-3-1")).setup().get();
        StoredFiles.row(moments.rvList, 0).findViewById(R.id.ll_item).performClick();
        // A voice moment restarts the service rather than an activity, with type_player set to
        // "favfile".
        Intent again = Shadows.shadowOf(app).getNextStartedService(); // the service, in bookmark mode, from the moment
        assertEquals("favfile", again.getStringExtra("type_player"));
        // The new Intent is handed over by a direct onStartCommand call, with start id 2 following
        // the first start.
        service.onStartCommand(again, 0, 2);
        waitFor(() -> service.mPlayer != null && service.mPlayer.getPlaybackState() == Player.STATE_READY);
        assertEquals("file-3-1-2", service.getItemPlayerCurrent().getId());
        // The moments list also starts the player screen for the replay.
        assertEquals(Act_PlayFilePro.class.getName(), next(moments).getComponent().getClassName());
    }
}
