/*
 * A screen of a signed-in user (not a list): the subclass sends the logout request in logout; the
 * answer to it, whatever it is, restarts the app at Splash.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;

public abstract class Act_Signed_In extends AppCompatActivity implements UnauthorizedView {

    protected Context contInst;
    protected ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
    }

    /** Sends the logout request through the presenter. */
    protected abstract void logout();

    @Override
    public void SetLogOut() {
        logout();
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        PagedList.goToSplash(contInst, sharedPreference);
    }
}
