/*
 * Static helpers that report server problems to the user as short toasts, and on logout clear the
 * stored session and send the user back to the splash screen.
 */
package app.errors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public final class ErrorNavigator {

    public static void showServerError(DefaultStaticMethodsView defaultMethods, Context context) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    public static void showServerFailure(DefaultStaticMethodsView defaultMethods, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout runs first, then the splash screen starts and this activity finishes, so Back cannot
     * return to the signed-in screen.
     */
    public static void logoutAndRestart(DefaultStaticMethodsView defaultMethods, Activity activity) {
        ClsSharedPreference pref = new ClsSharedPreference(activity);
        pref.logoutUser();
        activity.startActivity(new Intent(activity, Splash.class));
        activity.finish();
    }
}
