/*
 * Robolectric tests that drive the webinar screens against the test server that StandInServerBase
 * supplies. Each test signs a user in, builds an activity with an Intent, and waits until the
 * asynchronously loaded data shows. It then clicks views and checks the Intent of the activity
 * that click started. That Intent is often fed into the next activity, so a test walks a whole
 * path of screens. The next helper takes started Intents in order from one activity's queue, so
 * checks must follow the order in which the clicks started them.
 */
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

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.ListItems;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/** Webinars (the home page's button): categories, a category's webinars, a webinar's page, users' results. */
@RunWith(RobolectricTestRunner.class)
public class WebinarTest extends StandInServerBase {

    /**
     * getNextStartedActivity removes the Intent from the shadow's queue, so each call returns the
     * following started activity, or null once none is left. The waits below use
     * peekNextStartedActivity instead, so that waiting does not use up the Intent.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * setup() runs the activity through create, start, resume and visible. The wait then holds
     * until the main layout is shown and the title is filled, which is when the webinar's details
     * have loaded.
     */
    private static WebinarSingleActivity page(Intent intent) {
        WebinarSingleActivity page = Robolectric.buildActivity(WebinarSingleActivity.class, intent).setup().get();
        waitFor(() -> page.rlMain.getVisibility() == View.VISIBLE && page.tv_title.getText().length() > 0);
        return page;
    }

    /**
     * The page reads which webinar to load from the product_uuid extra.
     */
    private static WebinarSingleActivity page(String uuid) {
        return page(new Intent(RuntimeEnvironment.getApplication(), WebinarSingleActivity.class).putExtra("product_uuid", uuid));
    }

    @Test
    public void aWebinarPageShowsItsSectionsAndTakesTheUserOn() {
        signIn("09120000012", "بهار");
        WebinarSingleActivity page = page("webinar-1");
        assertEquals(View.VISIBLE, page.llCountDowner.getVisibility());
        assertEquals("۲", page.tvCounterRoz.getText().toString()); // starts in three days
        assertEquals(View.VISIBLE, page.rlLp_slider.getVisibility());
        assertEquals(View.GONE, page.llArchive.getVisibility());
        assertEquals(2, page.rvListSuggestion.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.llListTickets.getVisibility());
        assertEquals(2, page.rvList.getAdapter().getItemCount());

        // Row 1 is the second ticket, so the payment screen must get that ticket's uuid and its
        // price as strings, with type_param telling it a webinar is being paid for.
        ListItems.row(page.rvList, 1).findViewById(R.id.tvBtn).performClick();
        Intent payment = next(page);
        assertEquals(Dialog_Codeoff.class.getName(), payment.getComponent().getClassName());
        assertEquals("webinar", payment.getStringExtra("type_param"));
        assertEquals("webinar-1-ticket-2", payment.getStringExtra("price_uuid"));
        assertEquals("90000", payment.getStringExtra("price"));

        page.iv_favorite.performClick();
        waitFor(() -> page.iv_favorite.getVisibility() == View.VISIBLE && page.pb_favorite.getVisibility() == View.GONE);
        // A fresh page for the same webinar is built so the icon reflects the reloaded favourite
        // state, not the icon the click just toggled locally.
        assertEquals(R.drawable.ic_fav_red_24dp, Shadows.shadowOf(page("webinar-1").iv_favorite.getDrawable()).getCreatedFromResId());

        page.ivDiscuss.performClick();
        Intent discuss = next(page);
        assertEquals(Act_SelectType.class.getName(), discuss.getComponent().getClassName());
        assertEquals("webinar-1", discuss.getStringExtra("webinar_uuid"));
        // The suggestion list's first row is webinar-2, so its click opens that webinar's page.
        ListItems.row(page.rvListSuggestion, 0).findViewById(R.id.cvItem).performClick();
        assertEquals("webinar-2", next(page).getStringExtra("product_uuid"));
    }

    @Test
    public void aFreeReservationGivesATicketThatEntersTheRunningMeeting() {
        signIn("09120000013", "کاوه");
        WebinarSingleActivity page = page("webinar-2");
        // Before any reservation the meeting section stays hidden.
        assertEquals(View.GONE, page.llMeeting.getVisibility());
        page.tvInstagramLink.performClick();
        assertEquals("http://instagram.com/_u/android_live", next(page).getDataString());
        page.tvFreeRezerve.performClick();
        // The free reservation first asks for confirmation in a dialog; its OK button starts the
        // payment screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        Intent reserve = next(page);
        // A free reservation goes through the same payment screen as a paid ticket, with a price
        // of "0".
        assertEquals("0", reserve.getStringExtra("price"));

        // The payment activity is built from the very Intent the page started, so it sees the same
        // extras.
        Dialog_Codeoff payment = Robolectric.buildActivity(Dialog_Codeoff.class, reserve).setup().get();
        payment.findViewById(R.id.tvNext).performClick();
        waitFor(() -> Shadows.shadowOf(payment).peekNextStartedActivity() != null);
        // After paying, the payment screen starts the webinar page again; loading it now shows the
        // reserved state.
        WebinarSingleActivity reserved = page(next(payment));
        assertEquals(View.VISIBLE, reserved.llMeeting.getVisibility());
        assertEquals(View.VISIBLE, reserved.llBtnStart.getVisibility());
        reserved.tvBtnStart.performClick();
        waitFor(() -> Shadows.shadowOf(reserved).peekNextStartedActivity() != null);
        Intent room = next(reserved);
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        // The first argument is the message shown on failure, so a mismatch prints the actual URL.
        assertTrue(room.getDataString(), room.getDataString().startsWith(server.url() + "webinar_room?key="));
    }

    @Test
    public void theHomeButtonLeadsThroughACategoryToItsWebinars() {
        signIn("09121000015", "نیلوفر");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Home button row 2 opens the webinar categories.
        ListItems.row(main.rv_btn, 2).findViewById(R.id.llOnClick).performClick();
        WebinarCategoryActivity categories = Robolectric.buildActivity(WebinarCategoryActivity.class, next(main)).setup().get();
        waitFor(() -> categories.rvList.getAdapter() != null);
        assertEquals(3, categories.rvList.getAdapter().getItemCount());
        ListItems.row(categories.rvList, 0).findViewById(R.id.cvItem).performClick();
        // Clicking the first category starts the webinar list, which is built from that Intent.
        WebinarActivity list = Robolectric.buildActivity(WebinarActivity.class, next(categories)).setup().get();
        waitFor(() -> list.rvList.getAdapter() != null);
        assertEquals(2, list.rvList.getAdapter().getItemCount());
        ListItems.row(list.rvList, 1).findViewById(R.id.cvItem).performClick();
        // The second row of that category's list is webinar-4.
        assertEquals("webinar-4", next(list).getStringExtra("product_uuid"));
    }

    /** Not shown on a window, so the list is laid out (and its end reached) only where the test does it. */
    @Test
    public void theListAsksTheNextPageAtItsEndUntilAPageIsShort() {
        signIn("09121000016", "رضا");
        // Both filters are empty, so the list is not limited to one webinar or category and enough
        // webinars for two pages come back.
        Intent all = new Intent(RuntimeEnvironment.getApplication(), WebinarActivity.class).putExtra("product_uuid", "").putExtra("category_uuid", "");
        // Unlike setup(), this skips visible(), so the activity is not attached to a window.
        WebinarActivity list = Robolectric.buildActivity(WebinarActivity.class, all).create().start().resume().get();
        waitFor(() -> list.rvList.getAdapter() != null && list.rlMain.getVisibility() == View.VISIBLE);
        ListItems.row(list.rvList, 2); // a full page of 3 shown to its end
        // The bottom progress view shows while the second page is being fetched.
        assertEquals(View.VISIBLE, list.pv_loadingbt.getVisibility());
        // The second page adds one webinar to the first three.
        waitFor(() -> list.rvList.getAdapter().getItemCount() == 4);
        ListItems.row(list.rvList, 3); // page 2 held 1: no page 3
        // A page shorter than the page size stops further requests, so the bottom progress view is
        // hidden.
        assertEquals(View.GONE, list.pv_loadingbt.getVisibility());
    }

    @Test
    public void aPastWebinarShowsItsInfoDescriptionAndArchive() {
        signIn("09121000017", "مهسا");
        WebinarSingleActivity page = page("webinar-3");
        // The teacher and capacity rows each hold their value in a tvText view; the capacity is
        // written in Persian digits.
        assertEquals("مریم کریمی", page.webinarInfoTeacher.tvText.getText().toString());
        assertEquals("۸۰", page.webinarInfoCapacity.tvText.getText().toString());
        // A past webinar shows neither the countdown nor tickets to buy.
        assertEquals(View.GONE, page.llCountDowner.getVisibility());
        assertEquals(View.GONE, page.llListTickets.getVisibility());
        assertEquals("ادامه مطلب", page.tvbutton_toggle.getText().toString());
        // The description toggle switches its label between two texts each time it is clicked.
        page.button_toggle.performClick();
        assertEquals("بستن", page.tvbutton_toggle.getText().toString());
        page.llArchive.performClick();
        Intent archive = next(page);
        assertEquals(Act_VideoPlayer.class.getName(), archive.getComponent().getClassName());
        // The archive is played in the app's video player, which gets the file name of the
        // webinar's recording.
        assertTrue(archive.getStringExtra("file_name").endsWith("webinar-3.mp4"));
    }

    @Test
    public void aResultsLinkListsATrainingsResultsAndPlaysOne() {
        signIn("09121000018", "آرش");
        // A bare Activity serves only as the Context for LinkIntentProvider and as the activity
        // whose started Intent is read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The result_list link for a training opens the users' results screen.
        new LinkIntentProvider(host, new ClsSharedPreference(host)).link_intent("result_list", "train-1", true);
        Act_UsersResults results = Robolectric.buildActivity(Act_UsersResults.class, next(host)).setup().get();
        waitFor(() -> results.rvList.getAdapter() != null);
        assertEquals(1, results.rvList.getAdapter().getItemCount());
        // A click on a result row plays that result's video.
        ListItems.row(results.rvList, 0).findViewById(R.id.cl_root).performClick();
        assertTrue(next(results).getStringExtra("file_name").endsWith("result-1.mp4"));
    }

    @Test
    public void theWebinarPagesMoreResultsOpensTheUsersComments() {
        signIn("09121000019", "شیما");
        WebinarSingleActivity page = page("webinar-3");
        // The results section loads after the title does, so a second wait is needed.
        waitFor(() -> page.llListUserResult.getVisibility() == View.VISIBLE);
        assertEquals(2, page.rvListResult.getAdapter().getItemCount());
        // The view is reached by id, as the page has no field for it.
        page.findViewById(R.id.tvMoreResult).performClick();
        Act_UserComments comments = Robolectric.buildActivity(Act_UserComments.class, next(page)).setup().get();
        waitFor(() -> comments.rvList.getAdapter() != null);
        assertEquals(2, comments.rvList.getAdapter().getItemCount());
        assertEquals("نظرات کاربران", comments.tv_title.getText().toString());
    }

    @Test
    public void aRevokedTokenLogsOutToSplash() {
        // The record returned by signIn gets a token the server does not know, so the app's
        // requests are refused.
        signIn("09120000014", "یاس").apiToken = "revoked";
        // No extras are passed; the refused request alone must lead to the sign-out.
        WebinarActivity list = Robolectric.buildActivity(WebinarActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        // A refused token logs the user out and sends them back to the Splash screen.
        assertEquals(Splash.class.getName(), next(list).getComponent().getClassName());
    }
}
