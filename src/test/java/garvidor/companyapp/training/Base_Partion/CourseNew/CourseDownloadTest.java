/*
 * Exercises the newer course page, Act_Course_Single_New, and downloads. It covers a free file
 * stored encrypted and read back, a downloaded voice played through PlayerService, the share,
 * support and introduce actions before and after sign-in, and stopping and cancelling downloads
 * from the download list. openCourse sets the file base URL and waits for the course's four file
 * rows. row lays out the list so that a holder exists at a position, and queue reads the signed-in
 * user's download rows from the local database. Downloads are tracked through the queue status:
 * the asserts treat 2 as finished and 1 as stopped.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Download.FileDownloader;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.StandInServerBase;

/** Courses, their files and downloads: course page, download into the app's storage, the download list. */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadTest extends StandInServerBase {

    /**
     * The Robolectric application, shared by the helpers for preferences, the database and file
     * lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Act_Course_Single_New openCourse(String uuid) {
        new ClsSharedPreference(app).set_file_url(server.store.fileUrl()); // as the home page leaves it
        Intent intent = new Intent(app, Act_Course_Single_New.class).putExtra("product_uuid", uuid);
        Act_Course_Single_New page = Robolectric.buildActivity(Act_Course_Single_New.class, intent).setup().get();
        // The course has four file rows; below, position 1 is the voice and position 2 is the pdf.
        waitFor(() -> page.rvList.getAdapter().getItemCount() == 4);
        return page;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by up to 4000 pixels makes the RecyclerView bind
        // holders; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private List<Obj_File> queue() {
        // The database is opened on each call and closed after the select, so polling through
        // waitFor leaves no connection open.
        DbAdapter db = new DbAdapter(app).open();
        // Rows are selected for the uuid stored in preferences, which belongs to the signed-in
        // user.
        List<Obj_File> rows = db.SELECT_LIST_DOWNLOAD(new ClsSharedPreference(app).get_uuid());
        db.close();
        return rows;
    }

    @Test
    public void aFreeFileDownloadsEncryptedAndTheOfflineReaderGetsItBack() throws Exception {
        signIn("09120000071", "Sara");
        Act_Course_Single_New page = openCourse("course-1-1");
        assertEquals("مقدمات", page.tv_title_train.getText().toString());

        // the pdf row (third): download; the free file is opened on the server first (freefile)
        ((Adapter_List_File_New.ViewHolderPayedOrFree) row(page.rvList, 2)).tv_download.performClick();
        // A single queued row with status 2 means the file finished downloading.
        waitFor(() -> queue().size() == 1 && queue().get(0).getStatus() == 2);

        Obj_File saved = queue().get(0);
        assertEquals("file-1-1-3", saved.getId());
        assertEquals("course-1-1", saved.getId_course());
        assertEquals("train-1", saved.getId_train());
        // The stored file's name is derived from the token and looked up as type 3, and its length
        // must match the bytes the server returns.
        File file = Global.getProviderFindFile(app).getFileByType(Global.namefileEncrtput(saved.getToken()), 3);
        byte[] served;
        // The served copy is fetched directly from the base URL plus the token, to compare with
        // what was stored.
        try (InputStream in = new URL(new ClsSharedPreference(app).get_file_url() + saved.getToken()).openStream()) {
            served = in.readAllBytes();
        }
        assertEquals(served.length, file.length());
        // ISO-8859-1 maps each byte to one char, so this prefix check works on the raw bytes; a
        // stored file that still began with %PDF would be plaintext.
        assertFalse(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF")); // stored encrypted
        // Decrypting with the row's key number and AES/CTR/NoPadding gives back exactly the served
        // bytes. CTR mode keeps the length unchanged, which is why the length check above holds.
        assertArrayEquals(served, Global.createByteArrayOfFile(saved.getKeyNumber(), file.getPath(), "AES/CTR/NoPadding"));

        // the page shows the row as downloaded as soon as the download ends
        assertTrue(row(page.rvList, 2) instanceof Adapter_List_File_New.ViewHolderDownloaded);

        // the download list counts it as done and shows no running download
        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class).setup().get();
        // The list has one row, and tv_boxdlnodata is visible because no download is running.
        assertEquals(1, list.rv_download.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.tv_boxdlnodata.getVisibility());
        // The completed counter's text begins with the count, 1.
        assertTrue(list.tv_Download_complete.getText().toString().startsWith("1"));
    }

    @Test
    public void aDownloadedVoiceTappedAgainPlaysInTheOfflinePlayer() {
        signIn("09120000074", "Sara");
        Act_Course_Single_New page = openCourse("course-1-1");
        ((Adapter_List_File_New.ViewHolderPayedOrFree) row(page.rvList, 1)).tv_download.performClick(); // the voice
        waitFor(() -> queue().size() == 1 && queue().get(0).getStatus() == 2);
        ((Adapter_List_File_New.ViewHolderDownloaded) row(page.rvList, 1)).fl_save.performClick();

        // Tapping a downloaded voice starts the player service with this action instead of
        // downloading again.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("garvidor.company.training.component.action.startservicep", start.getAction());
        // Robolectric does not run a started service by itself, so the service is built from the
        // same Intent and onStartCommand is called by hand.
        PlayerService service = Robolectric.buildService(PlayerService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        // STATE_READY means the player has loaded the file.
        waitFor(() -> service.mPlayer != null && service.mPlayer.getPlaybackState() == Player.STATE_READY);
        assertEquals("file-1-1-2", service.getItemPlayerCurrent().getId());
        Intent screen = Shadows.shadowOf(page).getNextStartedActivity();
        // The expected screen class follows Global.playerIsPro(), so the assertion holds under
        // either setting.
        assertEquals((Global.playerIsPro() ? Act_PlayFilePro.class : Act_PlayFile.class).getName(), screen.getComponent().getClassName());
    }

    @Test
    public void theCoursePageSharesAndAfterSignInOpensSupportAndTheIntroduceDialog() {
        Act_Course_Single_New page = openCourse("course-1-1");
        // Before sign-in, the support action shows a dialog and starts nothing.
        page.findViewById(R.id.tv_support).performClick(); // signed out: asks to sign in first
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        signIn("09120000073", "Nima");
        page.findViewById(R.id.tv_share).performClick();
        // Sharing goes through a chooser Intent.
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(page).getNextStartedActivity().getAction());
        page.findViewById(R.id.tv_support).performClick();
        Intent support = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Act_SelectType.class.getName(), support.getComponent().getClassName());
        // The select-type screen is opened in support mode through the is_support extra.
        assertTrue(support.getBooleanExtra("is_support", false));
        page.findViewById(R.id.tv_add).performClick();
        Intent introduce = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Dialog_SendPhone.class.getName(), introduce.getComponent().getClassName());
        // The introduce dialog is told which course it is for through product_uuid.
        assertEquals("course-1-1", introduce.getStringExtra("product_uuid"));
    }

    @Test
    public void theDrawersDownloadListStopsAndCancelsTheRunningDownload() {
        signIn("09120000072", "Ali");
        Act_Course_Single_New page = openCourse("course-1-1");
        // The adapter's data supplies the first two files, which are queued directly below.
        List<Obj_Data> files = ((Adapter_List_File_New) page.rvList.getAdapter()).getData();
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // The drawer item is chosen by its label, the same way a drawer tap passes it.
        main.OnclickListener("لیست دانلود"); // the drawer's item
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        // two queued; the first runs (its end would reach the main looper, which doesn't turn here)
        Adapter_List_File_New.download(page, files.get(0), null);
        Adapter_List_File_New.download(page, files.get(1), null);
        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class, open).create().start().resume().get();
        // rl_percentage is visible and the file name is shown, so the list sees the first download
        // running.
        assertEquals(View.VISIBLE, list.rl_percentage.getVisibility());
        assertEquals(files.get(0).getTitle(), list.tv_namefile.getText().toString());

        list.rl_btnminimize.performClick(); // stop: the row stays, stopped; the next one starts
        // The stopped row keeps status 1, and FileDownloader.running now holds the second file.
        assertEquals(1, queue().get(0).getStatus());
        assertEquals(files.get(1).getUuid(), FileDownloader.running.getId());

        list.cancellDialog(); // its button's click (ButterKnife debounces the second click): unfinished rows leave the queue
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk.performClick();
        // After the confirmation, no download runs, the queue is empty and the empty-list text
        // shows.
        assertNull(FileDownloader.running);
        assertTrue(queue().isEmpty());
        assertEquals(View.VISIBLE, list.tv_noitem.getVisibility());
    }
}
