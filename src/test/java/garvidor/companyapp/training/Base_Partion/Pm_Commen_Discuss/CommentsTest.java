package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.StandInServerBase;

/** A training's comments (Frg_Comments, in a page that carries the training's product_uuid): list, like, add. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends StandInServerBase {

    @Test
    public void aTrainingsCommentsTakeALikeAndOpenTheAddScreen() {
        signIn("09120000801", "سارا");
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class, new Intent().putExtra("product_uuid", "train-1")).setup().get();
        Frg_Comments comments = new Frg_Comments();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        waitFor(() -> comments.rv_comments.getAdapter() != null && comments.rv_comments.getAdapter().getItemCount() == 1);
        Adapter_Comment.ItemViewHolder row = Rows.row(comments.rv_comments, 0);
        assertEquals("دوره بسیار خوبی بود، ممنون از استاد.", row.tvText.getText().toString());
        Rows.click(row.tvFav);
        waitFor(() -> ((Adapter_Comment.ItemViewHolder) Rows.row(comments.rv_comments, 0)).tvFav.getText().toString().equals("1"));

        comments.tv_add_conversation();
        Intent add = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Act_AddComment.class.getName(), add.getComponent().getClassName());
        assertEquals("train-1", add.getStringExtra("product_uuid"));
    }
}
