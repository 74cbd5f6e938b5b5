/*
 * Checks the contact screen as the "contactus" link reaches it: LinkIntentProvider is called from
 * a plain host activity, and the Intent it starts is used to build Act_contact. The test then
 * reads the phones, mail and telegram loaded for the screen. It also checks that only the social
 * icons that have a link open anything.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.StandInServerBase;

/** Contact us, from the "contactus" link: the about text, phones, mail, telegram and the social links given. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends StandInServerBase {

    @Test
    public void showsTheContactsAndOpensTheGivenLinksOnly() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the link name is given here, and the started Intent is then read from the host's
        // shadow.
        new LinkIntentProvider(home, new ClsSharedPreference(home)).link_intent("contactus", "", false);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        Act_contact contact = Robolectric.buildActivity(Act_contact.class, intent).setup().get();
        // The phone list gets its adapter only once the data arrives, so this wait comes before
        // every count and text below.
        waitFor(() -> contact.rv_phone.getAdapter() != null);
        assertEquals(2, contact.rv_phone.getAdapter().getItemCount());
        assertEquals("info@academy.example", contact.tv_mail.getText().toString());
        assertEquals("academy_support", contact.tv_telegram.getText().toString());
        // The twitter icon is hidden because no link is given for it, while the instagram icon
        // stays visible.
        assertEquals(View.GONE, contact.iv_tweiter.getVisibility());

        // The icon's click starts an ACTION_VIEW Intent whose data is the instagram address.
        contact.iv_insta.performClick();
        Intent insta = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, insta.getAction());
        assertEquals("https://instagram.com/academy.example", insta.getDataString());
        contact.iv_tweiter.performClick();
        // Clicking the hidden icon starts nothing, so the shadow has no next activity.
        assertEquals(null, Shadows.shadowOf(contact).getNextStartedActivity());
    }
}
