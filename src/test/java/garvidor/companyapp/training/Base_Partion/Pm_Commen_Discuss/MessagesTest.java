/*
 * Checks the message inbox and a single message through Robolectric. Opening the first row leaves
 * a read count of 1 in ClsSharedPreference, and a saved token the server rejects ends in a logout
 * and a fresh start at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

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
import org.robolectric.shadows.ShadowActivity;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.StandInServerBase;

/** The inbox and a message; a token the server no longer knows logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends StandInServerBase {

    @Test
    public void inboxOpensAMessageThatIsThenRead() {
        signIn("09120000101", "سارا");
        Act_Message inbox = Robolectric.buildActivity(Act_Message.class).setup().get();
        waitFor(() -> inbox.rvList.getAdapter() != null && inbox.rvList.getAdapter().getItemCount() == 2);
        Adapter_Message.ItemViewHolder row = Rows.row(inbox.rvList, 0);
        assertEquals("راهنمای پشتیبانی", row.tv_title.getText().toString());
        // Before it is opened, row 0 is expected to show its count badge.
        assertEquals(View.VISIBLE, row.tvCountProduct.getVisibility());

        row.rl_click.performClick();
        Intent next = Shadows.shadowOf(inbox).getNextStartedActivity();
        Act_Message_Single message = Robolectric.buildActivity(Act_Message_Single.class, next).setup().get();
        waitFor(() -> message.tvTitle_Message.getText().length() > 0);
        assertEquals("راهنمای پشتیبانی", message.tvTitle_Message.getText().toString());
        // The count is read through a new ClsSharedPreference on the application context, so it
        // checks what was stored, not a field of the screen.
        assertEquals(1, new ClsSharedPreference(RuntimeEnvironment.getApplication()).getMessageCount());
    }

    @Test
    public void aRejectedTokenLogsOutAndRestartsAtSplash() {
        signIn("09120000102", "علی");
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The token is replaced after signIn so the inbox's first request carries a value the
        // server refuses.
        preference.set_api_token("stale");
        Act_Message inbox = Robolectric.buildActivity(Act_Message.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(inbox);
        // peek leaves the Intent queued; get then takes it for the Splash check.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertFalse(preference.isLoggedIn());
    }
}
