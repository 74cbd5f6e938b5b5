package garvidor.companyapp.training.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import server.Store;

/** Basket, checkout with an address, the invoice paid from the wallet, and the orders. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest extends CommerceTestBase {

    /** Puts a row in the local basket as the product page does. */
    private static void basket(String product, String item, String attributes) {
        // Every row gets a price of 1000, a count of 1 and status 1, and the product uuid doubles
        // as its title. The attributes argument is the stored JSON array string, which may be
        // "[]".
        Obj_BascketList_Offline row = new Obj_BascketList_Offline();
        row.setUuid(product);
        row.setItem_uuid(item);
        row.setTitle(product);
        row.setPrice("1000");
        row.setAttributes(attributes);
        row.setCount(1);
        row.setStatus(1);
        // Each call opens and closes its own adapter, so the row is written before the basket
        // screen reads the table.
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_BascketList(row);
        db.close();
    }

    /**
     * Counts the rows SELECT_ITEM_BASCKETLIST returns. The tests use it to see checkout empty the
     * table, or a refused row leave it.
     */
    private static int basketSize() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        int size = db.SELECT_ITEM_BASCKETLIST().size();
        db.close();
        return size;
    }

    @Test
    public void aBasketIsOrderedToANewAddressPaidFromTheWalletAndListed() {
        // Each test uses its own phone number, so each gets a separate user in the server, which
        // lives for the whole class.
        Store.User user = signIn("+989120000201", "نگار");
        basket("shop-1", "item-1", "[{\"attribute_uuid\":\"shop-1-attr-1-2\",\"title\":\"جلد\",\"description\":\"گالینگور\"}]");
        Act_List_Buy_Packet packet = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        assertEquals(1, count(packet.rvList));
        tap(packet.tv_pay);
        // Polls until the basket check has answered and the screen has started checkout. The
        // intent is then built by hand on the next line.
        Intent checkout = waitStarted(packet);

        // Kept as a controller, not just the activity, so it can be taken through the lifecycle
        // again after the address screen closes.
        ActivityController<Act_CompeleteInfo> info = Robolectric.buildActivity(Act_CompeleteInfo.class, checkout).setup();
        waitFor(() -> count(info.get().rv_sendtype) == 3);
        // The address block stays hidden while the user has no address.
        assertEquals(View.GONE, info.get().rl_address.getVisibility());
        tap(info.get().tv_add_address);
        Act_add_new_address address = open(started(info.get()));
        // The city spinner is filled from the server's answer. Two entries mean that answer has
        // arrived, so submit acts on a loaded form.
        waitFor(() -> address.spCity.getCount() == 2);
        tap(address.tvSubmit);
        // A first submit with the fields still empty is refused with a toast, and the screen stays
        // open.
        assertEquals("لطفا همه موارد را پر کنید", ShadowToast.getTextOfLatestToast());
        address.edtAddress.setText("تهران، خیابان آزادی، پلاک ۱۰");
        address.edtPostalCode.setText("1234567890");
        tap(address.tvSubmit);
        waitFor(address::isFinishing);
        // Gives the checkout screen the steps it gets when the screen over it closes. After them
        // its address list is expected to hold the new address.
        info.pause().stop().restart().start().resume();
        waitFor(() -> count(info.get().rv_adress) == 1);
        tap(info.get().tv_payment);
        Intent factor = waitStarted(info.get());

        Act_CreateFactor invoice = open(factor);
        // By the time the invoice screen is built, the local basket is already empty.
        assertEquals(0, basketSize());
        // A filled invoice code shows the server's invoice answer has arrived before the total is
        // read.
        waitFor(() -> invoice.tv_code.length() > 0);
        // 85000 less 10%, 25000 post, 9% tax: 76500 + 25000 + 6885
        assertTrue(invoice.tv_payment_price.getText().toString().startsWith("۱۰۸,۳۸۵"));
        tap(invoice.tv_payment);
        android.app.Activity chooser = open(started(invoice));
        // The balance is set on the server's user only now, after the invoice exists. 200000
        // covers the 108385 total.
        user.wallet = 200000;
        tap(chooser.findViewById(R.id.CvWallet));
        Dialog_Codeoffe_wallet wallet = open(started(chooser));
        tap(wallet.tvNext);
        waitFor(wallet::isFinishing);
        assertEquals("پرداخت موفق", ShadowToast.getTextOfLatestToast());
        // The wallet is debited by exactly the invoice total: 200000 − 108385 leaves 91615.
        assertEquals(200000 - 108385, user.wallet);

        Act_OrderList orders = Robolectric.buildActivity(Act_OrderList.class).setup().get();
        waitFor(() -> count(orders.rvList) == 1);
        // row lays the list out first, because without layout no view holder exists for position
        // 0.
        tap(row(orders.rvList, 0).findViewById(R.id.cl_item));
        Act_Single_order order = open(started(orders));
        waitFor(() -> order.tv_code.length() > 0);
        // The same code on both screens ties the listed order to the invoice that was paid.
        assertEquals(invoice.tv_code.getText().toString(), order.tv_code.getText().toString());
        assertEquals(1, count(order.rv_list_factor));
    }

    @Test
    public void aRowTheServerCantSellIsMarkedAndLeavesTheBasket() {
        signIn("+989120000202", "کاوه");
        // The test expects the server to refuse this product, so the check removes the row instead
        // of starting checkout.
        basket("shop-4", "item-4", "[]");
        Act_List_Buy_Packet packet = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        tap(packet.tv_pay);
        waitFor(() -> basketSize() == 0);
        // Nothing was started, so the user stays on the basket screen.
        assertEquals(null, started(packet));
    }

    @Test
    public void theBasketCheckLogsOutOnItsOwnCode203() {
        // No signIn here: a token and uuid the server holds no user for, which the test expects to
        // answer with code 203.
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        preference.set_api_token("stale");
        preference.set_uuid("nobody");
        basket("shop-1", "item-5", "[{\"attribute_uuid\":\"shop-1-attr-1-1\"}]");
        Act_List_Buy_Packet packet = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        tap(packet.tv_pay);
        assertEquals(Splash.class.getName(), waitStarted(packet).getComponent().getClassName());
        // Signing out may leave the token null or empty, and either passes.
        assertTrue(preference.get_api_token() == null || preference.get_api_token().isEmpty());
    }
}
