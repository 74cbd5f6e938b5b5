/*
 * Drives the blog screens under Robolectric against the server the base class provides. One test
 * signs in, opens the list, taps the second post, marks it as a favourite and then finds it as the
 * only row of the favourites screen. The other test opens a post without signing in. Each later
 * screen is built from the Intent the previous one started, read off its shadow, so the app's own
 * navigation supplies the extras. waitFor covers every screen that fills in only after a server
 * reply.
 */
package garvidor.companyapp.training.Base_Partion.Blog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** The blog: a post, made a favourite, is in the favourite posts; a guest has no favourite button. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest extends StandInServerBase {

    @Test
    public void aPostMadeAFavouriteIsInTheFavouritePosts() {
        signIn("09120000701", "سارا");
        Act_List_All_blog blogs = Robolectric.buildActivity(Act_List_All_blog.class).setup().get();
        // The adapter is set only once the list request answers, so the null check must come
        // before the count of three is read.
        waitFor(() -> blogs.rvList.getAdapter() != null && blogs.rvList.getAdapter().getItemCount() == 3);
        // Position 1 is the second post, whose title is asserted on the post screen.
        Adapter_blog.ViewHolder row = Rows.row(blogs.rvList, 1);
        Rows.click(row.cl_main);

        // Clicking the row started the post screen, and building from that Intent carries whatever
        // extras the adapter put in it.
        Act_BlogSingle post = Robolectric.buildActivity(Act_BlogSingle.class, Shadows.shadowOf(blogs).getNextStartedActivity()).setup().get();
        waitFor(() -> post.tv_post_title.getText().length() > 0);
        assertEquals("شروع برنامه نویسی", post.tv_post_title.getText().toString());
        Rows.click(post.rl_fav);
        // The favourite state is read from the resource id of the icon's drawable; the red heart
        // replaces the other icon only after the click has been handled.
        waitFor(() -> Shadows.shadowOf(post.iv_fav.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_red_24dp);

        Act_FavBlog favourites = Robolectric.buildActivity(Act_FavBlog.class).setup().get();
        // One row is expected here: the post just marked.
        waitFor(() -> favourites.rvList.getAdapter() != null && favourites.rvList.getAdapter().getItemCount() == 1);
        assertEquals("شروع برنامه نویسی", ((Adapter_blog.ViewHolder) Rows.row(favourites.rvList, 0)).tv_title.getText().toString());
    }

    @Test
    public void aGuestReadsAPostWithoutTheFavouriteButton() {
        // There is no signIn here, so the post opens as a guest, with its id given directly in the
        // "product_uuid" extra.
        Act_BlogSingle post = Robolectric.buildActivity(Act_BlogSingle.class,
                new android.content.Intent().putExtra("product_uuid", "blog-1")).setup().get();
        waitFor(() -> post.tv_post_title.getText().length() > 0);
        // The visibility must be GONE rather than INVISIBLE, so the favourite button takes no room
        // for a guest.
        assertEquals(View.GONE, post.rl_fav.getVisibility());
    }
}
