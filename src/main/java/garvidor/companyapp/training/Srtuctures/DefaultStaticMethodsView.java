package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

/** Error and logout handling shared through helpers.DefaultStaticMethods. */
public interface DefaultStaticMethodsView {

    void onFailure(Context context);

    void onServerFailure(Context context);

    void SetLogOut(Activity activity);
}
