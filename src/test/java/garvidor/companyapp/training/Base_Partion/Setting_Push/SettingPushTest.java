/*
 * Edits notification settings: the home page's drawer entry opens a screen whose outer list has
 * one row per group, each holding a nested list of switches. The submit button sends every switch
 * to the server, and a freshly opened screen shows what the server kept. A server user whose token
 * no longer matches sends the screen to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.ListItems;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** Notification settings, from the home page's drawer: grouped switches saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingPushTest extends StandInServerBase {

    private static Act_Setting_Push open(Intent intent) {
        Act_Setting_Push screen = Robolectric.buildActivity(Act_Setting_Push.class, intent).setup().get();
        waitFor(() -> screen.rv_train.getAdapter() != null);
        return screen;
    }

    /** The switch of the group's row (groups: general with 3 switches, webinars with 1). */
    private static Switch switchOf(Act_Setting_Push screen, int group, int row) {
        // The group row holds its own RecyclerView, so a switch is reached through two row
        // lookups.
        RecyclerView children = ListItems.row(screen.rv_train, group).findViewById(R.id.rv_list);
        return ListItems.row(children, row).findViewById(R.id.s_switch);
    }

    @Test
    public void aSwitchTurnedOffAndSavedStaysOff() {
        signIn("09120000001", "سارا");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // The drawer click is routed by the item's title text.
        main.OnclickListener("تنظیمات نوتیفیکیشن");
        Act_Setting_Push screen = open(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(2, screen.rv_train.getAdapter().getItemCount());
        assertEquals("وبینارها", ((TextView) ListItems.row(screen.rv_train, 1).findViewById(R.id.tv_title)).getText().toString());
        Switch webinars = switchOf(screen, 1, 0);
        assertTrue(webinars.isChecked());

        webinars.performClick();
        screen.tv_submit.performClick();
        // The save is confirmed only by the toast, so the test waits for it before reopening.
        waitFor(() -> "تغییرات با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast()));

        // A new screen reloads from the server: the webinar switch stays off and the general
        // group's first switch is unchanged.
        Act_Setting_Push again = open(new Intent(RuntimeEnvironment.getApplication(), Act_Setting_Push.class));
        assertFalse(switchOf(again, 1, 0).isChecked());
        assertTrue(switchOf(again, 0, 0).isChecked());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOutToSplash() {
        // signIn returns the server-side user; changing its token makes the one the app holds
        // unknown to the server.
        signIn("09120000002", "رضا").apiToken = "revoked";
        // Built with no intent; the settings request alone must end at Splash.
        Act_Setting_Push screen = Robolectric.buildActivity(Act_Setting_Push.class).setup().get();
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
