/*
 * Robolectric tests that drive the app from its launcher to the home page against the server the
 * base class exposes as server, and check what the home page does. Each test builds activities,
 * takes the next started Intent from the activity's shadow and compares its target class and
 * extras, or reads the state server.store records and what ClsSharedPreference stores. Some tests
 * change shared fields (server.store.lastVersion, server.store.blockedDevices,
 * Global.refreshedToken) and set them back afterwards, because later tests see the same values.
 * The helpers at the end find the home page's views by their shown text.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import server.Store;

/** Start: from the launcher (Splash) to the home page, whose sections load from the server, and what the home page does. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandInServerBase {

    @Test
    public void launcherOpensTheHomePageWithItsSections() {
        // setup() takes Splash through create, start and resume. Splash starts the next screen
        // later, so the test waits until peekNextStartedActivity() sees it, then takes it with
        // getNextStartedActivity(), which removes it from the queue.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity shadowSplash = Shadows.shadowOf(splash);
        waitFor(() -> shadowSplash.peekNextStartedActivity() != null);
        Intent next = shadowSplash.getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());

        // The home page is built from the exact Intent Splash sent, so it gets the same extras.
        Act_Main main = Robolectric.buildActivity(Act_Main.class, next).setup().get();
        // The lists get their adapters only once the server's answer is handled, so the test waits
        // on the adapters rather than on setup().
        waitFor(() -> main.rv_train.getAdapter() != null && main.rv_train.getAdapter().getItemCount() > 0);
        waitFor(() -> main.rv_shop.getAdapter() != null && main.rv_category.getAdapter() != null);
        // The button row holds nine entries.
        assertEquals(9, main.rv_btn.getAdapter().getItemCount());
        // the settings that only the home page's answer brings are stored for the other screens
        ClsSharedPreference preference = new ClsSharedPreference(main);
        assertEquals(server.store.fileUrl(), preference.get_file_url());
        assertEquals(server.url(), preference.getBaseUrlDictionary());
        // Twelve config entries are read back through Splash.GetConfigs.
        assertEquals(12, Splash.GetConfigs(main).size());
    }

    @Test
    public void aTrainingOnTheHomePageOpensItsPage() {
        Act_Main main = home();
        waitFor(() -> main.rv_train.getChildCount() > 0);
        // The click goes to layout_clickable inside the first row, not to the row itself.
        main.rv_train.getChildAt(0).findViewById(R.id.layout_clickable).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Training_Single_Percent.class.getName(), next.getComponent().getClassName());
        // The first training row is expected to carry the uuid "train-1" in the product_uuid
        // extra.
        assertEquals("train-1", next.getStringExtra("product_uuid"));
    }

    @Test
    public void signedInUserSeesUnreadMessagesSendsPushTokenAndSignsOutFromTheDrawer() {
        Store.User user = signIn("+989120000001", "Sara");
        // The token is set before home() so the home page finds it and sends it. It is cleared at
        // the end so other tests send nothing.
        Global.refreshedToken = "push-token-1";
        Act_Main main = home();
        waitFor(() -> "push-token-1".equals(user.pushToken));
        assertEquals(View.VISIBLE, inboxBadge(main).getVisibility());
        new ClsSharedPreference(main).setMessageCount(0); // as the message's page stores it once read
        // onResume() is called directly so the home page reads the stored message count again, now
        // zero, and hides the badge.
        main.onResume();
        waitFor(() -> inboxBadge(main).getVisibility() == View.GONE);

        // withText finds the drawer's sign-out label, and clickable climbs from it to the ancestor
        // that owns the click listener.
        clickable(withText(main.rv_navigation_drawer, main.getString(R.string.sign_out))).performClick();
        waitFor(() -> user.apiToken == null);
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so no earlier screen stays behind Splash.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(!new ClsSharedPreference(main).isLoggedIn());
        Global.refreshedToken = null;
    }

    /**
     * Scans the button row and keeps the last child whose subtree shows the pm_inbox text. If no
     * child matches, inbox stays null and the test fails on findViewById.
     */
    private static View inboxBadge(Act_Main main) {
        View inbox = null;
        for (int i = 0; i < main.rv_btn.getChildCount(); i++) {
            if (withText(main.rv_btn.getChildAt(i), main.getString(R.string.pm_inbox)) != null) inbox = main.rv_btn.getChildAt(i);
        }
        return inbox.findViewById(R.id.vBadge);
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialog() {
        // A lastVersion of VERSION_CODE + 1 makes the served version newer than the build. It is
        // put back before the asserts, so a failing assert does not leave it raised.
        server.store.lastVersion = BuildConfig.VERSION_CODE + 1;
        Act_Main main = home();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        server.store.lastVersion = BuildConfig.VERSION_CODE;
        assertEquals(Dialog_NewVersion.class.getName(), next.getComponent().getClassName());
        assertEquals(server.store.fileUrl() + "app.apk", next.getStringExtra("link"));
    }

    @Test
    public void blockedUserAndBlockedDeviceAreSignedOutAndRestarted() {
        Store.User user = signIn("+989120000002", "Reza");
        user.blocked = true;
        // home(false) does not wait for trainings. The wait is in assertSignedOutToSplash, which
        // waits for the next started activity.
        assertSignedOutToSplash(home(false), "حساب کاربری شما توسط مدیریت مسدود شده است");

        // A second user signs in because the first case left the app signed out.
        signIn("+989120000003", "Mina");
        // The device id is blocked on the server and the list is cleared afterwards for later
        // tests.
        server.store.blockedDevices.add(Global.getDeviceId(RuntimeEnvironment.getApplication()));
        assertSignedOutToSplash(home(false), "تعداد دستگاه های شما بیش از حد مجاز است");
        server.store.blockedDevices.clear();
    }

    @Test
    public void aRefusedPermissionIsExplainedUntilDismissed() {
        // Tapping rl_record asks for RECORD_AUDIO. Robolectric records the request instead of
        // showing a system prompt.
        Act_Record_Voice_New record = Robolectric.buildActivity(Act_Record_Voice_New.class).setup().get();
        record.rl_record.performClick();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(record).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // A denial is fed back by hand, and this should bring up PermissionDialog.
        record.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.tvSubmit.performClick();
        assertTrue(!dialog.isShowing());
    }

    /**
     * Checks three things: Splash is started, the latest toast shows the given message, and the
     * preferences no longer report a signed-in user.
     */
    private static void assertSignedOutToSplash(Act_Main main, String message) {
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(!new ClsSharedPreference(main).isLoggedIn());
    }

    private static Act_Main home() {
        return home(true);
    }

    /** The home page as Splash opens it, its settings loaded (and, when asked, its trainings). */
    private static Act_Main home(boolean loaded) {
        // A fresh Intent with no extras is used, like one Splash would send.
        Act_Main main = Robolectric.buildActivity(Act_Main.class, new Intent(RuntimeEnvironment.getApplication(), Act_Main.class)).setup().get();
        if (loaded) waitFor(() -> main.rv_train.getAdapter() != null && main.rv_train.getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text has the same
     * characters as text. It returns null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Walks up the parents until a view has a click listener. The given view must sit under such a
     * view, or the walk reaches a non-View parent and throws.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
