package garvidor.companyapp.training.Base_Partion.Fav_File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Bookmarked moments: marked in the video player, listed by chapter, played again from the moment, removed. */
@RunWith(RobolectricTestRunner.class)
public class FavFileTest extends StandInServerBase {

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aMomentIsBookmarkedListedPlayedAndRemoved() throws Exception {
        Store.User user = signIn("09120000851", "Marker");
        StoredFiles.put(RuntimeEnvironment.getApplication(), server.url(), user.uuid, "file-2-1-1", "file-2-1-1.mp4", 1, 1, "course-2-1", "train-2");
        Activity host = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        Act_VideoPlayer video = Robolectric.buildActivity(Act_VideoPlayer.class, StoredFiles.open(host, "course-2-1", 0)).setup().get();
        waitFor(() -> video.tv_finaltime.getText().toString().equals("00:01"));
        video.iv_fav.performClick();

        Dialog_FavFile dialog = Robolectric.buildActivity(Dialog_FavFile.class, next(video)).setup().get();
        dialog.findViewById(R.id.tvsubmitComment).performClick(); // title and text are asked for first
        assertTrue(ShadowToast.getTextOfLatestToast().contains("عنوان و متن"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.edt_title.setText("Key point");
        dialog.edt_content.setText("The red frame");
        dialog.findViewById(R.id.tvsubmitComment).performClick();
        assertTrue(dialog.isFinishing());

        // the chapter list of a training's bookmarks (the intent Adapter_FavFile_Train opens) -> its moments
        Act_FavFile_Course courses = Robolectric.buildActivity(Act_FavFile_Course.class,
                new Intent(host, Act_FavFile_Course.class).putExtra("id_train", "train-2")).setup().get();
        assertEquals(1, courses.rvList.getAdapter().getItemCount());
        StoredFiles.row(courses.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Act_FavFile_File moments = Robolectric.buildActivity(Act_FavFile_File.class, next(courses)).setup().get();
        assertEquals(1, moments.rvList.getAdapter().getItemCount());
        StoredFiles.row(moments.rvList, 0).findViewById(R.id.ll_item).performClick();
        Intent again = next(moments);
        assertEquals(Act_VideoPlayer.class.getName(), again.getComponent().getClassName());
        assertEquals("offline", again.getStringExtra("type"));
        assertEquals("file-2-1-1.mp4", again.getStringExtra("file_name"));

        StoredFiles.row(moments.rvList, 0).findViewById(R.id.rl_delete).performClick();
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk.performClick();
        assertEquals(0, moments.rvList.getAdapter().getItemCount());
    }
}
