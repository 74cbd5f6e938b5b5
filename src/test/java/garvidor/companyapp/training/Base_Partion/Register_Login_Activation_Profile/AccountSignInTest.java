/*
 * Covers sign-in and sign-up through Robolectric against the account store the base class serves.
 * Login picks a country and sends a number, and the server stores a code for it. Activation checks
 * that code, whether wrong, expired or delivered by the SMS Retriever; the device limit lists
 * devices to delete; registration checks names and a referral code. Tests read generated codes and
 * prepare users and devices through server.store, then follow each screen to the next through the
 * Intent its shadow recorded.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Account: log in by phone, activate with the SMS code, the device limit, register. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest extends StandInServerBase {

    /** Picks Iran in the searchable country picker, types the number and sends it. */
    private static void login(Act_Login login, String phone) {
        long now = SystemClock.uptimeMillis();
        // A single synthetic ACTION_UP with the current uptime is enough for the spinner to open
        // its searchable picker.
        login.spinner.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> login.getFragmentManager().findFragmentByTag("SearchableSpinner") != null);
        DialogFragment picker = (DialogFragment) login.getFragmentManager().findFragmentByTag("SearchableSpinner");
        ((SearchView) picker.getDialog().findViewById(R.id.search)).setQuery("Iran", false);
        RecyclerView list = picker.getDialog().findViewById(R.id.listItems);
        // Filtering by Iran must leave exactly one laid-out row; tapping it sets the +98 code
        // asserted later.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        login.ed_phone.setText(phone);
        click(login.tv_submit);
    }

    /** The activation screen as Act_Login opens it after the SMS code was sent to the number. */
    private static Act_Activation activation(String phone) {
        Act_Login login = Robolectric.buildActivity(Act_Login.class).setup().get();
        login(login, phone);
        ShadowActivity shadow = Shadows.shadowOf(login);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return Robolectric.buildActivity(Act_Activation.class, shadow.getNextStartedActivity()).setup().get();
    }

    /** A click as the user makes it (ButterKnife lets a view take one click a looper turn). */
    static void click(View view) {
        // Idling before the click, not after, lets a pending one-click-per-turn guard clear; the
        // tap's own work is left for the caller's waitFor.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * peek leaves the Intent queued; get then removes it, so a second call waits for a newer
     * start.
     */
    private static Intent next(android.app.Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void loginByPhoneSendsTheSmsCodeAndOpensActivation() {
        Act_Login login = Robolectric.buildActivity(Act_Login.class).setup().get();
        login(login, "09121234567");
        Intent next = next(login);
        assertEquals("+98", login.tvCode.getText().toString());
        assertEquals(Act_Activation.class.getName(), next.getComponent().getClassName());
        assertEquals("09121234567", next.getStringExtra("mobile"));
        assertEquals("+98", next.getStringExtra("code"));
        // The code is keyed by the number with +98 in place of its leading 0, and it must be five
        // characters long.
        assertEquals(5, server.store.usersByPhone.get("+989121234567").code.length());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksTheNumberThenShowsTheServersRefusal() {
        Act_Login login = Robolectric.buildActivity(Act_Login.class).setup().get();
        login.ed_phone.setText("123");
        click(login.tv_submit);
        assertEquals("لطفا شماره تماس وارد شده را بررسی نمایید", ShadowToast.getTextOfLatestToast());
        // A three-digit number fails the local check: a toast, no progress bar, no request.
        assertEquals(View.GONE, login.pb_submit.getVisibility());

        login(login, "0812345678");   // ten digits, but no Iranian mobile number: 406
        waitFor(() -> "شماره وارد شده صحیح نمی باشد".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void activationWithTheSmsCodeWelcomesAKnownUserAndRestartsAtSplash() {
        Store.User user = server.store.userOf("+989122220000");
        user.name = "Sara";
        Act_Activation activation = activation("09122220000");
        // The wrong code changes only the first digit, to 2 if it was 1 and to 1 otherwise, e.g.
        // 31415 becomes 11415, so its length stays the same.
        activation.pinEntry.setText((user.code.charAt(0) == '1' ? "2" : "1") + user.code.substring(1)); // a wrong code
        waitFor(() -> "\u00a0کد تایید وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()));

        // the SMS Retriever hands the message to the receiver, which fills in the code
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(0))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما: " + user.code);
        // Status 0 is success, and the code sits inside a longer text, so the receiver must pick
        // it out and fill in the pin.
        activation.sendBroadcast(sms);
        Intent next = next(activation);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals("Sara عزیز خوش آمدید.", ShadowToast.getTextOfLatestToast());
        assertEquals(user.apiToken, new ClsSharedPreference(RuntimeEnvironment.getApplication()).get_api_token());
    }

    @Test
    public void anExpiredCodeIsRefused() {
        Act_Activation activation = activation("09122220001");
        Store.User user = server.store.usersByPhone.get("+989122220001");
        // Aging the code by 121 seconds must make the server refuse it as expired and issue no
        // token.
        user.codeTime -= 121000;
        activation.pinEntry.setText(user.code);
        waitFor(() -> "کد فعال سازی منقضی شده است!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user.apiToken);
    }

    @Test
    public void aThirdDeviceDeletesOneOfTheOthersThenGoesOnToRegister() {
        Store.User user = server.store.userOf("+989123330000");
        // Two devices already on the account make this sign-in the third, which opens
        // Dialog_Device.
        for (String id : new String[]{"a", "b"}) {
            user.devices.add(new java.util.HashMap<>(java.util.Map.of("device_uuid", "uuid-" + id, "device_id", id, "device_name", "Phone " + id)));
        }
        Act_Activation activation = activation("09123330000");
        activation.pinEntry.setText(user.code);
        Intent next = next(activation);
        assertEquals(Dialog_Device.class.getName(), next.getComponent().getClassName());

        Dialog_Device devices = Robolectric.buildActivity(Dialog_Device.class, next).setup().get();
        waitFor(() -> devices.rv_devices.getChildCount() == 2);
        devices.rv_devices.getChildAt(0).findViewById(R.id.iv_Delete).performClick();
        waitFor(devices::isFinishing);
        // Deleting the first listed device leaves one on the server.
        assertEquals(1, user.devices.size());

        click(activation.tv_login);   // the same code again
        // Under the limit now, activation goes on to Act_Register and adds this device, making two
        // again.
        assertEquals(Act_Register.class.getName(), next(activation).getComponent().getClassName());
        assertEquals(2, user.devices.size());
    }

    @Test
    public void registerChecksTheNamesAndTheReferralCodeThenRestartsAtSplash() {
        Store.User friend = signIn("+989124440000", "Reza");
        Store.User user = signIn("+989124440001", "");
        Act_Register register = Robolectric.buildActivity(Act_Register.class).setup().get();
        // A two-letter name is refused locally with a toast, before any request.
        register.et_name.setText("Al");
        click(register.tv_submit);
        assertEquals("لطفا نام خود را بررسی کنید", ShadowToast.getTextOfLatestToast());

        register.et_name.setText("Ali");
        register.et_family.setText("Karimi");
        register.et_reagent_code.setText("NOBODY");
        click(register.tv_submit);
        // The unknown referral is refused by the server, so its toast is awaited rather than
        // asserted at once.
        waitFor(() -> "کد معرف وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));

        register.et_reagent_code.setText(friend.reagentCode);
        click(register.radio_woman);
        click(register.tv_submit);
        assertEquals(Splash.class.getName(), next(register).getComponent().getClassName());
        assertEquals("Ali", user.name);
        assertEquals(1, user.gender);
        // radio_woman is stored as gender 1, and the referral is kept as the friend's uuid, not
        // the code typed.
        assertEquals(friend.uuid, user.reagent);
    }
}
