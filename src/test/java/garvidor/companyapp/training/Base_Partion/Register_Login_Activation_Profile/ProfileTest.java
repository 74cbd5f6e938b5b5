/*
 * Covers the profile page through Robolectric. open() picks the profile activity from the saved
 * configs, tab() fetches a fragment from the page's ViewPager_Forum adapter, and next() takes the
 * Intent a screen started. Tests prepare the user on the server store, open the page and wait for
 * server results: the profile fields, paged payments, a photo upload and delete, an edit shown
 * after resume, and a refused token logging out on the variant without discussions.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile;

import static garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.AccountSignInTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Map;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;
import server.Store;

/** Account: the profile page (profile and payments tabs), the photo, editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInServerBase {

    /** The profile page as the "profile" link opens it (discussions on by default), loaded. */
    private static ActivityController<? extends Act_Profile_with_fragment> open() {
        // Config index 9 with status 1 selects the page with discussions; any other status selects
        // the variant without them, which the last test forces.
        Class<? extends Act_Profile_with_fragment> screen = Splash.GetConfigs(RuntimeEnvironment.getApplication()).get(9).getStatus() == 1
                ? Act_Profile_with_fragment.class : Act_Profile_with_fragment_no_discuss.class;
        // The controller is returned, not only the activity, so a test can drive pause and resume
        // later.
        ActivityController<? extends Act_Profile_with_fragment> page = Robolectric.buildActivity(screen).setup();
        waitFor(() -> page.get().viewPager.getAdapter() != null);
        return page;
    }

    private static <T> T tab(Act_Profile_with_fragment page, int position) {
        // The cast is unchecked; the caller's declared type must match the fragment at that
        // position, or the assignment throws ClassCastException.
        return (T) ((ViewPager_Forum) page.viewPager.getAdapter()).getFragmentList().get(position).getFragment();
    }

    private static Intent next(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void profileTabShowsTheUserAndThePaymentsTabPagesTheHistory() {
        Store.User user = signIn("+989125550000", "Mina");
        // Twelve payments: the test expects at least ten after the first load and all twelve only
        // after scrolling near the end.
        for (int i = 1; i <= 12; i++) {
            user.payments.add(Map.of("date", "1402/01/" + i, "price", "1000", "name_value", "wallet",
                    "product", "Course " + i, "authority", "A" + i));
        }
        Act_Profile_with_fragment page = open().get();
        // With discussions on, the pager has three tabs, payments at 0 and the profile at 2.
        assertEquals(3, page.viewPager.getAdapter().getCount());
        Frg_Profile profile = tab(page, 2);
        waitFor(() -> "Mina".equals(profile.tv_name.getText().toString()));
        assertEquals("+989125550000", profile.tv_phone.getText().toString());
        assertEquals(user.reagentCode, profile.tv_reagent_code.getText().toString());

        page.viewPager.setCurrentItem(0);
        Frg_MyPayments payments = tab(page, 0);
        waitFor(() -> payments.rv_mypayment.getAdapter() != null && payments.rv_mypayment.getAdapter().getItemCount() >= 10);
        payments.rv_mypayment.scrollToPosition(9);
        waitFor(() -> payments.rv_mypayment.getAdapter().getItemCount() == 12);
        payments.rv_mypayment.scrollToPosition(0);
        // The last payment added, Course 12, is expected in the first row.
        waitFor(() -> "Course 12".equals(((TextView) payments.rv_mypayment.getChildAt(0).findViewById(R.id.tv_title_item)).getText().toString()));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndCanBeDeleted() {
        Store.User user = signIn("+989125550001", "Nima");
        Act_Profile_with_fragment page = open().get();
        Frg_Profile profile = tab(page, 2);
        waitFor(() -> "Nima".equals(profile.tv_name.getText().toString()));
        assertEquals(View.GONE, profile.iv_delete_pic.getVisibility());

        click(profile.iv_insert_pic);
        waitFor(() -> profile.getChildFragmentManager().findFragmentByTag("import_loader") != null);
        click(profile.getChildFragmentManager().findFragmentByTag("import_loader").getView().findViewById(R.id.ll_gallery));
        ShadowActivity shadow = Shadows.shadowOf(page);
        // The gallery choice starts an ACTION_GET_CONTENT request for a result on the page
        // activity; it is peeked so receiveResult can answer that same Intent.
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3}));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Success shows on both sides: the server's avatar is set and the delete icon appears.
        waitFor(() -> !user.avatar.isEmpty() && profile.iv_delete_pic.getVisibility() == View.VISIBLE);

        click(profile.iv_delete_pic);
        // Deleting asks for confirmation in a Dialog_Custom, confirmed through btnOk.
        click(((Dialog_Custom) ShadowDialog.getLatestDialog()).btnOk);
        waitFor(() -> user.avatar.isEmpty() && profile.iv_delete_pic.getVisibility() == View.GONE);
    }

    @Test
    public void editingTheProfileSavesItAndTheProfileTabReloads() {
        Store.User user = signIn("+989125550002", "Omid");
        ActivityController<? extends Act_Profile_with_fragment> controller = open();
        Frg_Profile profile = tab(controller.get(), 2);
        waitFor(() -> "Omid".equals(profile.tv_name.getText().toString()));
        click(profile.getView().findViewById(R.id.tv_edit));
        Intent intent = next(controller.get());
        assertEquals(Dialog_EditProfile.class.getName(), intent.getComponent().getClassName());

        Dialog_EditProfile edit = Robolectric.buildActivity(Dialog_EditProfile.class, intent).setup().get();
        assertEquals("Omid", edit.et_name.getText().toString());
        edit.et_family.setText("Ra");
        click(edit.tv_submit);
        assertFalse(edit.isFinishing());   // a family name under 3 letters is not sent
        edit.et_name.setText("Omidreza");
        edit.et_family.setText("Rahimi");
        click(edit.radio_woman);
        click(edit.tv_submit);
        waitFor(edit::isFinishing);
        // The server's copy is checked, not the screen.
        assertEquals("Rahimi", user.family);
        assertEquals(1, user.gender);

        // Pausing and resuming the page makes the profile tab load again, so the new name and
        // gender appear.
        controller.pause().resume();
        waitFor(() -> "Omidreza".equals(profile.tv_name.getText().toString()));
        assertEquals("زن", profile.tv_gender.getText().toString());
    }

    @Test
    public void aRefusedSessionLogsOutAndRestartsAtSplash() {
        Store.User user = signIn("+989125550003", "Pari");
        // The server now holds a different token from the one saved on the device, so the page's
        // requests are refused with 401.
        user.apiToken = "signed-in-elsewhere";
        java.util.List<Obj_Configs> configs = Splash.GetConfigs(RuntimeEnvironment.getApplication());
        configs.set(9, new Obj_Configs(10, 0));   // discussions off: the page without them
        // The changed list is saved back before open() reads it.
        Splash.SaveConfigs(RuntimeEnvironment.getApplication(), configs);
        Act_Profile_with_fragment page = open().get();
        assertEquals(Splash.class.getName(), next(page).getComponent().getClassName());
        // The first 401 restarts at Splash and clears the saved login.
        assertFalse(new ClsSharedPreference(page).isLoggedIn());

        assertTrue(page instanceof Act_Profile_with_fragment_no_discuss);
        page.viewPager.setCurrentItem(0);   // the payments tab's 401 too, through its logout request
        assertEquals(Splash.class.getName(), next(page).getComponent().getClassName());
        // After the second 401 the page itself is finishing.
        assertTrue(page.isFinishing());
    }
}
