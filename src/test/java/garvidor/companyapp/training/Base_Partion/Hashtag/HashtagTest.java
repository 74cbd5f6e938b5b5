/*
 * Walks the hashtag screens with Robolectric. The first test opens the first hashtag from the list
 * of all hashtags and checks that each of its four pager tabs shows the expected number of rows.
 * It then opens a tagged text post and recreates both the post and the tag screen, to check that
 * their content comes back. The second test stores a voice file and starts PlayerService on it,
 * marks that service as running, and then downloads two posts. For each post it checks that
 * pressing play first asks to stop the running player. listed is the shared wait for a recycler to
 * hold an exact row count.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Channel_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** All hashtags, one hashtag's four tabs (trainings, channel posts, forum, files) and a tagged post. */
@RunWith(RobolectricTestRunner.class)
public class HashtagTest extends StandInServerBase {

    /**
     * The adapter is null-checked before the count is compared, so the check does not throw while
     * the list is still being set up. An exact count also fails if rows are duplicated.
     */
    private static void listed(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    @Test
    public void aHashtagListsWhatIsTaggedWithIt() {
        signIn("09120000601", "سارا");
        Act_List_All_Caters all = Robolectric.buildActivity(Act_List_All_Caters.class).setup().get();
        // A lower bound of five, while only row 0 is inspected below.
        waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() >= 5);
        Adapter_Hashtags_All.ItemViewHolder row = Rows.row(all.rvList, 0);
        assertEquals("زبان", row.tv_name.getText().toString());
        Rows.click(row.cl_Recruitment_click);

        // The controller is kept, not just the activity, because recreate at the end rebuilds this
        // same screen through it.
        ActivityController<Act_List_hashtag> tagScreen = Robolectric.buildActivity(Act_List_hashtag.class, Shadows.shadowOf(all).getNextStartedActivity()).setup();
        Act_List_hashtag tag = tagScreen.get();
        waitFor(() -> tag.viewPager.getAdapter() != null);
        ViewPager_Forum pages = (ViewPager_Forum) tag.viewPager.getAdapter();
        // The file tab at index 3 is checked as the pager first opens. Tabs 2, 0 and 1 are each
        // made current before their lists are checked.
        listed(((Frg_Hashtag_File) pages.getItem(3)).rvList, 8);
        tag.viewPager.setCurrentItem(2);
        listed(((Frg_Hashtag_Forum) pages.getItem(2)).rvList, 1);
        tag.viewPager.setCurrentItem(0);
        listed(((Frg_Hashtag_Train) pages.getItem(0)).rvList, 1);
        tag.viewPager.setCurrentItem(1);
        RecyclerView posts = ((Frg_Hashtag_channel) pages.getItem(1)).rvList;
        listed(posts, 3);

        // Row 2 of the channel tab must be a text post, because the fragment shown for it is cast
        // to Fragment_SingleTextPostHashtag below.
        Adapter_Channel_Hashtag.ItemViewHolder text = Rows.row(posts, 2);
        Rows.click(text.itemLayout);
        ActivityController<Act_Single_post_Hashtag> controller = Robolectric.buildActivity(Act_Single_post_Hashtag.class, Shadows.shadowOf(tag).getNextStartedActivity()).setup();
        Act_Single_post_Hashtag post = controller.get();
        // The post screen must hold exactly one fragment, the one that shows the post.
        waitFor(() -> post.getSupportFragmentManager().getFragments().size() == 1);
        Fragment_SingleTextPostHashtag shown = (Fragment_SingleTextPostHashtag) post.getSupportFragmentManager().getFragments().get(0);
        // tvPostTitle stays null until the fragment's view has been created, so it is checked
        // before its text is read.
        waitFor(() -> shown.tvPostTitle != null);
        assertEquals("دوره جدید", shown.tvPostTitle.getText().toString());

        // recreate destroys and rebuilds the activity as a configuration change does. The fragment
        // is therefore looked up again from the new activity's manager on every check, instead of
        // reusing the old reference.
        Act_Single_post_Hashtag turned = controller.recreate().get();
        waitFor(() -> turned.getSupportFragmentManager().getFragments().size() == 1
                && ((Fragment_SingleTextPostHashtag) turned.getSupportFragmentManager().getFragments().get(0)).tvPostTitle != null
                && ((Fragment_SingleTextPostHashtag) turned.getSupportFragmentManager().getFragments().get(0)).tvPostTitle.getText().toString().equals("دوره جدید"));

        // After recreation the file tab must again list eight rows, the same as before.
        Act_List_hashtag tagTurned = tagScreen.recreate().get(); // the tag's page is turned too
        waitFor(() -> tagTurned.viewPager.getAdapter() != null);
        listed(((Frg_Hashtag_File) ((ViewPager_Forum) tagTurned.viewPager.getAdapter()).getItem(3)).rvList, 8);
    }

    /** A tagged post's screen, once its post is shown. */
    private static Act_Single_post_Hashtag post(String uuid) {
        // The post is chosen only by the message_uuid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Single_post_Hashtag.class).putExtra("message_uuid", uuid);
        Act_Single_post_Hashtag post = Robolectric.buildActivity(Act_Single_post_Hashtag.class, intent).setup().get();
        // The play button is looked up by id, so the wait holds until the post layout containing
        // it has been inflated.
        waitFor(() -> post.findViewById(R.id.tv_play) != null);
        return post;
    }

    @Test
    public void aDownloadedPostAsksToStopTheCoursePlayerBeforeItPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User user = signIn("09120000602", "Listener");
        // Stored file locations are built from the file URL kept in preferences, so it is set
        // before any player runs.
        new ClsSharedPreference(app).set_file_url(server.store.fileUrl()); // as the home page leaves it
        // The arguments are type 2 (voice), sort 2, chapter course-3-1 and training train-3. put
        // fetches the file from the server, encrypts it into the voice folder and inserts its
        // downloaded row.
        StoredFiles.put(app, server.url(), user.uuid, "file-3-1-2", "file-3-1-2.mp3", 2, 2, "course-3-1", "train-3");
        // The current chapter is set to the one the stored file belongs to, before the player
        // screen is built.
        new ClsSharedPreference(app).setIdClassCurrent("course-3-1");
        Act_PlayFilePro player = Robolectric.buildActivity(Act_PlayFilePro.class, new Intent(app, Act_PlayFilePro.class)).setup().get();
        // play presses the play button and then starts the service by hand with the intent the
        // screen sent, because Robolectric does not start services itself.
        PlayerService service = StoredFiles.play(player);
        // The test waits until ExoPlayer has loaded the file and is ready to play.
        waitFor(() -> service.mPlayer != null && service.mPlayer.getPlaybackState() == Player.STATE_READY);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PlayerService.class);
        // The service started through buildService is not listed by Robolectric's ActivityManager
        // on its own. Setting this list makes any running-services query on it report
        // PlayerService.
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));

        // Both loop iterations are the same apart from the post uuid.
        for (String uuid : new String[]{"post-2-2", "post-1-3"}) { // a voice post, then a video post
            post(uuid).findViewById(R.id.tv_download).performClick();
            // The download screen's intent is read from the application's shadow, not the post
            // screen's, so it was started through the application context.
            Activity downloading = Robolectric.buildActivity(Dialog_Downloading.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            // The download screen finishes itself once the download is done, and the test waits
            // for that.
            waitFor(downloading::isFinishing);
            // A fresh post screen is built so its play button reflects the downloaded file.
            Act_Single_post_Hashtag post = post(uuid);
            assertEquals(View.VISIBLE, post.findViewById(R.id.tv_play).getVisibility());
            post.findViewById(R.id.tv_play).performClick();
            assertEquals("توقف پخش", ((Dialog_Custom) ShadowDialog.getLatestDialog()).getTitle());
            // getNextStartedActivity returns null here, meaning the play press started no activity
            // while the dialog is open.
            assertNull(Shadows.shadowOf(app).getNextStartedActivity()); // nothing plays until the user answers
            // Dismissing the dialog means the next iteration's getLatestDialog check looks at a
            // dialog opened by that iteration.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
