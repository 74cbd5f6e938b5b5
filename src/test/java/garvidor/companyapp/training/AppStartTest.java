package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/** Start: from the launcher (Splash) to the home page, whose sections load from the server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandInServerBase {

    @Test
    public void launcherOpensTheHomePageWithItsSections() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity shadowSplash = Shadows.shadowOf(splash);
        waitFor(() -> shadowSplash.peekNextStartedActivity() != null);
        Intent next = shadowSplash.getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());

        Act_Main main = Robolectric.buildActivity(Act_Main.class, next).setup().get();
        waitFor(() -> main.rv_train.getAdapter() != null && main.rv_train.getAdapter().getItemCount() > 0);
        waitFor(() -> main.rv_shop.getAdapter() != null && main.rv_category.getAdapter() != null);
        assertNotNull(main.rv_btn.getAdapter());
        assertEquals(9, main.rv_btn.getAdapter().getItemCount());
    }
}
