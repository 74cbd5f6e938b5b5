/*
 * Receives push messages, cancels the notification the messaging library posts itself, and posts
 * its own notification whose tap target depends on the payload's action type. handleIntent lets
 * the library process the intent first, removes the library's notification, copies the extras into
 * the instance fields through parseData and then calls notif, which reads those fields to build
 * the notification and its PendingIntent. The fields are state shared between these steps, so
 * parseData must run before notif, and context and sharedPreference must be set before notif uses
 * them. onNewToken separately reports a refreshed token to the server through Send_PushToken.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Reagent.Act_Reagent_Fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set to this service in handleIntent and onMessageReceived; notif reads resources and builds
     * every intent through it.
     */
    public Context context;
    /**
     * Payload fields filled by parseData and read by notif; title, body, appName and pushId keep
     * their earlier values when a later message lacks those keys, while imageUrl, actionType and
     * link are reset for each message.
     */
    public String title;
    public String link = "";
    public String body;
    public String actionType;
    public String appName;
    public int pushId;
    public String imageUrl;
    /**
     * Assigned by MyFirebaseMessagingService_MembersInjector.injectRetrofitInterface.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;


    /**
     * Downloads and decodes an image on the calling thread, closing the stream and disconnecting
     * in nested finally blocks so both happen even when decoding throws. A malformed address
     * (MalformedURLException is an IOException) or a network error yields null, and BitmapFactory
     * also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void parseData(Bundle dataObject) {
        // Clearing these three first means a message without them does not reuse the previous
        // message's values; an absent link is the empty string rather than null.
        imageUrl = null;
        actionType = null;
        link = "";

        // The gcm.notification.* keys carry the notification's title and body as they appear in
        // the raw intent extras.
        if (dataObject.containsKey("gcm.notification.title")) {
            title = (String) dataObject.get("gcm.notification.title");
        }
        if (dataObject.containsKey("gcm.notification.body")) {
            body = (String) dataObject.get("gcm.notification.body");
        }
        if (dataObject.containsKey("image")) {
            imageUrl = (String) dataObject.get("image");
        }

        if (dataObject.containsKey("action_type")) {
            actionType = (String) dataObject.get("action_type");
        }

        if (dataObject.containsKey("app_name")) {
            appName = (String) dataObject.get("app_name");
        }

        if (dataObject.containsKey("link")) {
            link = (String) dataObject.get("link");
        }

        if (dataObject.containsKey("id_push")) {
            // id_push must be a decimal string; anything else throws NumberFormatException out of
            // parseData. The number becomes the notification id and PendingIntent request code in
            // notif.
            pushId = Integer.parseInt((String) dataObject.get("id_push"));
        }

    }


    // Find and remove the notifications shown by the FCM library itself.
    private void removeFirebaseOrigianlNotificaitons() {
        NotificationManager nM = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nM == null) return;
        StatusBarNotification[] barNots = nM.getActiveNotifications();
        if (barNots == null) return;
        for (StatusBarNotification bNot : barNots) {
            Log.d("FCM StatusBarNon", "tag/id: " + bNot.getTag() + " / " + bNot.getId());

            String tag = bNot.getTag();
            int id = bNot.getId();
            // Only notifications whose tag contains the marker are cancelled, by tag and id
            // together since that pair identifies a notification; notif posts without a tag, so
            // the app's own notifications are left alone.
            if (tag != null && tag.contains("FCM-Notification")) {
                // this is the noti we look for
                nM.cancel(tag, id);
            }
        }
    }

    /**
     * Builds a client for the API base URL stored in preferences on every call and sends the token
     * asynchronously with enqueue. The callbacks only log, so a failed upload is not retried here;
     * int_status is forwarded unchanged, and onNewToken passes 0.
     */
    public void Send_PushToken(String api_key, String uuid, final String token, String unique_id, String unique_id2, int int_status) {

        Log.i("Send_PushToken: ", token);
        Call<Ser_User_Update> call = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class).Send_PushTokenService(api_key, uuid, token, unique_id, unique_id2, int_status, 1);
        call.enqueue(new Callback<Ser_User_Update>() {
            @Override
            public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {

                // Retrofit supplies a body only for successful HTTP codes, so a non-null body
                // counts as success.
                if (response != null && response.body() != null) {
                    //success
                    Log.e("faaaal", token);
                }
            }

            @Override
            public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                Log.e("faaaal", t.toString());
            }
        });


    }

    /**
     * Runs for each intent the service handles, so the custom notification does not depend on
     * onMessageReceived being called.
     */
    @Override
    public void handleIntent(Intent intent) {

        Log.d("FCM", "handleIntent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Log.d("FCM", "Key: " + key + " Value: " + bundle.get(key));
            }
        }

        // The library handles the intent first; any notification it posts is then cancelled by
        // removeFirebaseOrigianlNotificaitons, leaving only the one built by notif.
        super.handleIntent(intent);

        removeFirebaseOrigianlNotificaitons();

        // The null check comes after the super call so the library still sees every intent;
        // without extras nothing is posted.
        if (bundle == null) return;
        parseData(bundle);


        context = this;

        // sharedPreference must exist before notif, which checks login state for several action
        // types.
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);
        // Any exception while building or posting is printed, and that message then shows no
        // notification.
        try {
            notif(pushId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * id_push is both the notification id and the PendingIntent request code: a later push with
     * the same id replaces the earlier notification, and distinct ids keep PendingIntents and
     * their extras from overwriting each other.
     */
    public void notif(int id_push) {

        String messeage = body;
        String headertxt = title;

        // A fixed prefix plus the app name, identical for every push, so all notifications share
        // one channel.
        String CHANNEL_ID = "اعلان " + context.getResources().getString(R.string.app_name);// The id of the channel.
        NotificationCompat.Builder builder;
        // With an image URL, the bitmap is downloaded once for the large icon and again for the
        // expanded picture, both synchronously before posting.
        if (imageUrl != null) {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_placholder)
                    .setContentTitle(headertxt)
                    .setContentText(messeage)
                    .setLargeIcon(getBitmapFromURL(imageUrl))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(imageUrl)))
                    .setChannelId(CHANNEL_ID);

        } else {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_placholder)
                    .setContentTitle(headertxt)
                    .setContentText(messeage)
                    .setChannelId(CHANNEL_ID);
        }

        // Priority, sound and vibration set on the builder apply before Android O; from O onward
        // the channel's settings, created below with high importance, govern instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setAutoCancel(true);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);

        // The pattern alternates off and on durations in milliseconds, starting with a delay: wait
        // 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
        builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        Intent notificationIntent;


        // A null type maps to the empty string and, like any unknown type, reaches default and
        // opens Splash. Most cases put link into the extra key that their screen reads, e.g.
        // action 'course' with link 'abc' opens Act_Course_Single_New with product_uuid 'abc'.
        switch (actionType != null ? actionType : "") {
            case "close":
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));

                break;
            case "openapp":
                notificationIntent = new Intent(context, Splash.class);
                break;
            case "course":
                notificationIntent = new Intent(context, Act_Course_Single_New.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "forum":
                notificationIntent = new Intent(context, Act_ForumSingle.class);
                notificationIntent.putExtra("message_uuid", link);

                break;
            case "blogSingle":
                notificationIntent = new Intent(context, Act_BlogSingle.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "category":
                notificationIntent = new Intent(context, Act_Category_Single.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "webinarSingle":
                notificationIntent = new Intent(context, WebinarSingleActivity.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "training":
                notificationIntent = new Intent(context, Act_Training_Single.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "shopproduct":
                notificationIntent = new Intent(context, Act_ShopProductSingle.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "product_support_list":

                notificationIntent = new Intent(context, Act_Support.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "product_support_single":


                notificationIntent = new Intent(context, Act_Support_Single.class);
                notificationIntent.putExtra("question_uuid", link);
                break;
            case "singlechannel":
                // Logged-in users reach the channel; others get Splash without the link.
                // channelSingle below opens the same screen without the login check.
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_ChannelSingle.class);
                    notificationIntent.putExtra("uuid", link);
                } else notificationIntent = new Intent(context, Splash.class);
                break;
            case "channelSingle":
                notificationIntent = new Intent(context, Act_ChannelSingle.class);
                notificationIntent.putExtra("uuid", link);
                break;


            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_CommentProduct.class);
                    notificationIntent.putExtra("product_uuid", link);
                } else notificationIntent = new Intent(context, Splash.class);
                break;
            case "discuss":
                notificationIntent = new Intent(context, Act_DiscussSingle.class);
                notificationIntent.putExtra("message_uuid", link);
                break;
            case "message":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_Message.class);
                } else notificationIntent = new Intent(context, Splash.class);
                break;
            case "comment":
                notificationIntent = new Intent(context, Act_Training_Single.class);
                notificationIntent.putExtra("product_uuid", link);
                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_ChannelComment.class);
                    notificationIntent.putExtra("messageTitle_uuid", link);
                } else notificationIntent = new Intent(context, Splash.class);


                break;
            case "dictionary":
            case "quizList":
            case "quizSingle":
                // These three actions go through Act_Getpush with the extra keys it reads;
                // app_name is passed along because Act_Getpush acts only when it matches its
                // expected value.
                notificationIntent = new Intent(context, Act_Getpush.class);
                notificationIntent.putExtra("action_type", actionType);
                notificationIntent.putExtra("link", link);
                notificationIntent.putExtra("app_name", appName);
                break;
            case "instagram":
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent insta = new Intent(Intent.ACTION_VIEW, uri);
                insta.setPackage("com.instagram.android");
                try {

                    // The content intent is set here directly, and notificationIntent becomes null
                    // so the shared step after the switch leaves it in place.
                    builder.setContentIntent(PendingIntent.getActivity(
                            context, id_push, insta, Global.getFlag()));
                    // content intent already set; nothing more to attach below
                    notificationIntent = null;

                } catch (android.content.ActivityNotFoundException anfe) {
                    //web page address :
                    notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                }
                break;
            case "linksite":

                String url = link;
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }
                URL link_url = null;
                try {
                    link_url = new URL(url);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }

                notificationIntent = link_url != null
                        ? new Intent(Intent.ACTION_VIEW, Uri.parse(link_url.toString()))
                        : new Intent(context, Splash.class);
                break;
            case "telegram":
                String Url = link;
                if (!Url.contains("https://")) {
                    Url = "http://telegram.me/" + Url;
                }

                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));

                break;
            case "reagent":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_Reagent_Fragment.class);
                } else notificationIntent = new Intent(context, Splash.class);


                // This case builds and posts the notification itself and returns, so the shared
                // posting code after the switch does not run for it.
                PendingIntent contentIntent = PendingIntent.
                        getActivity(this, id_push, notificationIntent, Global.getFlag());

                builder.setContentIntent(contentIntent);
                NotificationManager notificationManager;
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                // Channels exist only from Android O; creating one whose id already exists keeps
                // its original importance, so repeating this for every push changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence name = context.getResources().getString(R.string.app_name);
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }
                notificationManager.notify(id_push, builder.build());
                return;

            default:
                notificationIntent = new Intent(context, Splash.class);
                break;
        }

        // Null only in the instagram case, whose content intent is already set.
        if (notificationIntent != null) {
            PendingIntent contentIntent = PendingIntent.
                    getActivity(this, id_push, notificationIntent, Global.getFlag());
            builder.setContentIntent(contentIntent);
        }
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(id_push, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only logs and stores the context; display happens in handleIntent.
        super.onMessageReceived(remoteMessage);


        Log.i("TAG", "onMessageReceived: ");


        context = this;
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        sharedPreference = new ClsSharedPreference(this);

        // The token is reported only after a server address has been stored; otherwise nothing is
        // sent from here. The two device identifiers come from Global.
        if (!sharedPreference.getApiUrl().equals("")) {
            Send_PushToken(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    token,
                    Global.getDeviceId2(
                            this),
                    Global.getMacAddr(), 0);

        }

    }
}
