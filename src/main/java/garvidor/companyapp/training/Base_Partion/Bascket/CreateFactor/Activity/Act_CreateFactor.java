/*
 * Loads the order once on create through SingleOrderPresenter, or shows the no-connection panel
 * when offline; the retry buttons repeat the load. get_OrderSingle fills the item list and the
 * cost rows, converting digits with Number_Formater_Aln, and keeps the order total in a field that
 * the payment button forwards to the payment dialog. Emptying the basket happens locally in
 * onCreate, before injection and any request, directly through DbAdapter and the stored basket
 * count.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter.Adapter_Factor_List;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.SingleOrderPresenter;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.SingleOrderView;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Invoice of an unpaid order (extra order_uuid), loaded with the single-order call. Paying opens
 * the payment chooser Dialog_Peyment (type_param "order") and marks the order list for reload.
 * With remove_basket 1 the local basket is emptied, since its items now belong to the order.
 */
public class Act_CreateFactor extends AppCompatActivity implements SingleOrderView, SilentLogoutView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rv_list_factor)
    public RecyclerView rv_list_factor;
    @BindView(R.id.tv_code)
    public TextView tv_code;
    @BindView(R.id.tv_sendprice)
    public TextView tv_sendprice;
    @BindView(R.id.tv_taxprice)
    public TextView tv_taxprice;
    @BindView(R.id.tv_offprice)
    public TextView tv_offprice;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_payment_price)
    public TextView tv_payment_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private SingleOrderPresenter presenter;
    /**
     * One formatter instance serves every amount shown in get_OrderSingle.
     */
    private Number_Formater_Aln number_formater_aln;
    private Adapter_Factor_List adapter;
    private String order_uuid;
    /**
     * Starts as "0" so a payment tap before the order has loaded still sends a price;
     * get_OrderSingle replaces it with the server total.
     */
    private String total = "0";

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_factor);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        tv_title.setText("\u0641\u0627\u06a9\u062a\u0648\u0631");
        order_uuid = getIntent().getStringExtra("order_uuid");
        // The basket is emptied before any network call, so it is cleared even if the invoice
        // fails to load or the user leaves at once.
        if (getIntent().getIntExtra("remove_basket", 0) == 1) {
            removeBasket();
        }
        ((Global) getApplication()).getGitHubComponent().inject_create_factor(this);
        // Built after the injection call above so that retrofitApi is already set when passed in.
        presenter = new SingleOrderPresenter(contInst, retrofitApi, this, this);
        adapter = new Adapter_Factor_List(contInst);
        rv_list_factor.setLayoutManager(new LinearLayoutManager(contInst));
        // The list does not take part in nested scrolling, so a scrolling parent that contains it
        // moves as one piece.
        rv_list_factor.setNestedScrollingEnabled(false);
        initi();
    }

    /**
     * Deletes every stored basket row by its item uuid, then sets the stored basket count to 0;
     * with an empty table the loop does nothing and the count is still reset.
     */
    private void removeBasket() {
        DbAdapter dbAdapter = new DbAdapter(contInst);
        // The database is opened before the select and delete calls and closed after the loop.
        dbAdapter.open();
        for (Obj_BascketList_Offline item : dbAdapter.SELECT_ITEM_BASCKETLIST()) {
            dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(item.getItem_uuid());
        }
        dbAdapter.close();
        sharedPreference.setcount_paket(0);
    }

    /**
     * Offline, no request is sent and only the no-connection panel shows; the retry buttons call
     * this again.
     */
    private void initi() {
        if (Global.NetworkConnection(contInst)) {
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, 1);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_OrderSingle(Obj_OrderSingle response) {
        // getData is used without a null check, so a successful response must carry data.
        Obj_OrderSingle.Data data = response.getData();
        adapter.setData(data.getBaskets());
        rv_list_factor.setAdapter(adapter);
        // The factor number only gets its digits converted, while each amount goes through
        // GetMoneyFormat first and the digit conversion second.
        tv_code.setText(number_formater_aln.replaceEngToArb(data.getFactorNumber()));
        tv_sendprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.getShippingCost())));
        tv_taxprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.getTax())));
        tv_offprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.getDiscount())));
        // With no address in the order the address line keeps the text it already had.
        if (data.getAddress() != null) tv_address.setText(data.getAddress().getAddress());
        total = data.getTotal();
        // Only a total of exactly "0" shows a fixed label; any other text, such as "00", is
        // formatted as money with a fixed suffix, and a null total would fail at equals.
        if (total.equals("0")) {
            tv_payment_price.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
        } else {
            tv_payment_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(total)) + " \u062a\u0648\u0645\u0627\u0646");
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // The order-expire flag is written before the dialog opens, so it stays set even if the
        // user leaves without paying.
        sharedPreference.set_order_expire(true);
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", order_uuid);
        intent.putExtra("type_param", "order");
        // total is the last loaded value, or "0" if no load has finished.
        intent.putExtra("price", total);
        startActivity(intent);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void showWait() {
        // Each load hides rlMain, so an old invoice never shows under the loading panel during a
        // retry.
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Obj_OrderSingle response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel's buttons call initi again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Token and uuid are read from preferences for the server logout before PagedList.logOut
        // runs.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }
}
