package garvidor.companyapp.training.Base_Partion.Free_File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** Free files: the grid pages in from the server; a guest is asked to log in, a user's tap plays the video online. */
@RunWith(RobolectricTestRunner.class)
public class FreeFilesTest extends StandInServerBase {

    @Test
    public void freeFilesPageInAndAVideoPlaysOnline() {
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_file_url(server.store.fileUrl()); // as Splash stores it
        Act_FreeFileList list = Robolectric.buildActivity(Act_FreeFileList.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_FreeFileList.class)).setup().get();
        // 10 a page: once the first page is shown, the list's scroll listener asks for the second (18 in all)
        waitFor(() -> list.rvList.getAdapter() != null && list.rvList.getAdapter().getItemCount() == 18);

        StoredFiles.row(list.rvList, 0).findViewById(R.id.clItem).performClick(); // a guest
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());

        signIn("09120000831", "Guest no more");
        StoredFiles.row(list.rvList, 0).findViewById(R.id.clItem).performClick();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("online", intent.getStringExtra("type"));
        assertEquals(server.store.fileUrl() + "file-1-1-1.mp4", intent.getStringExtra("file_name"));
        Act_VideoPlayer video = Robolectric.buildActivity(Act_VideoPlayer.class, intent).setup().get();
        waitFor(() -> video.tv_finaltime.getText().toString().equals("00:01"));
    }
}
