/*
 * Drives the checkout form: when online, onCreate and every onRestart fetch the saved addresses
 * and delivery ways through CompeleteInfoPresenter, which reports back through the
 * CompeleteInfoView callbacks. Get_List preselects the first entry of each list and hands both
 * lists to their adapters; tv_payment reads the adapters' current selection and sends it with the
 * basket payload received from the previous screen. Address deletion stores the tapped row's icon
 * and spinner in fields so the delete wait callbacks can toggle them, and a successful delete
 * reloads both lists. A silent logout notifies the server, runs PagedList.logOut and closes the
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_Address_List;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Checkout step after the basket check (extra packetList_data, the basket JSON): the user picks
 * an address and a delivery way, and tv_payment registers the order (final_basket); the invoice
 * of the new order then opens in Act_CreateFactor.
 */
public class Act_CompeleteInfo extends AppCompatActivity implements CompeleteInfoView, SilentLogoutView {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_address)
    public RelativeLayout rl_address;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;
    @BindView(R.id.rv_adress)
    public RecyclerView rv_adress;
    @BindView(R.id.rv_sendtype)
    public RecyclerView rv_sendtype;
    @BindView(R.id.tv_add_address)
    public TextView tv_add_address;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.loading)
    public AVLoadingIndicatorView loading;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private CompeleteInfoPresenter presenter;
    private Adapter_Address_List adapter_address;
    private Adapter_SendType adapter_sendType;
    /**
     * Basket payload handed to final_bascket unchanged; it is null if the starting intent had no
     * packetList_data extra.
     */
    private String packetList_data;
    /**
     * Row views of the address being deleted, stored by delete before its request starts;
     * showWait_delete and removeWait_delete use them, so those callbacks must only follow a call
     * to delete.
     */
    private ImageView delete_icon;
    private AVLoadingIndicatorView delete_loading;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compelete_info);
        // Binding must come before any use of the annotated fields, such as tv_title_toolbar just
        // below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title_toolbar.setText("\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        packetList_data = getIntent().getStringExtra("packetList_data");
        ((Global) getApplication()).getGitHubComponent().inject_compelete_info(this);
        // The presenter is built after the injection call above so that retrofitApi is already set
        // when it is passed in.
        presenter = new CompeleteInfoPresenter(contInst, retrofitApi, this, this);
        adapter_address = new Adapter_Address_List(contInst);
        adapter_sendType = new Adapter_SendType(contInst);
        rv_adress.setLayoutManager(new LinearLayoutManager(contInst));
        rv_sendtype.setLayoutManager(new LinearLayoutManager(contInst));
        // The first load runs only once the presenter and both adapters exist, since its callbacks
        // use all three.
        initi();
    }

    /** Reloads addresses after returning from the address editor. */
    @Override
    protected void onRestart() {
        super.onRestart();
        initi();
    }

    /**
     * Offline, no request is sent and only the no-connection panel shows; the retry buttons and
     * onRestart call this again.
     */
    private void initi() {
        if (Global.NetworkConnection(contInst)) {
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Get_List(Ser_delivery_information response) {
        // A list missing from the response is treated as empty, so the steps below never meet
        // null.
        List<Obj_Address> addresses = response.getAddresses() == null ? new ArrayList<>() : response.getAddresses();
        List<Obj_DeliveryWay> ways = response.getDeliveryWays() == null ? new ArrayList<>() : response.getDeliveryWays();
        // The first address is checked and the adapter's selectedPosition set to match, or -1 when
        // there is none; for example three addresses give row 0 checked and position 0, no
        // addresses give -1.
        if (!addresses.isEmpty()) {
            addresses.get(0).setChecked(true);
            adapter_address.selectedPosition = 0;
        } else {
            adapter_address.selectedPosition = -1;
        }
        if (!ways.isEmpty()) {
            ways.get(0).setChecked(true);
            adapter_sendType.selectedPosition = 0;
        } else {
            adapter_sendType.selectedPosition = -1;
        }
        // The data is set before the adapters are attached, so the first layout already shows the
        // preselected rows.
        adapter_address.setData(addresses);
        adapter_sendType.setData(ways);
        rv_adress.setAdapter(adapter_address);
        rv_sendtype.setAdapter(adapter_sendType);
        // The address section is hidden whenever the address list is empty.
        rl_address.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Called by Adapter_Address_List after the user confirms deleting an address. */
    public void delete(int position, String addressUuid, ImageView iv_delete, AVLoadingIndicatorView progress_delete) {
        // The network is checked before the row views are stored, so an offline attempt sends
        // nothing and leaves the earlier row fields unchanged.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The row views must be stored before the request because the presenter's wait callbacks
        // toggle them.
        delete_icon = iv_delete;
        delete_loading = progress_delete;
        presenter.delete_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), addressUuid, 0);
    }

    @OnClick(R.id.tv_add_address)
    public void tv_add_address() {
        startActivity(new Intent(contInst, Act_add_new_address.class));
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // The selection is read from the adapters at click time, so it reflects the user's last
        // choice rather than the preselection made in Get_List.
        String address_uuid = adapter_address.return_address_uuid();
        int sendType = adapter_sendType.return_address_id();
        // An empty uuid is treated as no address chosen and stops the order with a message.
        if (address_uuid.equals("")) {
            Toast.makeText(contInst, "\u0644\u0637\u0641\u0627 \u0622\u062f\u0631\u0633 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        // -1 is treated as no delivery way chosen.
        if (sendType == -1) {
            Toast.makeText(contInst, "\u0644\u0637\u0641\u0627 \u0646\u062d\u0648\u0647 \u0627\u0631\u0633\u0627\u0644 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked after the selection checks, so a missing choice is reported even
        // when offline.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.final_bascket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), address_uuid, packetList_data, sendType, 0);
    }

    @Override
    public void Response_final(Ser_Status_Change response) {
        // On success the invoice screen receives the new order's uuid, the basket origin and
        // remove_basket 1, which makes Act_CreateFactor empty the local basket; this screen then
        // finishes so back does not return to a checkout that was already sent.
        if (response.isStatus()) {
            Intent intent = new Intent(contInst, Act_CreateFactor.class);
            intent.putExtra("order_uuid", response.getOrder_uuid());
            intent.putExtra("lastpage_type", "basket");
            intent.putExtra("remove_basket", 1);
            startActivity(intent);
            finish();
        } else if (response.getMessage() != null) {
            Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_final(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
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
        // Payment is disabled while a request runs, so the order cannot be sent twice from here,
        // and both error panels are hidden for the new attempt.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        tv_payment.setEnabled(false);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        // showWait never hides rlMain, so after the first load the old lists stay in the layout
        // during later reloads.
        rlMain.setVisibility(View.VISIBLE);
        tv_payment.setEnabled(true);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_delivery_information response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Only the info load shows the retry panel; the final and delete failures below just show
        // a toast and leave the form usable.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_delete() {
        // INVISIBLE keeps the icon's space, so the row does not shift while the spinner shows in
        // its place.
        delete_icon.setVisibility(View.INVISIBLE);
        delete_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_delete() {
        delete_icon.setVisibility(View.VISIBLE);
        delete_loading.setVisibility(View.GONE);
    }

    @Override
    public void Response_delete(Ser_Status_Change response) {
        if (response.isStatus()) {
            // A successful delete reloads both lists, which again preselects the first address and
            // the first delivery way.
            initi();
        } else if (response.getMessage() != null) {
            Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_delete(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_delete(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Token and uuid are read from preferences for the server logout before PagedList.logOut
        // runs.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity's views still exist.
        presenter.onDestroy();
        super.onDestroy();
    }
}
