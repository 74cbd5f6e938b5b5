/*
 * Launch screen that picks the first destination and also keeps the server feature switches. When
 * a stored login exists and the network is up, onCreate checks the session with one show() call.
 * Otherwise it waits SPLASH_DELAY. Both paths end in goToMain, which opens the main screen and
 * finishes. The Handler and the CompositeDisposable hold the only pending work, and onDestroy
 * clears both. GetConfigs and SaveConfigs are static and share one preference file, so any Context
 * can read or write the switches without this activity.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Launcher screen. A signed-in user's session is checked with show(): a 200 refreshes the stored
 * name, photo and wallet, a 401 signs the user out. Then (or at once for a guest or offline) the
 * main page opens, with the deep-link extras type_link/value_link passed on.
 * Also keeps the feature switches (configs) that the home page receives from the server.
 */
public class Splash extends AppCompatActivity {

    /**
     * Preference file and key that SaveConfigs writes and GetConfigs reads. Both methods must use
     * the same pair, or saved configs are never found.
     */
    private static final String PREF_CONFIGS = "configs";
    private static final String KEY_CONFIGS = "configs_json";
    // configs the callers read by index (0..11 = types 1..12)
    private static final int CONFIG_COUNT = 12;
    /**
     * Milliseconds shown before the main page opens on the guest or offline path. The
     * session-check path waits for the answer instead.
     */
    private static final long SPLASH_DELAY = 1500;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Created in onCreate after injection. It is read for the token and uuid and written with the
     * refreshed user fields.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Collects the show() subscription so that onDestroy can cancel it, and no callback then
     * navigates from a destroyed screen.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Handler bound to the main looper that carries the delayed goToMain. onDestroy removes its
     * pending post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The stored configs, one per type from 1 up, the config of type t at index t-1. Types the
     * server has not sent (or nothing stored yet) get their default status: 1 (on), except
     * type 12 (percent training page) which is off. Never null, at least 12 entries.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        // Stays null when nothing is stored or the JSON cannot be parsed. Every type then falls
        // back to its default.
        List<Obj_Configs> saved = null;
        String json = context.getSharedPreferences(PREF_CONFIGS, Context.MODE_PRIVATE).getString(KEY_CONFIGS, null);
        if (json != null) {
            try {
                saved = new Gson().fromJson(json, new TypeToken<List<Obj_Configs>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Size grows past 12 when a higher type was saved, so index t-1 fits every saved type of 1
        // or more. For example, saved types 1..15 give 15 entries.
        int size = CONFIG_COUNT;
        if (saved != null) {
            for (Obj_Configs config : saved) {
                if (config != null) size = Math.max(size, config.getType());
            }
        }
        Obj_Configs[] byType = new Obj_Configs[size];
        if (saved != null) {
            for (Obj_Configs config : saved) {
                // Types below 1 are dropped, and for a duplicate type the later entry wins. For
                // example, saved types 3 and 12 land in byType[2] and byType[11].
                if (config != null && config.getType() >= 1) byType[config.getType() - 1] = config;
            }
        }
        List<Obj_Configs> configs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each gap gets a default. Index 11 (type 12) gets status 0 and every other gap gets
            // status 1. For example, with only type 3 saved, index 0 becomes new Obj_Configs(1, 1)
            // and index 11 becomes new Obj_Configs(12, 0).
            configs.add(byType[i] != null ? byType[i] : new Obj_Configs(i + 1, i + 1 == 12 ? 0 : 1));
        }
        return configs;
    }

    /**
     * Stores the configs of the home-page answer for GetConfigs (also read by services).
     */
    public static void SaveConfigs(Context context, List<Obj_Configs> configs) {
        // A null list leaves the stored configs as they were instead of clearing them.
        if (configs == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_CONFIGS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_CONFIGS, new Gson().toJson(configs));
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a GetConfigs call right after already sees the new list.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        sharedPreference = new ClsSharedPreference(this);

        // The session check needs both a stored login and a connection. Otherwise the locally
        // stored user is kept unchanged.
        if (sharedPreference.isLoggedIn() && Global.NetworkConnection(this)) {
            checkUser();
        } else {
            // Posted to the main looper. onDestroy removes it, so a splash that is already closed
            // does not open the main page.
            handler.postDelayed(this::goToMain, SPLASH_DELAY);
        }
    }

    private void checkUser() {
        // The token and uuid come from the stored preferences, and the two trailing ints are
        // passed to show() as they are. The request runs on the io scheduler and results arrive on
        // the main thread, where the preference writes and navigation happen.
        retrofitInterface.show(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that dispose in onDestroy cancels the request if it is still
                        // running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // Only a 200 with a non-null body and non-null data refreshes the stored
                        // name, family, avatar and wallet.
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            Ser_User_Show.Data user = response.body().getData();
                            sharedPreference.updateUser(user.getName(), user.getFamily());
                            sharedPreference.SetPhotoProfile(user.getAvatar());
                            sharedPreference.setWallet(user.getWallet());
                        } else if (response.code() == 401) {
                            sharedPreference.logoutUser();
                        }
                        // Navigation follows every status code, so the screen does not stay open
                        // on an unexpected answer.
                        goToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error still opens the main page, with the stored
                        // session left untouched.
                        goToMain();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void goToMain() {
        // Prevents a launch when the activity is already closing, for example when back is pressed
        // during the delay.
        if (isFinishing()) return;
        Intent intent = new Intent(this, Act_Main.class);
        // The deep-link extras are copied as received, and each is passed as null when the splash
        // was started without it.
        intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
        intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
        startActivity(intent);
        // Finishing takes the splash off the back stack, so back from the main page does not
        // return here.
        finish();
    }

    @Override
    public void onDestroy() {
        // Both pending paths are cancelled first, so neither can call goToMain after destruction.
        handler.removeCallbacksAndMessages(null);
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated by this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
