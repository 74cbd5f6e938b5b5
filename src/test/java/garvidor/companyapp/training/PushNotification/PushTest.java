/*
 * Feeds MyFirebaseMessagingService intents shaped like Firebase's RECEIVE broadcast and reads back
 * the notification posted under the message's id_push. Each notification's tap intent is taken
 * from its PendingIntent to see where it leads. A webinarSingle message opens its page directly,
 * while a dictionary message goes through Act_Getpush. Other tests start Act_Getpush by hand: a
 * message for another app_name starts nothing, and a webinar list message walks through Splash and
 * Act_Main to WebinarActivity. The last test checks that a new token reaches the server's user
 * record.
 */
package garvidor.companyapp.training.PushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.StandInServerBase;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import server.Store;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/** Push: a message shown as a notification that opens its target; the refreshed token sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StandInServerBase {

    /** Hands the service a message as Firebase delivers it; returns the notification of id_push. */
    private static Notification receive(String actionType, String link, int id) {
        // The gcm.notification keys are where the Firebase library reads a notification's title
        // and body, and the other extras become the message's data.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("gcm.notification.title", "وبینار تازه");
        message.putExtra("gcm.notification.body", "ثبت نام آغاز شد");
        message.putExtra("action_type", actionType);
        message.putExtra("link", link);
        message.putExtra("app_name", "demo_app");
        message.putExtra("id_push", String.valueOf(id));
        // Calls handleIntent on a created service, so the message is handled at once without any
        // delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by the id passed as id_push, so the lookup is null unless the
        // service posts under that id.
        return Shadows.shadowOf(manager).getNotification(id);
    }

    private static Intent opened(Notification notification) {
        // The saved intent of the PendingIntent is what tapping the notification would start.
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageIsNotifiedAndOpensItsPageOrTheModuleThroughGetpush() {
        // The link of a webinarSingle message becomes the page's product_uuid.
        Notification webinar = receive("webinarSingle", "webinar-1", 7);
        assertEquals("وبینار تازه", Shadows.shadowOf(webinar).getContentTitle().toString());
        assertEquals("ثبت نام آغاز شد", Shadows.shadowOf(webinar).getContentText().toString());
        assertEquals(WebinarSingleActivity.class.getName(), opened(webinar).getComponent().getClassName());
        assertEquals("webinar-1", opened(webinar).getStringExtra("product_uuid"));

        // A dictionary message with an empty link goes through Act_Getpush, which must then start
        // the dictionary module.
        Intent getpush = opened(receive("dictionary", "", 8));
        assertEquals(Act_Getpush.class.getName(), getpush.getComponent().getClassName());
        Act_Getpush screen = Robolectric.buildActivity(Act_Getpush.class, getpush).setup().get();
        assertEquals(DictionaryActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherKindGoesThroughSplashAndTheHomePageToItsLink() {
        // A signed-in user is needed because the tap is routed through Splash and the home page.
        signIn("09120000004", "نادر");
        Intent other = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class);
        other.putExtra("app_name", "other_app");
        other.putExtra("action_type", "openapp");
        // With an app_name other than demo_app, Act_Getpush must start nothing at all.
        assertNull(Shadows.shadowOf(Robolectric.buildActivity(Act_Getpush.class, other).setup().get()).getNextStartedActivity());

        Intent tap = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class);
        tap.putExtra("app_name", "demo_app");
        tap.putExtra("action_type", "webinar_list");
        tap.putExtra("link", "cat-1");
        // For this app and a webinar list message, Act_Getpush first starts Splash.
        Intent splash = Shadows.shadowOf(Robolectric.buildActivity(Act_Getpush.class, tap).setup().get()).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        ShadowActivity shadowSplash = Shadows.shadowOf(Robolectric.buildActivity(Splash.class, splash).setup().get());
        // Splash moves on only after its own work completes, so the test waits before it reads the
        // next activity.
        waitFor(() -> shadowSplash.peekNextStartedActivity() != null);
        // Act_Main is built from the intent Splash started. This is how the message's link reaches
        // the home page.
        Act_Main main = Robolectric.buildActivity(Act_Main.class, shadowSplash.getNextStartedActivity()).setup().get();
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent list = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebinarActivity.class.getName(), list.getComponent().getClassName());
        // The message's link becomes the list's category_uuid.
        assertEquals("cat-1", list.getStringExtra("category_uuid"));
    }

    @Test
    public void theRefreshedTokenIsSentToTheServer() {
        Store.User user = signIn("09120000005", "لیلا");
        // The saved API address points the service's upload at the test server.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(server.url());
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-5");
        // The server's user record is updated asynchronously, so the test polls until the new
        // token appears.
        waitFor(() -> "fcm-token-5".equals(user.pushToken));
    }
}
