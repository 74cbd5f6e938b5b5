/*
 * Runs a user through a training's reminders: open the training page, tap its reminder icon, add
 * or edit a reminder, then check which reminders the check service turns into notifications.
 * Helpers drive the screens in a fixed order: the list, the add screen from its button, then
 * submit fills the title, description, time and day before clicking. The reminder list's
 * controller is kept so pause and resume can reload the list after each save. Two tests shift the
 * default time zone to set the local hour and put it back in a finally block, and the class turns
 * on real spinner selection for all its tests.
 */
package garvidor.companyapp.training.Base_Partion.Reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Offline_Reminder.ServiceCheckDbForPush_custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** A training's reminders (from its page): the list, adding and editing one, and its notification at its day and time. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends StandInServerBase {

    /**
     * System property read while the spinner's selection is handled; the two class hooks below set
     * it and clear it.
     */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric otherwise calls a spinner's listener at once with no view; a phone calls it once the day's view is laid out. */
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty(REAL_SPINNER, "true");
    }

    /**
     * Cleared after the class so later test classes in the same JVM get the default spinner
     * behaviour again.
     */
    @AfterClass
    public static void shadowSpinnerSelection() {
        System.clearProperty(REAL_SPINNER);
    }

    /**
     * Opens train-1's page, waits until its title comes from the server, taps the reminder icon
     * and builds the list screen from the intent that tap started. It returns the controller, not
     * the activity, so tests can pause and resume the list to reload it.
     */
    private ActivityController<Act_ReminderList> openFromTrainingPage() {
        Intent intent = new Intent(app, Act_Training_Single.class).putExtra("product_uuid", "train-1");
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, intent).setup().get();
        Frg_Training training = (Frg_Training) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> "آموزش زبان انگلیسی".equals(training.tv_title.getText().toString()));
        training.iv_reminder.performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only
        // activities started after this one.
        return Robolectric.buildActivity(Act_ReminderList.class, Shadows.shadowOf(page).getNextStartedActivity()).setup();
    }

    private static Act_AddReminder open(Intent intent) {
        Act_AddReminder add = Robolectric.buildActivity(Act_AddReminder.class, intent).setup().get();
        waitFor(() -> true); // the spinner lays out its day
        return add;
    }

    /**
     * Every add in these tests starts here, so the intent is checked for type "add"; the edit path
     * opens the same screen from a row's edit icon.
     */
    private static Act_AddReminder openAdd(Act_ReminderList list) {
        waitFor(() -> true); // ButterKnife takes one click per main-looper turn
        list.tv_add_conversation.performClick();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("add", intent.getStringExtra("type"));
        return open(intent);
    }

    /** Types the fields, answers the time picker, picks the day and submits. */
    private static void submit(Act_AddReminder add, String title, int day, Calendar time) {
        add.et_title.setText(title);
        add.et_description.setText("تمرین فصل اول");
        // The picker's callback is called directly with a null view; only the hour and minute of
        // the given calendar are used, never its date.
        add.onTimeSet(null, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        // The day is set after the time, and the looper turn lets the selection listener run
        // before submit reads the day.
        add.spinnerDay.setSelection(day);
        waitFor(() -> true);
        add.tv_submit.performClick();
    }

    /**
     * Measures the list at 1080 wide and at most 4000 tall, then lays it out; until it is laid out
     * the RecyclerView has no view holders and findViewHolderForAdapterPosition would return null.
     */
    private static View row(Act_ReminderList list, int position) {
        list.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.rvList.layout(0, 0, 1080, 4000);
        return list.rvList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aReminderAddedFromTheTrainingPageIsListedAndEdited() {
        signIn("09120000003", "مینا");
        ActivityController<Act_ReminderList> controller = openFromTrainingPage();
        Act_ReminderList list = controller.get();
        // The list receives the training's uuid under the extra key "tarin_uuid", spelled as the
        // screen reads it.
        assertEquals("train-1", list.getIntent().getStringExtra("tarin_uuid"));
        // tv_noItem is static on the list activity; with no reminders yet it is shown.
        assertEquals(View.VISIBLE, Act_ReminderList.tv_noItem.getVisibility());
        assertTrue(list.rvList.getHeight() > 0); // the add bar at the bottom leaves the list its room
        Act_AddReminder add = openAdd(list);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 18);
        time.set(Calendar.MINUTE, 5);
        // An empty title is refused with a toast and the screen stays open, so the same screen is
        // submitted again below with a title.
        submit(add, "", 2, time);
        assertEquals("لطفا عنوان خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        submit(add, "مرور درس", 2, time);
        assertEquals("اعلان شما ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Pausing and resuming reloads the list; without it the new reminder is not in the
        // adapter.
        controller.pause().resume();
        View row = row(list, 0);
        assertEquals("مرور درس", text(row, R.id.tv_title));
        // Day 2 is Monday, counting from Saturday 0 and Sunday 1, and the time is shown as 18:05,
        // zero-padded.
        assertEquals("دوشنبه", text(row, R.id.tv_day_reminder));
        assertEquals("18:05", text(row, R.id.tv_time_reminder));

        row.findViewById(R.id.iv_edit).performClick();
        Act_AddReminder edit = open(Shadows.shadowOf(list).getNextStartedActivity());
        assertEquals("ویرایش یادآوری", edit.tv_title.getText().toString());
        // The edit screen preselects the stored day in its spinner.
        assertEquals("دوشنبه", text(edit.spinnerDay.getSelectedView(), R.id.txtCitiesProvinces));
        // Index 7 is the every-day entry that follows the seven weekdays.
        submit(edit, "مرور فصل دوم", 7, time);
        assertEquals("اعلان شما ویرایش شد.", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        // Editing replaces the reminder, so the list still holds one row.
        assertEquals(1, list.rvList.getAdapter().getItemCount());
        row = row(list, 0);
        assertEquals("مرور فصل دوم", text(row, R.id.tv_title));
        assertEquals("هرروز", text(row, R.id.tv_day_reminder));
    }

    /** Moves this machine's clock, by its time zone, to hour:minute. */
    private static void setClockTo(int hour, int minute) {
        // Example: UTC 14:20 and a target of 10:03 give 603 - 860 = -257 minutes.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour * 60 + minute - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        // The shift is folded into [-720, 720) minutes: a target of 00:10 at UTC 23:50 gives
        // -1420, folded to +20, so the local hour and minute come out right while the zone stays
        // within twelve hours. SimpleTimeZone takes milliseconds, hence the 60_000.
        TimeZone.setDefault(new SimpleTimeZone((Math.floorMod(offset + 720, 1440) - 720) * 60_000, "clock"));
    }

    @Test
    public void aReminderCheckedAfterTheHourTurnsIsStillNotified() {
        signIn("09120000005", "سارا");
        Act_ReminderList list = openFromTrainingPage().get();
        // The default zone is saved here and restored in finally, so later tests do not run on the
        // shifted clock.
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int hour : new int[]{10, 12}) { // reminders at 9:58 and 11:58, each checked five minutes later
                setClockTo(hour, 3);
                Calendar time = Calendar.getInstance();
                time.add(Calendar.MINUTE, -5);
                // Calendar counts Sunday 1 to Saturday 7, so % 7 gives Saturday 0, Sunday 1 up to
                // Friday 6, the spinner's order.
                submit(openAdd(list), "مرور ساعت " + hour, time.get(Calendar.DAY_OF_WEEK) % 7, time);
                // The service is started with no intent and runs one check, at 10:03 and at 12:03,
                // which is after each reminder's hour has passed.
                Robolectric.buildService(ServiceCheckDbForPush_custom.class).create().startCommand(0, 1);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification per loop pass: both reminders fire even though each check comes in the
        // next hour.
        assertEquals(2, Shadows.shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aReminderDueNowIsNotifiedAndOpensItsTraining() {
        signIn("09120000004", "رضا");
        Act_ReminderList list = openFromTrainingPage().get();
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK) % 7; // the spinner's days run from Saturday (0) to Friday (6)
        submit(openAdd(list), "مرور درس", today, now);
        // Tomorrow's index wraps from Friday 6 to Saturday 0; that reminder is not due and must
        // not notify.
        submit(openAdd(list), "مرور فردا", (today + 1) % 7, now);
        submit(openAdd(list), "تمرین لغت", 7, now); // every day

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        // Saving a reminder schedules a check that repeats every 60 seconds.
        assertEquals(60_000L, alarm.getIntervalMs());
        // The alarm's pending intent is read back to start the same service component the alarm
        // would start.
        Intent check = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ServiceCheckDbForPush_custom.class.getName(), check.getComponent().getClassName());
        Robolectric.buildService(ServiceCheckDbForPush_custom.class, check).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
        // Today's reminder and the every-day one notify; tomorrow's does not.
        assertEquals(2, shown.size()); // each due reminder keeps its own notification
        // The two notifications are not assumed to be in any order, so the one titled with today's
        // reminder is picked by its title.
        Notification review = Shadows.shadowOf(shown.get(0)).getContentTitle().toString().equals("مرور درس") ? shown.get(0) : shown.get(1);
        assertEquals("مرور درس", Shadows.shadowOf(review).getContentTitle().toString());
        // Tapping the notification opens train-1's training page, the page the reminder was added
        // from.
        Intent open = Shadows.shadowOf(review.contentIntent).getSavedIntent();
        assertEquals(Act_Training_Single.class.getName(), open.getComponent().getClassName());
        assertEquals("train-1", open.getStringExtra("product_uuid"));
    }
}
