/*
 * Scans the logged-in user's stored reminders each time the service is started and posts a
 * notification for each reminder whose time window is open. onStartCommand loads the reminders and
 * today's day code into fields. It then chooses a rule by each reminder's repeat type and status
 * and calls notif with that reminder's list index. notif builds the notification, picks the
 * training activity to open from the configs that Splash returns, and writes today's day code back
 * for that reminder. notif reads the list and dbInst fields, so it must only run after
 * onStartCommand has set them.
 */
package garvidor.companyapp.training.Offline_Reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class ServiceCheckDbForPush_custom extends Service {

    private DbAdapter dbInst;
    private Intent intent;
    /**
     * Filled by onStartCommand and read by notif through an index, so both must work on the same
     * list.
     */
    private List<Obj_reminder> list_activity;
    public ClsSharedPreference sharedPreference;
    public int reminderDay;
    /**
     * Today's weekday code from 0 to 6, with Saturday 0 and Sunday 1. It is compared with each
     * reminder's getDay() and getDay_push().
     */
    private int day_device;
    /**
     * Once set to true it is never set back to false, so later notif calls in this service
     * instance also open the percent activity.
     */
    private boolean active_percent = false;

    /**
     * id is the reminder id and serves as both notification id and PendingIntent request code, so
     * each reminder gets its own notification and pending intent. index is the reminder's position
     * in list_activity. isSound 1 turns on the default sound, vibration and lights; any other
     * value turns all defaults off.
     */
    public void notif(int id, final Context context, int isSound, int index) {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        int importance = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String CHANNEL_ID = "اعلان تمرین";
            String CHANNEL_NAME = "Notification";
            importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mNotifyMgr.createNotificationChannel(mChannel);

        }
        String CHANNEL_ID = "اعلان تمرین";
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setVibrate(new long[]{0L, 100L})
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLights(context.getResources().getColor(R.color.colorPrimary), 3000, 3000)
                .setAutoCancel(true)
                .setContentTitle(list_activity.get(index).getTitle())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(inboxStyle)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_placholder))
                .setContentText(list_activity.get(index).getContent());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder.setChannelId(CHANNEL_ID);  // Set channel
        }

        if(isSound==1){
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }else {
            mBuilder.setDefaults(0);
        }

        // Any config with type 12 and status 1 switches the target to the percent activity and
        // posts a finish event for it, once per matching config. With no match, the plain training
        // activity is chosen and its own finish event is posted.
        List<Obj_Configs> configs = new ArrayList<>();
        configs = Splash.GetConfigs(context);
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 12 && configs.get(i).getStatus() == 1) {
                intent = new Intent(context, Act_Training_Single_Percent.class);
                active_percent = true;
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single_Percent, null));
            }
        }
        if (!active_percent) {
            intent = new Intent(context, Act_Training_Single.class);
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single, null));
        }
        intent.putExtra("product_uuid", list_activity.get(index).getId_train());
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        this,
                        id,
                        intent,
                        Global.getFlag()
                );
        mBuilder.setContentIntent(resultPendingIntent);
        // Writes today's day code and 1 for this reminder before posting. The scan's skip checks
        // later read getDay_push() and getStatus().
        dbInst.open();
        dbInst.UPDATE_dayupdate_PUSH_LIST(day_device, 1, list_activity.get(index).getId_reminder());
        dbInst.close();
        mNotifyMgr.notify("اعلان تمرین", id, mBuilder.build());

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        sharedPreference = new ClsSharedPreference(this);
        // Any exception in this block, for example a stored time that HH:mm cannot parse, is
        // caught below and ends the scan. Reminders after the failing one are then not checked in
        // this run.
        try {
            dbInst = new DbAdapter(this);
            list_activity = new ArrayList<>();
            // When no user is logged in, the list stays empty and the loop below does nothing.
            if (sharedPreference.isLoggedIn()) {
                dbInst.open();
                list_activity = dbInst.SELECT_Reminder_By_UserUuid(sharedPreference.get_uuid());
                dbInst.close();
            }
            Calendar calendar = Calendar.getInstance();
            // The result equals DAY_OF_WEEK modulo 7: Calendar's Saturday, 7, becomes 0, and every
            // other day keeps its value. For example, Wednesday 4 stays 4.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    day_device = 1;
                    break;
                case Calendar.MONDAY:
                    day_device = 2;
                    break;
                case Calendar.TUESDAY:
                    day_device = 3;
                    break;
                case Calendar.WEDNESDAY:
                    day_device = 4;
                    break;
                case Calendar.THURSDAY:
                    day_device = 5;
                    break;
                case Calendar.FRIDAY:
                    day_device = 6;
                    break;
                case Calendar.SATURDAY:
                    day_device = 0;
                    break;

            }

            for (int i = 0; i < list_activity.size(); i++) {
                String rpemm_title = list_activity.get(i).getTitle();
                String content = list_activity.get(i).getContent();
                String time_reminder = list_activity.get(i).getTime();
                reminderDay = list_activity.get(i).getDay();
                int sound = list_activity.get(i).getSound();
                // The current time is built without zero padding, so 9:05 gives "9:5", and the
                // HH:mm parse still reads it as 09:05. Both times parse onto the same date, so a
                // window that crosses midnight does not match after midnight. For example, a
                // reminder at 23:50 with the time now at 00:02 does not notify.
                Calendar calendar2 = Calendar.getInstance();
                int hr = calendar2.get(Calendar.HOUR_OF_DAY);
                int min = calendar2.get(Calendar.MINUTE);
                final String thisTime = hr + ":" + min;
                // Weekly reminders notify only when getDay() equals day_device and the status is
                // not 1. On any other day, their status is written back as 0, so their next
                // matching day passes the status check again.
                if (list_activity.get(i).getRepeat().equals("week")) {
                    if (day_device == reminderDay) {
                        if (list_activity.get(i).getStatus() == 1) {
                        } else {
                            // Notify when the current time falls within 15 minutes after the reminder time
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            // Example: a reminder at 08:00 gives a window ending at 08:15. The
                            // time 08:00 matches by equality, 08:10 matches by the after/before
                            // test, and 08:15 fails because before is strict.
                            Date strDate = sdf.parse(time_reminder);
                            Date D_thisTime = sdf.parse(thisTime);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(strDate);
                            cal.add(Calendar.MINUTE, 15);
                            Date strdate2 = cal.getTime();
                            if (D_thisTime.equals(strDate)) {
                                notif(list_activity.get(i).getId_reminder(), this, sound, i);
                            } else if (D_thisTime.after(strDate) && D_thisTime.before(strdate2)) {
                                notif(list_activity.get(i).getId_reminder(), this, sound, i);
                            } else {
                            }
                        }
                    } else {
                        dbInst.open();
                        dbInst.UPDATE_status_PUSH_LIST(0, list_activity.get(i).getId_reminder());
                        dbInst.close();
                    }
                } else {
                    // Other repeat values use a 30-minute window. With status 0 the window alone
                    // decides. With any other status, the reminder is skipped when getDay_push()
                    // equals today's code; otherwise the window is checked. For example, a
                    // reminder at 20:00 notifies at 20:29 but not at 20:30.
                    if (list_activity.get(i).getStatus() == 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date strDate = sdf.parse(time_reminder);
                        Date D_thisTime = sdf.parse(thisTime);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(strDate);
                        cal.add(Calendar.MINUTE, 30);
                        Date strdate2 = cal.getTime();
                        if (D_thisTime.equals(strDate)) {
                            notif(list_activity.get(i).getId_reminder(), this, sound, i);
                        } else if (D_thisTime.after(strDate) && D_thisTime.before(strdate2)) {
                            notif(list_activity.get(i).getId_reminder(), this, sound, i);
                        }
                    } else {
                        if ( list_activity.get(i).getDay_push()== day_device) {
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            Date strDate = sdf.parse(time_reminder);
                            Date D_thisTime = sdf.parse(thisTime);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(strDate);
                            cal.add(Calendar.MINUTE, 30);
                            Date strdate2 = cal.getTime();
                            if (D_thisTime.equals(strDate)) {
                                notif(list_activity.get(i).getId_reminder(), this, sound, i);
                            } else if (D_thisTime.after(strDate) && D_thisTime.before(strdate2)) {
                                notif(list_activity.get(i).getId_reminder(), this, sound, i);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
        // START_NOT_STICKY tells the system not to recreate the service if its process is killed
        // while no start requests are pending.
        return START_NOT_STICKY;
    }
}
