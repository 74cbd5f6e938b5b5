/*
 * Drives the discussion screens through Robolectric against the server the base class runs: the
 * two tabs of the discussion list, one discussion with its answer and a like, two votes sent back
 * to back, a vote answered after its screen is gone, and an unknown discussion. Each test signs
 * in, builds an activity from an Intent carrying the ids it reads, and hands each asynchronous
 * result to waitFor before asserting. Adapters and texts are filled only after responses reach the
 * main thread.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** The two discussion tabs, a discussion with the academy's answer, a vote on it; an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest extends StandInServerBase {

    @Test
    public void allDiscussionsOpenOneThatTheUserLikes() {
        signIn("09120000201", "سارا");
        Intent intent = new Intent().putExtra("product_uuid", "train-1");
        Act_Discuss discuss = Robolectric.buildActivity(Act_Discuss.class, intent).setup().get();
        waitFor(() -> discuss.viewPager.getAdapter() != null);
        ViewPager_Forum pages = (ViewPager_Forum) discuss.viewPager.getAdapter();
        // The casts require the all-discussions tab at page 1 and the user's own tab at page 0.
        Frg_AllDiscuss all = (Frg_AllDiscuss) pages.getItem(1);
        // The condition expects exactly two rows for train-1, so any other count keeps the test
        // waiting.
        waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() == 2);
        // Rows.row scrolls to the position and lays the list out first, so
        // findViewHolderForAdapterPosition finds an attached holder.
        Adapter_Discuss.ItemViewHolder row = Rows.row(all.rvList, 1);
        assertEquals("برای شروع یادگیری زبان از کدام دوره استفاده کنم؟", row.tv_content.getText().toString());

        row.cl_item.performClick();
        // Robolectric records a started activity without launching it, so the test takes the
        // Intent from the shadow and builds Act_DiscussSingle itself.
        Intent next = Shadows.shadowOf(discuss).getNextStartedActivity();
        Act_DiscussSingle single = Robolectric.buildActivity(Act_DiscussSingle.class, next).setup().get();
        waitFor(() -> single.tv_content.getText().length() > 0);
        assertEquals("دوره آموزش زبان انگلیسی را از بخش مقدمات شروع کنید.", single.tv_content.getText().toString());
        single.tv_like.performClick();
        waitFor(() -> single.tv_like.getText().toString().equals("1"));

        discuss.viewPager.setCurrentItem(0);
        Frg_MyDiscuss mine = (Frg_MyDiscuss) pages.getItem(0);
        waitFor(() -> mine.rvList.getAdapter() != null);
        // This user posted nothing, so the own tab's empty label is expected.
        assertEquals(View.VISIBLE, mine.tvNotItem.getVisibility());
    }

    @Test
    public void twoVotesSentTogetherEachReachTheirOwnRow() {
        signIn("09120000203", "نیما");
        Act_Discuss discuss = Robolectric.buildActivity(Act_Discuss.class, new Intent().putExtra("product_uuid", "train-1")).setup().get();
        waitFor(() -> discuss.viewPager.getAdapter() != null);
        Frg_AllDiscuss all = (Frg_AllDiscuss) ((ViewPager_Forum) discuss.viewPager.getAdapter()).getItem(1);
        waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() == 2);
        // Both counts are read before voting so the expected values are relative, e.g. a like
        // count of 3 must become 4 whatever the server started with.
        int likes = Integer.parseInt(Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 0).tv_like.getText().toString());
        int dislikes = Integer.parseInt(Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 1).tv_dislike.getText().toString());
        // The two taps go out with no wait between them, so both requests are in flight at once
        // and each response must update its own row.
        Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 0).tv_like.performClick();
        Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 1).tv_dislike.performClick();
        waitFor(() -> Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 1).tv_dislike.getText().toString().equals("" + (dislikes + 1)));
        assertEquals("" + (likes + 1), Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 0).tv_like.getText().toString());
    }

    @Test
    public void aVoteAnsweredAfterTheUserLeftIsDropped() {
        signIn("09120000204", "مینا");
        ActivityController<Act_Discuss> controller = Robolectric.buildActivity(Act_Discuss.class, new Intent().putExtra("product_uuid", "train-1")).setup();
        Act_Discuss discuss = controller.get();
        waitFor(() -> discuss.viewPager.getAdapter() != null);
        Frg_AllDiscuss all = (Frg_AllDiscuss) ((ViewPager_Forum) discuss.viewPager.getAdapter()).getItem(1);
        waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() == 2);
        new ClsSharedPreference(discuss).set_api_token("ended"); // the session ended on the server meanwhile
        TestScheduler network = new TestScheduler(); // the request leaves only when the test lets it
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            Rows.<Adapter_Discuss.ItemViewHolder>row(all.rvList, 0).tv_like.performClick();
            controller.pause().stop().destroy();
            network.triggerActions(); // the 401 comes back to a screen that is gone
            // Idling the main looper runs whatever the late 401 posted, so any activity it tried
            // to start would be recorded on the shadow.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Resetting in finally puts the default schedulers back even if a step throws, so
            // later tests do not run on the paused scheduler.
            RxJavaPlugins.reset();
        }
        // On a live screen a 401 opens another activity, as MessagesTest shows; here nothing may
        // be started.
        assertNull(Shadows.shadowOf(discuss).getNextStartedActivity());
    }

    @Test
    public void aDiscussionTheServerDoesNotKnowOffersARetry() {
        signIn("09120000202", "علی");
        Intent intent = new Intent().putExtra("message_uuid", "discuss-none").putExtra("img_color", 0);
        Act_DiscussSingle single = Robolectric.buildActivity(Act_DiscussSingle.class, intent).setup().get();
        waitFor(() -> single.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }
}
