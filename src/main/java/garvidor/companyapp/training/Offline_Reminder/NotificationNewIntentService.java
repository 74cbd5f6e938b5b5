/*
 * Posts a fixed notification with placeholder text whenever the service receives an intent; the
 * intent's contents are not read. IntentService runs onHandleIntent on its worker thread. On
 * Android 8.0 and later it first registers the notification channel, then builds the notification
 * for that channel and posts it under one fixed tag and id, so a later post replaces an earlier
 * one.
 */
package garvidor.companyapp.training.Offline_Reminder;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import garvidor.companyapp.training.R;

public class NotificationNewIntentService extends IntentService {

    private static final int NOTIFICATION_ID = 3;

    public NotificationNewIntentService() {
        super("NotificationNewIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        NotificationManager mNotificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine("heloooooooooo");


        // Channels exist only from API 26. Creating an already existing channel id again does not
        // reset the importance, light or vibration settings the channel already has.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;  // IMPORTANCE_HIGH = Make noise
            String CHANNEL_ID = "channel";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Notification", importance);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);

        }

        // The vibration pattern {0, 100} means no delay, then 100 ms of vibration. The lights
        // blink 3000 ms on and 3000 ms off. PRIORITY_MAX only takes effect below API 26, where the
        // channel importance does not apply.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel")
                .setVibrate(new long[]{0L, 100L})
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLights(Color.BLUE, 3000, 3000)
                .setAutoCancel(true)
                .setContentTitle("title")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(inboxStyle)  // Here set style
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_placholder))   // Here large icon set
                .setContentText("message");  // Here set message


        // The builder already received "channel" in its constructor, so this call sets the same id
        // again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder.setChannelId("channel");  // Set channel
        }

        // Finally add notification
        mNotificationManager.notify("channel", 1, mBuilder.build());
    }
}
