package garvidor.companyapp.training.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import garvidor.companyapp.training.Base_Partion.Act_Callback_Peyment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import server.Store;

/** Paying: the chooser, online with a discount code (the gateway never pays), the wallet, the subscription, the wallet top-up. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends CommerceTestBase {

    /**
     * The price travels as a string, under the same keys for every screen built from this intent.
     */
    private static Intent chooser(String uuid, String type, String price) {
        return new Intent(RuntimeEnvironment.getApplication(), Dialog_Peyment.class)
                .putExtra("uuid_value", uuid).putExtra("type_param", type).putExtra("price", price);
    }

    @Test
    public void onlinePaymentChecksTheCodeThenOpensTheGateway() {
        signIn("+989120000301", "آرش");
        Activity chooser = open(chooser("train-2", "training", "400000"));
        // CvPay is the online option. It starts the discount-code screen, which is then built from
        // the recorded intent.
        tap(chooser.findViewById(R.id.CvPay));
        Dialog_Codeoff pay = open(started(chooser));
        // An empty code is refused at once on the click, so no wait is needed before reading the
        // toast.
        tap(pay.tvOkOff);
        assertEquals("کد تخفیف نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        pay.edtOff.setText("NOPE");
        tap(pay.tvOkOff);
        waitFor(() -> "کد تخفیف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the latest toast, so the next wait can only pass on a toast that tvNext shows,
        // not the old one.
        ShadowToast.reset();
        tap(pay.tvNext);
        // tvNext with an unaccepted code in the field shows the same refusal and does not go to
        // the gateway.
        waitFor(() -> "کد تخفیف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        pay.edtOff.setText("OFF20");
        tap(pay.tvOkOff);
        // The discounted price shows once the server accepts the code. 400000 less 20% is 320000,
        // shown in Persian digits with a thousands separator.
        waitFor(() -> pay.tvPriceOff.getVisibility() == View.VISIBLE);
        assertTrue(pay.tvNext.isEnabled());
        assertEquals("۳۲۰,۰۰۰ تومان", pay.tvPriceOff.getText().toString());
        tap(pay.tvNext);
        Intent gateway = waitStarted(pay);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.url() + "gateway?authority="));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aFreeCodeOrAFreePriceGoesThroughAtOnceAndReopensThePage() {
        signIn("+989120000302", "بهار");
        // A file payment carries product_uuid, so after paying the course page reopens with that
        // uuid.
        Activity chooser = open(chooser("file-2-1-2", "file", "37500").putExtra("product_uuid", "course-2-1"));
        tap(chooser.findViewById(R.id.CvPay));
        Dialog_Codeoff pay = open(started(chooser));
        // The code goes straight to tvNext without tvOkOff. A code that covers the whole price
        // pays with no gateway step.
        pay.edtOff.setText("FREE100");
        tap(pay.tvNext);
        Intent course = waitStarted(pay);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("course-2-1", course.getStringExtra("product_uuid"));
        assertEquals("پرداخت موفق", ShadowToast.getTextOfLatestToast());

        // A price of 0 needs no tap: built from the chooser's extras, the dialog goes on by itself
        // to the training page.
        Dialog_Codeoff free = open(new Intent(chooser("train-3", "training", "0")).setClass(chooser, Dialog_Codeoff.class));
        Intent training = waitStarted(free);
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
    }

    @Test
    public void walletPaymentNeedsTheRulesAndEnoughMoney() {
        signIn("+989120000303", "نیما");
        // show_rule makes accepting the rules required. This user is given no balance, so once the
        // rules are accepted the payment fails on money.
        Dialog_Codeoffe_wallet wallet = open(new Intent(chooser("course-1-2", "course", "120000"))
                .setClass(RuntimeEnvironment.getApplication(), Dialog_Codeoffe_wallet.class).putExtra("show_rule", true));
        tap(wallet.tvNext);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        wallet.checkboxRule.setChecked(true);
        tap(wallet.tvNext);
        waitFor(() -> "موجودی کیف پول کافی نیست".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused wallet payment the dialog stays open.
        assertTrue(!wallet.isFinishing());
    }

    @Test
    public void specialSubscriptionIsChosenAndPaidFromTheWallet() {
        Store.User user = signIn("+989120000304", "شیما");
        // The balance is set well above what the subscription is expected to cost.
        user.wallet = 1_000_000;
        Act_Shared shared = open(new Intent(RuntimeEnvironment.getApplication(), Act_Shared.class).putExtra("type_param", "support"));
        waitFor(() -> count(shared.rvList) > 0);
        assertEquals("اشتراک ویژه ندارید", shared.tvShareSub.getText().toString());
        tap(shared.findViewById(R.id.tv_pay_wallet));
        // Paying before a subscription row is chosen only shows a toast.
        assertEquals("ابتدا اشتراک مورد نظر را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
        // The radio in row 0 selects the first subscription listed.
        tap(row(shared.rvList, 0).findViewById(R.id.radioItem));
        tap(shared.findViewById(R.id.tv_pay_wallet));
        Dialog_Codeoffe_wallet wallet = open(started(shared));
        // The dialog is opened without a tap, and it pays and finishes on its own.
        waitFor(wallet::isFinishing);
        waitFor(() -> shared.tvShareSub.getText().toString().equals("اشتراک ویژه شما فعال است"));
        // The test only checks that some amount was taken, not how much.
        assertTrue(user.wallet < 1_000_000);
    }

    @Test
    public void walletTopUpByBankLinkAndByTheStoreWhichNeverCompletes() {
        Store.User user = signIn("+989120000305", "یاسمن");
        // Seeds one past payment, so the history list shows exactly one row.
        user.payments.add(Map.of("date", "1405/01/01 10:00", "price", "50000", "name_value", "شارژ", "product", "کیف پول", "authority", "a1"));
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // The limits make 5000 too low and 50000 acceptable.
        preference.setwalletmin("10000");
        preference.setwalletMax("5000000");
        Global.cafebazaar = "site";
        Act_WalletCharge charge = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        waitFor(() -> count(charge.rv_list) == 1);
        tap(charge.tv_submit);
        assertEquals("لطفا مبلغ را وارد کنید.", ShadowToast.getTextOfLatestToast());
        charge.edt_price.setText("5000");
        tap(charge.tv_submit);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("حداقل مبلغ"));
        charge.edt_price.setText("50000");
        tap(charge.tv_submit);
        assertTrue(waitStarted(charge).getDataString().startsWith(server.url() + "gateway?authority="));

        // With "product" set and the store's package installed, the top-up screen hides its amount
        // form and lists two store products instead.
        Global.cafebazaar = "product";
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        bazaar.applicationInfo = new ApplicationInfo();
        bazaar.applicationInfo.packageName = bazaar.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bazaar);
        Act_WalletCharge store = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        assertEquals(View.GONE, store.llAddPay.getVisibility());
        waitFor(() -> count(store.rvListCafebazaar) == 2);
        tap(row(store.rvListCafebazaar, 0).findViewById(R.id.tvPay));
        // Tapping a store product starts no screen, and the stored balance stays "0".
        assertEquals(null, started(store));
        assertEquals("0", preference.getwallet());
    }

    @Test
    public void thePaymentReturnLinkStoresTheBalanceAndRestartsAtItsPage() {
        // The payment-return screen is built with a view intent, as the link would deliver it; its
        // query carries the type and the new balance.
        Activity back = Robolectric.buildActivity(Act_Callback_Peyment.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("garvidortraining://payment?type=wallet_charge&value=1&wallet=70000&code=1"))).setup().get();
        Intent splash = started(back);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // The link's type goes on to Splash as type_link, so the app restarts at that page.
        assertEquals("wallet_charge", splash.getStringExtra("type_link"));
        // The balance from the link is stored in preferences as the string given.
        assertEquals("70000", new ClsSharedPreference(back).getwallet());
    }
}
