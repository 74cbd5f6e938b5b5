/*
 * Drives the referral screens under Robolectric against the server from CommerceTestBase. In the
 * first test, a referred user pays for a course, and then the referrer's dashboard, subsets tab,
 * deposit history and income history are checked; the second checks the subsets tab after the page
 * is rebuilt; the third gives a bought product to another user twice. Users are linked by setting
 * a Store user's reagent to the referrer's uuid on the server side. Each test signs in as the user
 * whose screen it opens next, so a test switches sessions between the paying user and the
 * referrer.
 */
package garvidor.companyapp.training.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Reagent.Act_Reagent_Fragment;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import server.Store;

/** Referral: income from a brought user's payment, a deposit request and the lists; introducing a user to a product. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest extends CommerceTestBase {

    /** The signed-in user pays for the product with the app's payment dialog (from the wallet, or free at price 0). */
    private static void pay(Class<? extends Dialog_Codeoff> dialog, String uuid, String type, String price) {
        // Passes the product uuid, type and price as extras and builds the chosen payment dialog
        // class, so one helper serves both the wallet dialog and the plain dialog.
        Dialog_Codeoff pay = open(new Intent(RuntimeEnvironment.getApplication(), dialog)
                .putExtra("uuid_value", uuid).putExtra("type_param", type).putExtra("price", price));
        // At price "0" nothing is tapped, so the dialog must finish on its own; any other price
        // needs the next button before it can finish.
        if (!price.equals("0")) tap(pay.tvNext);
        // Callers continue only after the dialog has closed, so their next step sees the finished
        // payment.
        waitFor(pay::isFinishing);
    }

    /**
     * Returns the first attached fragment of the type; if the host's fragment manager holds none,
     * it throws an AssertionError naming the type.
     */
    private static <T extends Fragment> T fragment(Act_Reagent_Fragment host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getName());
    }

    @Test
    public void aBroughtUsersPaymentIsIncomeThatCanBeAskedFor() {
        // The friend is linked to the referrer and given 500,000 in the wallet, enough to pay the
        // 120,000 course from it.
        Store.User friend = signIn("+989120000402", "بابک");
        Store.User referrer = server.store.userOf("+989120000401");
        friend.reagent = referrer.uuid;
        friend.wallet = 500_000;
        pay(Dialog_Codeoffe_wallet.class, "course-1-2", "course", "120000");
        // Switches the session to the referrer before the referral host is built, since its
        // dashboard is checked against the referrer's code and history.
        signIn("+989120000401", "الهام");

        Act_Reagent_Fragment host = Robolectric.buildActivity(Act_Reagent_Fragment.class).setup().get();
        Frg_Reagent dashboard = fragment(host, Frg_Reagent.class);
        waitFor(() -> count(dashboard.rvListHistory) == 1);
        assertEquals(referrer.reagentCode, dashboard.tvReagentCode.getText().toString());
        // Submitting an empty form must be refused with the fill-all-fields toast.
        tap(dashboard.tvSubmit);
        assertEquals("لطفا همه موارد را پر کنید", ShadowToast.getTextOfLatestToast());
        // The max button fills the whole available income; the expected 12000 is a tenth of the
        // friend's 120000 payment.
        tap(host.findViewById(R.id.tvMaxFill));
        assertEquals("12000", dashboard.edtPriceRequest.getText().toString());
        dashboard.edtCardNumber.setText("6037991234567890");
        dashboard.edtShaba.setText("IR120000000000000000000001");
        tap(dashboard.tvSubmit);
        // Confirms in the latest dialog; the success toast comes later, so it is waited for.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok));
        waitFor(() -> "درخواست شما ثبت شد".equals(ShadowToast.getTextOfLatestToast()));

        // Switches the pager to its second page before looking up the subsets fragment.
        host.vpReagent.setCurrentItem(1);
        Frg_Subsets subsets = fragment(host, Frg_Subsets.class);
        waitFor(() -> count(subsets.rvList) == 1);
        // Each list button starts Act_History_Reagent; the deposits list expects the one request
        // just made, and the incomes list expects the one payment's income.
        tap(host.findViewById(R.id.tvListRequest));
        Act_History_Reagent deposits = open(started(host));
        waitFor(() -> count(deposits.rvList) == 1);
        tap(host.findViewById(R.id.tvHistoryRequest));
        Act_History_Reagent incomes = open(started(host));
        waitFor(() -> count(incomes.rvList) == 1);
    }

    @Test
    public void theSubsetsTabOfARebuiltPageListsTheBroughtUsers() {
        Store.User friend = signIn("+989120000404", "نگار");
        friend.reagent = server.store.userOf("+989120000403").uuid;
        signIn("+989120000403", "سحر");
        // recreate() rebuilds the activity before it is read, so the subsets tab is checked on
        // restored fragments.
        Act_Reagent_Fragment host = Robolectric.buildActivity(Act_Reagent_Fragment.class).setup().recreate().get();
        host.vpReagent.setCurrentItem(1);
        Frg_Subsets subsets = fragment(host, Frg_Subsets.class);
        waitFor(() -> count(subsets.rvList) == 1);
    }

    @Test
    public void aBoughtProductIsGivenToAnotherUserOnce() {
        // Names the target user on the server so that the send dialog's lookup can be matched by
        // name.
        server.store.userOf("+989120000404").name = "پویا";
        signIn("+989120000403", "ترانه");
        // A price of 0 takes the no-tap path in pay().
        pay(Dialog_Codeoff.class, "train-3", "training", "0");
        Global.add_user = false;
        ActivityController<Act_Introduce_List> list = Robolectric.buildActivity(Act_Introduce_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_Introduce_List.class).putExtra("product_uuid", "train-3")).setup();
        Act_Introduce_List introduced = list.get();
        // Introduces the same user twice: the first pass grants access, and the second must be
        // refused, as checked by the toast after the loop.
        for (int time = 0; time < 2; time++) {
            tap(introduced.findViewById(R.id.fabsubmit));
            Dialog_SendPhone send = open(started(introduced));
            Spinner countries = send.spinner;
            // Selects the country entry whose text starts with "98,", which matches the local
            // number entered below.
            for (int i = 0; i < countries.getCount(); i++) {
                if (countries.getItemAtPosition(i).toString().startsWith("98,")) countries.setSelection(i);
            }
            tap(send.tv_submit);
            // With no number, submit only shows the enter-number toast.
            assertEquals("ابتدا شماره کاربر را وارد نمایید", ShadowToast.getTextOfLatestToast());
            send.edtPhone.setText("09120000404");
            tap(send.tv_submit);
            // The lookup fills tvName with the found user's name; waiting for it ensures the
            // server has answered before tvadd is tapped.
            waitFor(() -> send.tvName.getText().toString().startsWith("پویا"));
            tap(send.findViewById(R.id.tvadd));
            waitFor(send::isFinishing);
            // Pauses and resumes the list between passes, so its resume runs before the next tap
            // and before the final row count.
            list.pause().resume();
        }
        // The second pass ends with the already-granted toast, and the list still holds only one
        // row.
        assertEquals("به کاربر قبلا دسترسی داده شده است", ShadowToast.getTextOfLatestToast());
        waitFor(() -> count(introduced.rvList) == 1);
    }
}
