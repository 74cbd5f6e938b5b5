package webinar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.ListItems;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/** Webinars (the home page's button): categories, a category's webinars, a webinar's page, users' results. */
@RunWith(RobolectricTestRunner.class)
public class WebinarTest extends StandInServerBase {

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static WebinarSingleActivity page(Intent intent) {
        WebinarSingleActivity page = Robolectric.buildActivity(WebinarSingleActivity.class, intent).setup().get();
        waitFor(() -> page.rlMain.getVisibility() == View.VISIBLE && page.tv_title.getText().length() > 0);
        return page;
    }

    private static WebinarSingleActivity page(String uuid) {
        return page(new Intent(RuntimeEnvironment.getApplication(), WebinarSingleActivity.class).putExtra("product_uuid", uuid));
    }

    @Test
    public void aWebinarPageShowsItsSectionsAndTakesTheUserOn() {
        signIn("09120000012", "بهار");
        WebinarSingleActivity page = page("webinar-1");
        assertEquals(View.VISIBLE, page.llCountDowner.getVisibility());
        assertEquals(View.VISIBLE, page.rlLp_slider.getVisibility());
        assertEquals(View.GONE, page.llArchive.getVisibility());
        assertEquals(2, page.rvListSuggestion.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.llListTickets.getVisibility());
        assertEquals(2, page.rvList.getAdapter().getItemCount());

        ListItems.row(page.rvList, 1).findViewById(R.id.tvBtn).performClick();
        Intent payment = next(page);
        assertEquals(Dialog_Codeoff.class.getName(), payment.getComponent().getClassName());
        assertEquals("webinar", payment.getStringExtra("type_param"));
        assertEquals("webinar-1-ticket-2", payment.getStringExtra("price_uuid"));
        assertEquals("90000", payment.getStringExtra("price"));

        page.iv_favorite.performClick();
        waitFor(() -> page.iv_favorite.getVisibility() == View.VISIBLE && page.pb_favorite.getVisibility() == View.GONE);
        assertEquals(R.drawable.ic_fav_red_24dp, Shadows.shadowOf(page("webinar-1").iv_favorite.getDrawable()).getCreatedFromResId());

        page.ivDiscuss.performClick();
        Intent discuss = next(page);
        assertEquals(Act_SelectType.class.getName(), discuss.getComponent().getClassName());
        assertEquals("webinar-1", discuss.getStringExtra("webinar_uuid"));
        ListItems.row(page.rvListSuggestion, 0).findViewById(R.id.cvItem).performClick();
        assertEquals("webinar-2", next(page).getStringExtra("product_uuid"));
    }

    @Test
    public void aFreeReservationGivesATicketThatEntersTheRunningMeeting() {
        signIn("09120000013", "کاوه");
        WebinarSingleActivity page = page("webinar-2");
        assertEquals(View.GONE, page.llMeeting.getVisibility());
        page.tvFreeRezerve.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        Intent reserve = next(page);
        assertEquals("0", reserve.getStringExtra("price"));

        Dialog_Codeoff payment = Robolectric.buildActivity(Dialog_Codeoff.class, reserve).setup().get();
        payment.findViewById(R.id.tvNext).performClick();
        waitFor(() -> Shadows.shadowOf(payment).peekNextStartedActivity() != null);
        WebinarSingleActivity reserved = page(next(payment));
        assertEquals(View.VISIBLE, reserved.llMeeting.getVisibility());
        assertEquals(View.VISIBLE, reserved.llBtnStart.getVisibility());
        reserved.tvBtnStart.performClick();
        waitFor(() -> Shadows.shadowOf(reserved).peekNextStartedActivity() != null);
        Intent room = next(reserved);
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        assertTrue(room.getDataString(), room.getDataString().startsWith(server.url() + "webinar_room?key="));
    }

    @Test
    public void aRevokedTokenLogsOutToSplash() {
        signIn("09120000014", "یاس").apiToken = "revoked";
        WebinarActivity list = Robolectric.buildActivity(WebinarActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), next(list).getComponent().getClassName());
    }
}
