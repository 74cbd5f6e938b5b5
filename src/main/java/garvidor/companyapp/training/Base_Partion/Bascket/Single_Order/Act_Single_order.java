/*
 * Shows one order's details, fetched by uuid through SingleOrderPresenter: its basket lines in a
 * RecyclerView plus shipping, tax, discount, the amount to pay, the address and the status.
 * onCreate binds the views, has the API interface injected, builds the presenter and reads the
 * uuid from the intent. initiList then resets the paging state and requests page 1. Of the view
 * callbacks, showWait and removeWait toggle the state panels, get_OrderSingle fills the screen,
 * and the failure callbacks show a retry panel. The logout callbacks clear the stored session and
 * restart the app at Splash in a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter.Adapter_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Single_order extends AppCompatActivity implements SingleOrderView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tv_code)
    public CustomTextView tv_code;
    @BindView(R.id.tv_payment_price)
    public CustomTextView tv_payment_price;
    @BindView(R.id.tv_total_price)
    public CustomTextView tv_TotalPrice;
    @BindView(R.id.tv_offprice)
    public CustomTextView tv_offprice;
    @BindView(R.id.tv_taxprice)
    public CustomTextView tv_taxprice;
    @BindView(R.id.tv_sendprice)
    public CustomTextView tv_sendprice;
    @BindView(R.id.tv_address)
    public CustomTextView tv_address;
    @BindView(R.id.tv_condition)
    public CustomTextView tv_condition;
    @BindView(R.id.tv_payment_toman)
    public CustomTextView tv_payment_toman;
    @BindView(R.id.rv_list_factor)
    public RecyclerView rv_list_factor;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private SingleOrderPresenter presenter;
    private Number_Formater_Aln number_formater_aln;
    private Adapter_OrderSingle adapter_orderSingle;
    /**
     * Collects basket lines across pages. initiList replaces it with a new empty list.
     */
    private List<Obj_Basket_List> listinfo;
    /**
     * Page number for endless scrolling. It starts at 1 and is reset by initiList.
     */
    private int current_paging = 1;
    /**
     * In get_OrderSingle, false means attach the adapter and true means only notify it. In the
     * scroll listener, it gates whether a next-page request is sent.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private LinearLayoutManager layoutManager;
    private String order_uuid;



    /**
     * Called once from onCreate before initiList, which then replaces the list, adapter and layout
     * manager again.
     */
    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderSingle = new Adapter_OrderSingle(
                this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list_factor.setLayoutManager(layoutManager);
        rv_list_factor.setNestedScrollingEnabled(true);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // The local session is cleared before Splash starts. The new-task and clear-task flags
        // remove this activity and everything beneath it from the back stack.
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the session is cleared and the activity finished at
        // once, without waiting for a response.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(this, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tv_tryconnection})
    public void clicktvAll_tryconnection() {
        // Both retry buttons rerun the full reset and the first-page request.
        initiList();
    }

    @Override
    public void get_OrderSingle(Obj_OrderSingle obj_orderSingle) {

        // New lines are appended, so a later page adds to the earlier ones. The adapter receives
        // this same list reference.
        listinfo.addAll(obj_orderSingle.getData().getBaskets());
        adapter_orderSingle.setListInfo(listinfo);

        tv_sendprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getShippingCost())));
        tv_taxprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getTax())));
        tv_offprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getDiscount())));
        tv_code.setText(number_formater_aln.replaceEngToArb(obj_orderSingle.getData().getFactorNumber()));
        tv_address.setText(obj_orderSingle.getData().getAddress().getAddress());
        // Only the exact string "0" counts as free. In that case the label replaces the amount,
        // and the currency view becomes INVISIBLE, so it keeps its space in the layout.
        if(obj_orderSingle.getData().getTotal().equals("0")){
            tv_payment_price.setText("رایگان");
            tv_payment_toman.setVisibility(View.INVISIBLE);
        }else {
            tv_payment_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(obj_orderSingle.getData().getTotal())));
            tv_payment_toman.setVisibility(View.VISIBLE);
        }

        // A status outside -2 to 2 leaves the previous label text in place.
        switch (obj_orderSingle.getData().getStatus()){
            case -2:
                tv_condition.setText("پرداخت نشده");
                break;
            case -1:
                tv_condition.setText("رد شده");
                break;
            case 0:
                tv_condition.setText("در حال بررسی");

                break;
            case 1:
                tv_condition.setText("تایید شده");
                break;
            case 2:
                tv_condition.setText("در حال ارسال");
                break;

        }

        // Subtotal of this response's baskets only, not of the accumulated listinfo. Each line
        // uses discountPrice when discountPercent is nonzero and price otherwise, multiplied by
        // count. Example: a 10% item with discount price "9000" and count 2 gives 18000; adding a
        // 0% item priced "5000" with count 1 gives 23000. Both price strings must parse as ints,
        // otherwise Integer.valueOf throws NumberFormatException.
        int total_price=0;

        for(int z=0;z<obj_orderSingle.getData().getBaskets().size();z++){
            int price=obj_orderSingle.getData().getBaskets().get(z).getShopProduct().getDiscountPercent()!=0? Integer.valueOf(obj_orderSingle.getData().getBaskets().get(z).getShopProduct().getDiscountPrice()):Integer.valueOf(obj_orderSingle.getData().getBaskets().get(z).getShopProduct().getPrice());
            price*=obj_orderSingle.getData().getBaskets().get(z).getCount();
            total_price+=price;
        }
        tv_TotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(total_price+"")));


        // The empty-state label follows the accumulated list, not just this page.
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);


        // While no more pages are expected, the adapter is attached to the RecyclerView. Otherwise
        // the already attached adapter is only told its data changed.
        if (!mHaveMoreDataToLoad)
            rv_list_factor.setAdapter(adapter_orderSingle);
        else
            adapter_orderSingle.notifyDataSetChanged();

    }



    /**
     * When offline, only the no-wifi panel is shown. The current list and paging state are left as
     * they were.
     */
    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // A fresh list and adapter make a retry start empty instead of appending to the old
            // lines.
            listinfo = new ArrayList<>();
            adapter_orderSingle = new Adapter_OrderSingle(
                    contInst);
            layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            rv_list_factor.setHasFixedSize(true);
            rv_list_factor.setNestedScrollingEnabled(false);
            rv_list_factor.setLayoutManager(layoutManager);


            presenter.getInfo(sharedPreference.get_api_token(),sharedPreference.get_uuid(),order_uuid,1);


            // Old scroll listeners are removed first, so repeated calls do not stack listeners
            // that each request pages.
            rv_list_factor.clearOnScrollListeners();
            rv_list_factor.addOnScrollListener(
                    new EndlessRecyclerOnScrollListener(layoutManager)
                    {
                        @Override
                        public void onLoadMore(int current_page) {

                            // The counter advances on every load-more call, whether or not a
                            // request is sent.
                            current_paging++;
                            if (mHaveMoreDataToLoad) {
                                presenter.getInfo(sharedPreference.get_api_token(),sharedPreference.get_uuid(),order_uuid,current_paging);
                            }
                        }
                    }
            );


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        // Showing the loader hides the no-wifi and retry panels, so only one state panel is
        // visible at a time.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // All three state panels are hidden once loading ends. A failure callback may then show
        // the retry panel.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @OnClick({R.id.iv_back})
    public void iv_back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        // Views must be bound before tv_title and the RecyclerView are used below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        number_formater_aln=new Number_Formater_Aln();
        tv_title.setText(R.string.screenorder);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        // The presenter receives retrofitApi, so the injection on the line above must run first.
        presenter = new SingleOrderPresenter(this, retrofitApi, this,this);

        // Read before initiList because the request sends it. getStringExtra returns null when the
        // extra is absent.
        order_uuid=getIntent().getStringExtra("uuid");
        createadapter();
        initiList();

    }

    @Override
    protected void onDestroy() {
        // The presenter is notified first, while the activity is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The passed message is not displayed. A fixed string is shown, and the retry panel lets
        // the user run initiList again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Same session teardown and restart as Responce_logout.
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Obj_OrderSingle ser_status_change) {
        // Same handling as onFailure, with a different message resource.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

}
