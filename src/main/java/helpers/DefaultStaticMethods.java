package helpers;

import android.app.Activity;
import android.content.Context;

import app.errors.ErrorNavigator;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/** Default bodies of DefaultStaticMethodsView; the work is done by app.errors.ErrorNavigator. */
public final class DefaultStaticMethods {

    private DefaultStaticMethods() {
    }

    /** The request did not reach the server or got no answer. */
    public static void showFailure(DefaultStaticMethodsView view, Context context) {
        ErrorNavigator.showServerFailure(view, context);
    }

    /** The server answered with an error code. */
    public static void showServerFailure(DefaultStaticMethodsView view, Context context) {
        ErrorNavigator.showServerError(view, context);
    }

    public static void setLogOut(DefaultStaticMethodsView view, Activity activity) {
        ErrorNavigator.logoutAndRestart(view, activity);
    }
}
