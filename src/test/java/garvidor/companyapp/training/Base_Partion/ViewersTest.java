/*
 * Stores three files for one user, builds the offline training list as a host, and opens each
 * viewer with the intent that StoredFiles.open gives for a row. Rows are indexed in the order the
 * files were put: 0 is the video, 1 the pdf and 2 the picture. Each check waits for a sign that
 * the viewer read the decrypted bytes: the video's length, Glide's finished request, and the pdf's
 * rendered page. A second test sends a link through LinkIntentProvider and checks that the web
 * activity loads it and closes on back.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.WaterMarkMovable;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.SlideAdapter;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Viewers of stored files (video with watermark, picture, pdf) as the offline list opens them, and the web page. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest extends StandInServerBase {

    @Test
    public void storedVideoPictureAndPdfAreShownDecrypted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000821", "Viewer");
        StoredFiles.put(app, server.url(), user.uuid, "file-2-1-1", "file-2-1-1.mp4", 1, 1, "course-2-1", "train-2");
        StoredFiles.put(app, server.url(), user.uuid, "file-2-1-3", "file-2-1-3.pdf", 3, 3, "course-2-1", "train-2");
        StoredFiles.put(app, server.url(), user.uuid, "file-2-1-4", "file-2-1-4.jpg", 0, 4, "course-2-1", "train-2");
        android.app.Activity host = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();

        // The final-time label reads 00:01 only after the player has read the one-second file,
        // which needs the decrypted bytes.
        Act_VideoPlayer video = Robolectric.buildActivity(Act_VideoPlayer.class, StoredFiles.open(host, "course-2-1", 0)).setup().get();
        waitFor(() -> video.tv_finaltime.getText().toString().equals("00:01")); // the one-second MP4, decrypted
        boolean watermark = false;
        // The watermark is found among the video frame's direct children. Any WebView-free child
        // that is a WaterMarkMovable counts.
        for (int i = 0; i < video.fl_video.getChildCount(); i++) watermark |= video.fl_video.getChildAt(i) instanceof WaterMarkMovable;
        assertTrue(watermark);
        // The favourite button must show in the video viewer.
        assertEquals(View.VISIBLE, video.iv_fav.getVisibility());

        Act_ShowPic_adpter picture = Robolectric.buildActivity(Act_ShowPic_adpter.class, StoredFiles.open(host, "course-2-1", 2)).setup().get();
        SlideAdapter slides = (SlideAdapter) picture.viewPager.getAdapter();
        // A DrawableImageViewTarget built on the pager's image view reads the request Glide
        // attached to that view. The request is null until Glide starts a load.
        waitFor(() -> { // Glide's request for the pager's picture: complete once the decrypted bytes decode
            Request request = new DrawableImageViewTarget(slides.imgHelp).getRequest();
            return request != null && request.isComplete();
        });

        // The pdf row does not return a usable intent here. Instead it shows a dialog, and tvLocal
        // picks the stored copy, which makes the host start the reader.
        StoredFiles.open(host, "course-2-1", 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLocal).performClick();
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        // The reader is built from the very intent the host started, so its extras are the ones
        // the offline list set.
        Pdfact reader = Robolectric.buildActivity(Pdfact.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // A count of one means the reader's list laid out a row for the single page.
        assertEquals(1, reader.rvList.getChildCount()); // the decrypted copy's one page, rendered
    }

    @Test
    public void webPageOpensFromALink() {
        signIn("09120000822", "Reader");
        android.app.Activity host = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // The webview kind with the server's rules page should start the web activity from the
        // host.
        new LinkIntentProvider(host, new ClsSharedPreference(host)).link_intent("webview", server.url() + "rules", false);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        WebActivitySelectFile web = Robolectric.buildActivity(WebActivitySelectFile.class, intent).setup().get();
        // The shadow records the last URL loaded into the WebView, which must be the link passed
        // in.
        assertEquals(server.url() + "rules", Shadows.shadowOf(web.webView).getLastLoadedUrl());
        // Pressing back on the only page loaded must finish the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
