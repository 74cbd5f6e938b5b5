/*
 * Exercises the comment block of a training page with Robolectric. The comments helper opens the
 * page for train-1 and returns its Frg_Comments once the list holds exactly n rows. The test likes
 * the one existing comment, submits a new one through Act_AddComment, and then reopens the page to
 * find the new comment at the top. Because the helper builds a new page on each call, calling it
 * again is how the test sees the updated list.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** A training page's comments (Frg_Comments under the training, as its config allows): list, like, add. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends StandInServerBase {

    /** The comments of the training page train-1 once its list shows n rows. */
    private static Frg_Comments comments(int n) {
        // The page is chosen only by the product_uuid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Training_Single.class).putExtra("product_uuid", "train-1");
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, intent).setup().get();
        // The first fragment of the page is assumed to be the Frg_Training that hosts the
        // comments.
        Frg_Training training = (Frg_Training) page.getSupportFragmentManager().getFragments().get(0);
        // The comments fragment is added to fl_comments inside Frg_Training's child manager, and
        // the test waits for it to appear.
        waitFor(() -> training.getChildFragmentManager().findFragmentById(R.id.fl_comments) != null);
        Frg_Comments comments = (Frg_Comments) training.getChildFragmentManager().findFragmentById(R.id.fl_comments);
        waitFor(() -> comments.rv_comments.getAdapter() != null && comments.rv_comments.getAdapter().getItemCount() == n);
        return comments;
    }

    @Test
    public void aTrainingsCommentsTakeALikeAndANewComment() {
        signIn("09120000801", "سارا");
        Frg_Comments comments = comments(1);
        Adapter_Comment.ItemViewHolder row = Rows.row(comments.rv_comments, 0);
        assertEquals("دوره بسیار خوبی بود، ممنون از استاد.", row.tvText.getText().toString());
        Rows.click(row.tvFav);
        // The row is rebuilt from the adapter on each check, because the holder fetched earlier
        // keeps its old like count.
        waitFor(() -> ((Adapter_Comment.ItemViewHolder) Rows.row(comments.rv_comments, 0)).tvFav.getText().toString().equals("1"));

        Rows.click(comments.rootView.findViewById(R.id.tv_add_conversation));
        Intent intent = Shadows.shadowOf(comments.getActivity()).getNextStartedActivity();
        // The add-comment screen is given the same training id the page was opened with.
        assertEquals("train-1", intent.getStringExtra("product_uuid"));
        Act_AddComment add = Robolectric.buildActivity(Act_AddComment.class, intent).setup().get();
        add.edtContent.setText("تمرین ها کاربردی بودند");
        Rows.click(add.tvSubmit);
        // The test peeks without consuming, so the next call can still read the started screen's
        // class.
        waitFor(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(Dialog_Ok.class.getName(), Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // A new page must now list two comments, with the new one at row 0.
        assertEquals("تمرین ها کاربردی بودند", ((Adapter_Comment.ItemViewHolder) Rows.row(comments(2).rv_comments, 0)).tvText.getText().toString());
    }
}
