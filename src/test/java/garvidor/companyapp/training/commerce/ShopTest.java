/*
 * Exercises the shop screens under Robolectric against CommerceTestBase's server: the category
 * catalogue; a product page with basket, favourite, vote and comment actions; adding and liking
 * comments; paging through comments; and logging out when the session is refused. Screens are
 * built with Robolectric.buildActivity or the base class's open. Where only navigation matters,
 * the test checks the intent a screen starts instead of running the next screen. Sign-in comes
 * first wherever the screen acts for a user, and each test uses its own phone number and product.
 */
package garvidor.companyapp.training.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/** Shop: the catalogue, a product page, votes, comments and favourite products. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends CommerceTestBase {

    @Test
    public void catalogueShowsACategorysProductsAndOpensOne() {
        // The catalogue opens with two categories and the first category's two products.
        Act_List_All_Shop shop = Robolectric.buildActivity(Act_List_All_Shop.class).setup().get();
        waitFor(() -> count(shop.recyclerCategories) == 2 && count(shop.recyclerProduct) == 2);
        // Tapping the second category reloads the products; the wait needs both the count and the
        // new first title, because the count is already 2 before the reload.
        tap(row(shop.recyclerCategories, 1).findViewById(R.id.cv_parent_category_allTrains));
        waitFor(() -> count(shop.recyclerProduct) == 2 && title(shop.recyclerProduct).equals("دفتر یادداشت"));
        // Opening a product only starts an intent, so the test checks its target class and
        // product_uuid instead of running the page.
        tap(row(shop.recyclerProduct, 0).findViewById(R.id.cl_item));
        Intent product = started(shop);
        assertEquals(Act_ShopProductSingle.class.getName(), product.getComponent().getClassName());
        assertEquals("shop-3", product.getStringExtra("product_uuid"));
    }

    /**
     * Reads the first row's title, which tells one category's products from another's when their
     * counts are equal.
     */
    private static String title(androidx.recyclerview.widget.RecyclerView products) {
        return ((android.widget.TextView) row(products, 0).findViewById(R.id.tv_title_item_trains_allTrains)).getText().toString();
    }

    @Test
    public void productPageAddsToTheBasketKeepsAFavouriteAndOpensItsComments() {
        signIn("+989120000101", "مینا");
        Act_ShopProductSingle page = open(new Intent(RuntimeEnvironment.getApplication(), Act_ShopProductSingle.class)
                .putExtra("product_uuid", "shop-3"));
        // The name appears once the product has loaded, so later checks on attributes and the
        // basket area wait on it.
        waitFor(() -> page.tv_name.getText().toString().equals("دفتر یادداشت"));
        assertEquals(2, count(page.rv_attributes));
        assertEquals(View.VISIBLE, page.cl_add_basket.getVisibility());

        // Adding shows a dialog; after it appears, the local basket table is read through
        // DbAdapter, opened and closed around the query.
        tap(page.tv_add_bascket);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        DbAdapter db = new DbAdapter(page);
        db.open();
        assertEquals("shop-3", db.SELECT_ITEM_BASCKETLIST().get(0).getUuid());
        db.close();

        // The favourite label changes to its remove text once the favourite is stored; a newly
        // built favourites screen then lists exactly that one product.
        tap(page.ll_fav);
        waitFor(() -> page.tv_fav.getText().toString().equals("حذف از علاقه مندی"));
        Act_FavProduct favourites = Robolectric.buildActivity(Act_FavProduct.class).setup().get();
        waitFor(() -> count(favourites.rvList) == 1);

        tap(page.ll_comment);
        // The comments button only starts an intent, checked for its target and for the same
        // product_uuid.
        Intent comments = started(page);
        assertEquals(Act_CommentProduct.class.getName(), comments.getComponent().getClassName());
        assertEquals("shop-3", comments.getStringExtra("product_uuid"));
    }

    @Test
    public void aVoteShowsTheNewRateOnTheProductPage() {
        signIn("+989120000102", "رضا");
        Act_ShopProductSingle page = open(new Intent(RuntimeEnvironment.getApplication(), Act_ShopProductSingle.class)
                .putExtra("product_uuid", "shop-2"));
        waitFor(() -> page.tv_name.length() > 0);
        // The vote dialog is built from the intent the page started, so the page and the dialog
        // run together.
        tap(page.ll_vote);
        Dialog_vote_product vote = open(started(page));
        vote.rateBar.setRating(4);
        tap(vote.tvSubmit);
        waitFor(vote::isFinishing);
        // tv_point is read through the class, not through the page instance, and must show the
        // submitted rating of 4.
        assertEquals("4", Act_ShopProductSingle.tv_point.getText().toString());
    }

    @Test
    public void aCommentIsAddedAndLiked() {
        signIn("+989120000103", "سارا");
        Act_AddComment add = open(new Intent(RuntimeEnvironment.getApplication(), Act_AddComment.class)
                .putExtra("product_uuid", "shop-1"));
        // An empty comment is refused with a toast, and no screen is started.
        tap(add.tvSubmit);
        assertEquals("متن نظر نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        add.edtContent.setText("کاغذش عالی است");
        tap(add.tvSubmit);
        // A saved comment starts another activity, and the wait uses that as its sign of success.
        waitFor(() -> started(add) != null);

        Act_CommentProduct comments = open(new Intent(RuntimeEnvironment.getApplication(), Act_CommentProduct.class)
                .putExtra("product_uuid", "shop-1"));
        waitFor(() -> count(comments.rvList) == 1);
        tap(comments.fabsubmit);
        assertEquals(Act_AddComment.class.getName(), started(comments).getComponent().getClassName());
        // Liking the first comment changes its tvFav text to include the count 1.
        tap(row(comments.rvList, 0).findViewById(R.id.tvFav));
        waitFor(() -> row(comments.rvList, 0).<android.widget.TextView>findViewById(R.id.tvFav).getText().toString().contains("1"));
    }

    @Test
    public void commentsLoadTheirNextPageOnScroll() {
        signIn("+989120000104", "کیان");
        // Eleven comments: one more than the ten the first load is waited for, so the eleventh can
        // only arrive by paging.
        for (int i = 1; i <= 11; i++) {
            Act_AddComment add = open(new Intent(RuntimeEnvironment.getApplication(), Act_AddComment.class)
                    .putExtra("product_uuid", "shop-2"));
            add.edtContent.setText("نظر " + i);
            tap(add.tvSubmit);
            waitFor(() -> started(add) != null);
        }
        Act_CommentProduct comments = open(new Intent(RuntimeEnvironment.getApplication(), Act_CommentProduct.class)
                .putExtra("product_uuid", "shop-2"));
        // The list's first layout may already ask for the next page (its threshold is a page long).
        waitFor(() -> count(comments.rvList) >= 10);
        // Measures and lays out the list at 480 by 500 so that scrollBy has a size to scroll
        // within; the far scroll then reaches the end and asks for the next page.
        comments.rvList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        comments.rvList.layout(0, 0, 480, 500);
        comments.rvList.scrollBy(0, 100000);
        waitFor(() -> count(comments.rvList) == 11);
    }

    @Test
    public void aRefusedSessionLogsOutToSplash() {
        // Stores a made-up token and uuid as the session; the favourites load with them must open
        // Splash and clear the token.
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        preference.set_api_token("stale");
        preference.set_uuid("nobody");
        Act_FavProduct favourites = Robolectric.buildActivity(Act_FavProduct.class).setup().get();
        Intent next = waitStarted(favourites);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Accepts either null or an empty string as a cleared token.
        assertTrue(preference.get_api_token() == null || preference.get_api_token().isEmpty());
    }
}
