/*
 * Turns a push payload's action type and link into one navigation step, then closes itself.
 * onCreate reads the launching intent's extras and passes action_type and link to show_push only
 * when app_name matches the expected value. The notification service starts this activity for the
 * dictionary and quiz actions with these same three extra keys.
 */
package garvidor.companyapp.training.PushNotification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.net.MalformedURLException;
import java.net.URL;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Getpush extends AppCompatActivity {
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    /**
     * A null type becomes the empty string and falls into default, which hands both values to
     * Splash as value_link and type_link. Every branch ends with this activity finished, so it
     * does not stay on screen after dispatching.
     */
    private void show_push(String typr_push, String param) {
        Intent mIntent;
        switch (typr_push == null ? "" : typr_push) {
            case "openapp":
                mIntent = new Intent(this.contInst, Splash.class);
                startActivity(mIntent);
                break;
            case "dictionary":
                Global.goToDictionary(this.contInst);
                break;
            case "telegram":
                Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + param));
                telegram.setPackage("org.telegram.messenger");
                // The intent is pinned to the app's package; if that app is missing, startActivity
                // throws ActivityNotFoundException and the same address is opened without a
                // package, usually in a browser.
                try {
                    startActivity(telegram);
                } catch (ActivityNotFoundException e) {
                    //web page address :
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + param)));
                }
                break;
            case "close":
                break;
            case "quizList":
                Global.goToQuizList(this.contInst);
                break;
            case "instagram":
                // The _u path is tried in the app first; without the app, the plain profile
                // address opens instead.
                Uri uri = Uri.parse("http://instagram.com/_u/" + param);
                Intent insta = new Intent(Intent.ACTION_VIEW, uri);
                insta.setPackage("com.instagram.android");
                try {
                    startActivity(insta);
                } catch (ActivityNotFoundException e) {
                    //web page address :
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + param)));
                }
                break;

            case "linksite":
                String url = param;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                URL link_url = null;
                try {
                    link_url = new URL(url);
                } catch (MalformedURLException e) {
                    finish();
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_url.toString())));
                break;

            case "quizSingle":
                try {
                    // A param that is not an integer is ignored, and the activity only finishes.
                    Global.goToQuizSingle(this.contInst, Integer.parseInt(param));
                } catch (NumberFormatException e) {
                }
                break;

            default:
                mIntent = new Intent(Act_Getpush.this, Splash.class);
                mIntent.putExtra("value_link", param);
                mIntent.putExtra("type_link", typr_push);
                startActivity(mIntent);
        }
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        // contInst must be set before show_push, since most branches launch from it.
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // Without extras, or with a different app_name, nothing is launched and the activity stays
        // open on its layout.
        if (getIntent().getExtras() != null) {
            Bundle msg_push = getIntent().getExtras();
            String app_name = msg_push.getString("app_name");
            if ("demo_app".equals(app_name)) {
                show_push(msg_push.getString("action_type"),
                        msg_push.getString("link"));
            }

        }
    }
}
