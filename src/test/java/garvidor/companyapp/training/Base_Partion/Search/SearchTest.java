/*
 * Searches from the search screen: it opens with text from the "text_search" extra, waits for the
 * server to supply the tab pager, then reads each tab's fragment from the pager's fragment list.
 * Index 3 is the trainings tab that opens first, and index 0 is the shop tab. Typing in etSearch
 * searches the tab that is shown. The tests cover text typed before the tabs exist, a screen
 * rebuilt after turning, and a config that drops the shop tab.
 */
package garvidor.companyapp.training.Base_Partion.Search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Search_Base;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.ListItems;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** Search (the home page's search box or the "search" link): four tabs, each a search of its kind. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInServerBase {

    /**
     * The pager's adapter is null until the tabs come back, so every test waits for it before
     * reading pages.
     */
    private static Act_Search open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Search.class);
        intent.putExtra("text_search", text);
        Act_Search search = Robolectric.buildActivity(Act_Search.class, intent).setup().get();
        waitFor(() -> search.viewPager.getAdapter() != null);
        return search;
    }

    /**
     * Reads the fragment straight from ViewPager_Forum's own list by tab index.
     */
    private static Frg_Search_Base<?> page(Act_Search search, int index) {
        return (Frg_Search_Base<?>) ((ViewPager_Forum) search.viewPager.getAdapter()).getFragmentList().get(index).getFragment();
    }

    /**
     * Uses the training list's title view id for both the trainings and shop tabs.
     */
    private static String title(Frg_Search_Base<?> page, int row) {
        return ((TextView) ListItems.row(page.rvList, row).findViewById(R.id.tv_title_item_trains_allTrains)).getText().toString();
    }

    @Test
    public void searchesTrainingsFirstThenTheShopTabAndOpensAProduct() {
        Act_Search search = open("انگلیسی");
        Frg_Search_Base<?> trains = page(search, 3);
        waitFor(() -> trains.rvList.getAdapter() != null);
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        assertEquals("آموزش زبان انگلیسی", title(trains, 0));

        // The shop tab fills its list only once shown, so its adapter is awaited after the switch.
        search.viewPager.setCurrentItem(0);
        Frg_Search_Base<?> shop = page(search, 0);
        waitFor(() -> shop.rvList.getAdapter() != null);
        assertEquals("کتاب زبان انگلیسی", title(shop, 0));

        search.etSearch.setText("دفتر");
        // Typing runs a new search on the shown tab; the wait ends when the one result has
        // replaced the earlier ones.
        waitFor(() -> shop.rvList.getAdapter().getItemCount() == 1 && title(shop, 0).equals("دفتر یادداشت"));
        ListItems.row(shop.rvList, 0).findViewById(R.id.click_item).performClick();
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(Act_ShopProductSingle.class.getName(), next.getComponent().getClassName());
        // The tapped shop row opens its product page with the product's uuid.
        assertEquals("shop-3", next.getStringExtra("product_uuid"));
    }

    @Test
    public void textTypedBeforeTheTabsArriveIsSearchedOnTheirPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Search.class).putExtra("text_search", "");
        // Only create runs, so the text is typed before the tabs exist; the shop tab must still
        // search it and not the empty extra.
        ActivityController<Act_Search> controller = Robolectric.buildActivity(Act_Search.class, intent).create();
        controller.get().etSearch.setText("دفتر");
        Act_Search search = controller.start().resume().visible().get();
        waitFor(() -> search.viewPager.getAdapter() != null);
        search.viewPager.setCurrentItem(0);
        Frg_Search_Base<?> shop = page(search, 0);
        waitFor(() -> shop.rvList.getAdapter() != null && shop.rvList.getAdapter().getItemCount() == 1);
        assertEquals("دفتر یادداشت", title(shop, 0));
    }

    @Test
    public void aTurnedSearchPageSearchesWhatIsTypedNext() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Search.class).putExtra("text_search", "انگلیسی");
        ActivityController<Act_Search> controller = Robolectric.buildActivity(Act_Search.class, intent).setup();
        waitFor(() -> controller.get().viewPager.getAdapter() != null);
        // Recreate gives a new activity, and its fragments can be restored ones, so the pager is
        // awaited again on the new instance.
        Act_Search turned = controller.recreate().get(); // the phone is turned
        waitFor(() -> turned.viewPager.getAdapter() != null);
        turned.etSearch.setText("حسابداری");
        // instantiateItem returns the fragment the pager holds at position 3, the one that will
        // react to the typed text.
        Frg_Search_Base<?> trains = (Frg_Search_Base<?>) turned.viewPager.getAdapter().instantiateItem(turned.viewPager, 3);
        waitFor(() -> trains.rvList.getAdapter() != null && trains.rvList.getAdapter().getItemCount() == 1
                && title(trains, 0).equals("مبانی حسابداری"));
    }

    @Test
    public void theShopTabIsLeftOutWhenTheShopIsOff() {
        // Config entry 10 is replaced with Obj_Configs(11, 0) and saved before the screen opens,
        // the setting the test ties to the shop being off.
        List<Obj_Configs> configs = Splash.GetConfigs(RuntimeEnvironment.getApplication());
        configs.set(10, new Obj_Configs(11, 0));
        Splash.SaveConfigs(RuntimeEnvironment.getApplication(), configs);
        Act_Search search = open("");
        // Without the shop there are three tabs, and the trainings tab moves from index 3 to 2,
        // which is also where the screen opens.
        assertEquals(3, search.viewPager.getAdapter().getCount());
        assertEquals(2, search.viewPager.getCurrentItem());
        waitFor(() -> page(search, 2).rvList.getAdapter() != null);
        assertEquals(false, page(search, 0) instanceof Frg_Product);
    }
}
