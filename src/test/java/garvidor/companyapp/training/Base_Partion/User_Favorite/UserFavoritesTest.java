/*
 * Checks the favourites screen against the base class's test server. Items are first marked over
 * HTTP through favorite_store, and then the activity is built and its view pager's tabs are read.
 * Each tab's fragment is reached through the pager adapter, and every check polls with waitFor
 * because the tabs and lists fill only after the server answers. The first test reads the files'
 * tab, then the trainings' tab, opens a row and recreates the activity. The second test changes
 * the token on the server's user record and expects a logout back to Splash.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import garvidor.companyapp.training.Base_Partion.Offline.StoredFiles;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** The user's favourites: one tab per kind from the server, each listing what the user marked. */
@RunWith(RobolectricTestRunner.class)
public class UserFavoritesTest extends StandInServerBase {

    /** Marks an item as a favourite on the server, as the item's own page does (favorite_store). */
    private static void favourite(Store.User user, String uuid, int type) throws Exception {
        // The values are joined into the form body as they are, so this helper suits only the
        // plain ids the tests pass. favorite=1 marks the item, and type sets which tab lists it.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "favorite_store").openConnection();
        // Turning on output makes HttpURLConnection send a POST that carries the body written
        // below.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("api_token=" + user.apiToken + "&uuid=" + user.uuid + "&product_uuid=" + uuid + "&type=" + type
                    + "&favorite=1&app=1").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the answer, so a failed mark
        // stops the test before the screen is opened.
        assertEquals(200, http.getResponseCode());
    }

    /**
     * Asks the pager's adapter for the item at a position without moving the pager. The cast holds
     * only while every tab is a Frg_User_Favorite.
     */
    private static Frg_User_Favorite tab(Act_User_Favorite screen, int position) {
        return (Frg_User_Favorite) screen.viewPager.getAdapter().instantiateItem(screen.viewPager, position);
    }

    @Test
    public void favouriteTabsListWhatTheUserMarked() throws Exception {
        Store.User user = signIn("09120000841", "Fan");
        // Type 1 lands on tab 0 and type 3 on tab 2, so the trainings' tab should list one row,
        // the files' tab two rows, and the middle tab none.
        favourite(user, "train-2", 1);
        favourite(user, "file-1-1-1", 3);
        favourite(user, "file-3-1-2", 3);

        ActivityController<Act_User_Favorite> controller = Robolectric.buildActivity(Act_User_Favorite.class).setup();
        Act_User_Favorite screen = controller.get();
        // The adapter appears only once the tab kinds have arrived, so the count and the current
        // item can be read only after this wait.
        waitFor(() -> screen.viewPager.getAdapter() != null);
        assertEquals(3, screen.viewPager.getAdapter().getCount());
        assertEquals(2, screen.viewPager.getCurrentItem()); // the files' tab first
        // The two type-3 marks give the files' tab exactly two rows.
        waitFor(() -> tab(screen, 2).rvList.getAdapter() != null && tab(screen, 2).rvList.getAdapter().getItemCount() == 2);

        screen.viewPager.setCurrentItem(0);
        Frg_User_Favorite trainings = tab(screen, 0);
        waitFor(() -> trainings.rvList.getAdapter() != null && trainings.rvList.getAdapter().getItemCount() == 1);
        // StoredFiles.row lays the list out before it returns the row's view, so the click reaches
        // a real item view.
        StoredFiles.row(trainings.rvList, 0).findViewById(R.id.rl_Item).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // The started intent must carry the marked training's uuid, here train-2, under
        // product_uuid.
        assertEquals("train-2", next.getStringExtra("product_uuid"));

        controller.recreate(); // the phone is turned
        Act_User_Favorite turned = controller.get();
        waitFor(() -> turned.viewPager.getAdapter() != null);
        // The courses' tab is fetched from the rebuilt activity, so the check covers the state
        // after recreation.
        Frg_User_Favorite courses = tab(turned, 1); // kept by the pager from before the turn
        waitFor(() -> courses.rvList.getAdapter() != null);
        assertEquals(View.VISIBLE, courses.tvNoitem.getVisibility()); // no course was marked
    }

    @Test
    public void anEndedSessionLogsOutToSplash() {
        Store.User user = signIn("09120000842", "Fan");
        // The token on the server's record no longer matches the one the app holds, so the
        // screen's first request should end the session.
        user.apiToken = "ended";
        Act_User_Favorite screen = Robolectric.buildActivity(Act_User_Favorite.class).setup().get();
        // peek leaves the started intent in place for the assertion below, while getNext removes
        // it.
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The logout must also clear the saved login, not just change screens.
        assertFalse(new ClsSharedPreference(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
