/*
 * Drives the forum screens with Robolectric against the server the base class provides. The first
 * test opens the last row of the pager's third tab, likes a reply and the topic, posts an answer
 * and reloads to see the reply count. The second test has a topic rejected while its title is
 * empty, then submits it in a category chosen from a picker and filters the list by that category.
 * Each next screen is built from the intent the previous one started, so every build must follow
 * the click that started it. The two helpers hold the pager wait and the picker round trip.
 */
package garvidor.companyapp.training.Base_Partion.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_answer_childern_forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.StandInServerBase;

/** The forum: a topic with its answers and their answers, votes, an answer; a new topic in a picked category, and that category's topics. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest extends StandInServerBase {

    /** The newest-first tab, once at least count topics are listed (the tests add topics to one server). */
    private static Frg_Forum_First newest(Act_Forum forum, int count) {
        // getItem can only be called once the activity has installed its pager adapter; the cast
        // assumes that adapter is a ViewPager_Forum.
        waitFor(() -> forum.viewPager.getAdapter() != null);
        Frg_Forum_First first = (Frg_Forum_First) ((ViewPager_Forum) forum.viewPager.getAdapter()).getItem(2);
        // The adapter is null-checked first so the condition does not throw while the fragment is
        // still loading. The count is a lower bound rather than an exact match, so the wait holds
        // whichever test runs first.
        waitFor(() -> first.rvList.getAdapter() != null && first.rvList.getAdapter().getItemCount() >= count);
        return first;
    }

    @Test
    public void aTopicShowsItsAnswersTakesVotesAndAnAnswer() {
        signIn("09120000401", "سارا");
        Act_Forum forum = Robolectric.buildActivity(Act_Forum.class).setup().get();
        Frg_Forum_First first = newest(forum, 3);
        // The row is counted from the end. A new topic appears at index 0, as the second test
        // asserts, so the last row stays the same topic. With three topics listed the index is 2,
        // and with four it is 3.
        Adapter_Forum_List.ItemViewHolder row = Rows.row(first.rvList, first.rvList.getAdapter().getItemCount() - 1);
        assertEquals("بهترین روش حفظ لغات انگلیسی", row.tv_title.getText().toString());
        Rows.click(row.itemView);

        // getNextStartedActivity consumes the intent the row click started, so it can be read only
        // once.
        Act_ForumSingle topic = Robolectric.buildActivity(Act_ForumSingle.class, Shadows.shadowOf(forum).getNextStartedActivity()).setup().get();
        // This topic is expected to have exactly one answer. That answer's replies sit in its own
        // nested recycler, rv_answer.
        waitFor(() -> topic.rv_list.getAdapter() != null && topic.rv_list.getAdapter().getItemCount() == 1);
        Adapter_Froum_Single.ItemViewHolder answer = Rows.row(topic.rv_list, 0);
        assertEquals("من از جعبه لایتنر استفاده می کنم.", answer.tv_desc.getText().toString());
        Adapter_answer_childern_forum.ItemViewHolder reply = Rows.row(answer.rv_answer, 0);
        assertEquals("ممنون، امتحان می کنم.", reply.tv_desc.getText().toString());
        Rows.click(reply.tv_count_like);
        // The rows are rebuilt from the adapters on every check, because the holder fetched
        // earlier keeps the text it was bound with.
        waitFor(() -> ((Adapter_answer_childern_forum.ItemViewHolder) Rows.row(
                ((Adapter_Froum_Single.ItemViewHolder) Rows.row(topic.rv_list, 0)).rv_answer, 0)).tv_count_like.getText().toString().equals("1"));
        // This second like goes to the topic itself rather than to an answer.
        Rows.click(topic.tv_count_like);
        waitFor(() -> topic.tv_count_like.getText().toString().equals("1"));

        // The add-answer handler is called as a method instead of through a view click.
        topic.tv_add_conversation();
        Act_Forum_Create create = Robolectric.buildActivity(Act_Forum_Create.class, Shadows.shadowOf(topic).getNextStartedActivity()).setup().get();
        create.et_description.setText("کارت های کوچک هم خوب است.");
        Rows.click(create.tv_submit);
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still finds it.
        waitFor(() -> Shadows.shadowOf(create).peekNextStartedActivity() != null);
        // getIntExtra returns the default 0 when the extra is absent, so a missing type extra
        // fails this assertion as well as a wrong value.
        assertEquals(2, Shadows.shadowOf(create).getNextStartedActivity().getIntExtra("type", 0));
        // tvAll_tryconnection reloads the topic, after which its reply count should read 3.
        topic.tvAll_tryconnection();
        waitFor(() -> topic.tv_count_reply.getText().toString().equals("3"));
    }

    @Test
    public void aNewTopicGoesUnderThePickedCategory() {
        signIn("09120000402", "علی");
        Act_Forum forum = Robolectric.buildActivity(Act_Forum.class).setup().get();
        forum.tv_add_conversation();
        Act_Forum_Create create = Robolectric.buildActivity(Act_Forum_Create.class, Shadows.shadowOf(forum).getNextStartedActivity()).setup().get();
        create.et_description.setText("کاتلین را از کجا شروع کنم؟");
        Rows.click(create.tv_submit);
        // The title is still empty at this point, so submitting must only show this toast and
        // start nothing.
        assertEquals("فیلد های موجود را پر کنید", ShadowToast.getTextOfLatestToast());
        create.et_title.setText("منابع کاتلین");

        // Tapping the category field starts the picker activity that pickSecondCategory reads.
        Rows.click(create.tv_category);
        pickSecondCategory(create);
        assertEquals("برنامه نویسی", create.tv_category.getText().toString());
        Rows.click(create.tv_submit);
        waitFor(() -> Shadows.shadowOf(create).peekNextStartedActivity() != null);
        // The confirmation dialog is itself an activity, built from the intent the submit started.
        Dialog_Ok ok = Robolectric.buildActivity(Dialog_Ok.class, Shadows.shadowOf(create).getNextStartedActivity()).setup().get();
        ok.onBackPressed();
        // The create screen must be finishing once the confirmation is dismissed with back.
        assertTrue(create.isFinishing());

        // A fresh forum screen is built so the list is loaded again from the server and includes
        // the new topic.
        Act_Forum again = Robolectric.buildActivity(Act_Forum.class).setup().get();
        // Four means the three topics the first test relies on plus this one. Row 0 is checked
        // because a new topic is listed first.
        Adapter_Forum_List.ItemViewHolder row = Rows.row(newest(again, 4).rvList, 0);
        assertEquals("منابع کاتلین", row.tv_title.getText().toString());
        assertEquals("برنامه نویسی", row.tv_category.getText().toString());
        // The filter icon opens the same category picker as the create screen, so the same helper
        // completes it.
        Rows.click(again.iv_filter);
        pickSecondCategory(again);
        // newest is called again on every check, and its lower bound of 2 is then tightened to
        // exactly two topics in the chosen category.
        waitFor(() -> newest(again, 2).rvList.getAdapter().getItemCount() == 2);
    }

    /** Picks the second category in the picker the screen opened and hands the result back. */
    private static void pickSecondCategory(android.app.Activity screen) {
        // The intent is kept in a variable because receiveResult must be given the same request
        // intent the screen started.
        Intent pickIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        Dialog_SelectCategory picker = Robolectric.buildActivity(Dialog_SelectCategory.class, pickIntent).setup().get();
        // The picker is expected to list exactly three categories; index 1 below is the second.
        waitFor(() -> picker.rv_category.getAdapter() != null && picker.rv_category.getAdapter().getItemCount() == 3);
        Rows.click(((Adapter_Category_Parent.ItemViewHolder) Rows.row(picker.rv_category, 1)).tv_title);
        // Tapping a category must finish the picker, which is what sets its result.
        assertTrue(picker.isFinishing());
        // Robolectric delivers the picker's result code and intent to the screen's
        // onActivityResult, as a finished activity would on a device.
        Shadows.shadowOf(screen).receiveResult(pickIntent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }
}
