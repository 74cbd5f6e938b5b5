/*
 * Tests the offline library with Robolectric. The first test stores four encrypted files of one
 * chapter through StoredFiles. It then moves from the training list to the chapter's list to the
 * file tabs, checks the intent or service that each file kind starts, and deletes the video. The
 * second test checks that the library sends a user who is not signed in to the login screen. next
 * reads and consumes the latest activity a screen started, so each call must come right after the
 * click that caused it.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Offline library: trainings -> chapters -> the chapter's stored files in tabs; open each kind, delete one. */
@RunWith(RobolectricTestRunner.class)
public class OfflineLibraryTest extends StandInServerBase {

    private static Intent next(android.app.Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void storedFilesOpenInTheirViewersAndOneIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000801", "Offline");
        // tokens and types are parallel arrays. For example, i = 1 stores id file-3-1-2 with token
        // file-3-1-2.mp3, type 2 (voice) and sort 2.
        String[] tokens = {"file-3-1-1.mp4", "file-3-1-2.mp3", "file-3-1-3.pdf", "file-3-1-4.jpg"};
        int[] types = {1, 2, 3, 0};
        for (int i = 0; i < tokens.length; i++) {
            StoredFiles.put(app, server.url(), user.uuid, "file-3-1-" + (i + 1), tokens[i], types[i], i + 1, "course-3-1", "train-3");
        }

        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // There is one training row because all four files share train-3.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        StoredFiles.row(trains.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Act_Offline_Course courses = Robolectric.buildActivity(Act_Offline_Course.class, next(trains)).setup().get();
        // The title comes from putRow, which stores the training name as "name " followed by the
        // training id.
        assertEquals("name train-3", courses.tv_title.getText().toString());
        StoredFiles.row(courses.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Act_Offline_File files = Robolectric.buildActivity(Act_Offline_File.class, next(courses)).setup().get();
        // The all-files tab is found by its fragment type, not by its position among the five
        // tabs.
        assertEquals(5, files.tabLayout.getTabCount());
        Frg_File_All_Offline all = null;
        for (Fragment fragment : files.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Frg_File_All_Offline) all = (Frg_File_All_Offline) fragment;
        }
        // The row positions used below follow the order the files were stored in: 0 video, 1
        // voice, 2 pdf, 3 image.
        assertEquals(4, all.rvList.getAdapter().getItemCount());

        // voice: the background player and its screen
        StoredFiles.row(all.rvList, 1).findViewById(R.id.rl_item).performClick();
        // The voice row starts a service on the application and also opens the player screen, and
        // both are checked.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("garvidor.company.training.component.action.startservicep", service.getAction());
        assertEquals("file-3-1-2", service.getStringExtra("idfile"));
        assertEquals(Act_PlayFilePro.class.getName(), next(files).getComponent().getClassName());
        // video: the offline video player
        StoredFiles.row(all.rvList, 0).findViewById(R.id.rl_item).performClick();
        Intent video = next(files);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("offline", video.getStringExtra("type"));
        assertEquals("file-3-1-1.mp4", video.getStringExtra("file_name"));
        // image: the picture viewer, reading the stored copy
        StoredFiles.row(all.rvList, 3).findViewById(R.id.rl_item).performClick();
        Intent picture = next(files);
        assertEquals(Act_ShowPic_adpter.class.getName(), picture.getComponent().getClassName());
        // The picture viewer receives a type extra of 1. A missing extra would read as the default
        // 0 and fail.
        assertEquals(1, picture.getIntExtra("type", 0));
        // pdf: "read here" decrypts a copy for the reader
        StoredFiles.row(all.rvList, 2).findViewById(R.id.rl_item).performClick();
        // The pdf row opens a chooser dialog. tvLocal is its in-app choice and tvExternal its
        // outside-app choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLocal).performClick();
        // The reader is not started during the click, so the test waits. It peeks, so the intent
        // is still there for next.
        waitFor(() -> Shadows.shadowOf(files).peekNextStartedActivity() != null);
        assertEquals(Pdfact.class.getName(), next(files).getComponent().getClassName());
        // pdf: the outside reader gets the stored file through the app's file provider
        StoredFiles.row(all.rvList, 2).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExternal).performClick();
        // A content scheme means the outside app receives a provider URI rather than a plain file
        // path.
        assertEquals("content", next(files).getData().getScheme());

        // delete the video: its file and row go, the list shrinks
        StoredFiles.row(all.rvList, 0).findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Dialog_Custom) dialog).btnOk.performClick();
        assertEquals(3, all.rvList.getAdapter().getItemCount());
        // Only the chosen file is removed: the video's encrypted copy is gone while the voice file
        // is still there.
        assertFalse(StoredFiles.file(app, tokens[0], 1).exists());
        assertTrue(StoredFiles.file(app, tokens[1], 2).exists());
    }

    @Test
    public void aGuestIsSentToLogin() {
        // No signIn is called in this test, so the library screen is opened with no user.
        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // The training list redirects to login and finishes itself instead of listing anything.
        assertEquals(Act_Login.class.getName(), next(trains).getComponent().getClassName());
        assertTrue(trains.isFinishing());
    }
}
