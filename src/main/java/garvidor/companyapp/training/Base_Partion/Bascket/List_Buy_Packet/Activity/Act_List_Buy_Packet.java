/*
 * Shows the shopping basket stored in the local database and, on pay, asks the server whether
 * every entry can still be bought before moving to the order-details screen. onCreate loads the
 * rows from DbAdapter into listinfo and hands them to Adapter_Basket_list1. checkList serialises
 * the adapter's entries with makeJsonArrayCheck and sends them through
 * Act_List_Buy_PacketPresenter. The presenter calls back into Get_CheckPacket_Response, the
 * failure handlers or the logout handlers. Entries the server rejects are flagged and deleted from
 * the database, and only a fully accepted basket opens Act_CompeleteInfo with the same JSON.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket_list1;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_Buy_Packet extends AppCompatActivity implements Act_List_Buy_PacketView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.loading_finalbasket)
    public AVLoadingIndicatorView loading_finalbasket;
    @BindView(R.id.tv_price)
    public CustomTextView tv_price;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.tv_pay)
    public CustomTextView tv_pay;
    /**
     * Static, so each new instance overwrites them, and they keep pointing at the views of the
     * most recently created activity.
     */
    public static CustomTextView tvNotItem;
    public static LinearLayout ll_tv_pay;
    private Adapter_Basket_list1 adapter;
    private LinearLayoutManager mLayoutManager, lManager;
    private DbAdapter dbAdapter;
    private Context contInst;
    /**
     * Chooses which loader showWait displays; the value 1 selects the full-screen loader.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    /**
     * The JSON last sent for checking. It is kept so Get_CheckPacket_Response can forward the
     * exact same payload to the next screen.
     */
    private JSONArray attrData;
    private List<Obj_BascketList_Offline> listinfo;
    /**
     * Set when any entry in the latest check response comes back with status 0. While true, it
     * blocks moving on to Act_CompeleteInfo.
     */
    private boolean checkListError = false;
    private Act_List_Buy_PacketPresenter act_list_buy_packetPresenter;

    /**
     * Builds one object per entry, for example {"shopProduct_uuid": uuid, "attributes_uuid":
     * ["a1","a2"], "count": 2}. The attribute uuids come from the attribute_uuid key of each
     * object in the entry's attributes, parsed with new JSONArray. Output order follows list
     * order.
     */
    private JSONArray makeJsonArrayCheck(List<Obj_BascketList_Offline> list) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject checklist = new JSONObject();
            try {
                checklist.put("shopProduct_uuid", list.get(i).getUuid());
                ArrayList attrs_uuid = new ArrayList();
                JSONArray attrs = new JSONArray(list.get(i).getAttributes());
                for (int j = 0; j < attrs.length(); j++) {
                    attrs_uuid.add(attrs.getJSONObject(j).getString("attribute_uuid"));
                }
                checklist.put("attributes_uuid", new JSONArray(attrs_uuid));
                checklist.put("count", list.get(i).getCount());

                jsonArray.put(checklist);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Needs rvList bound and contInst set, so it runs after ButterKnife.bind in onCreate. The
     * adapter itself is attached to rvList later, once it has data.
     */
    public void CreateAdapter() {
        adapter = new Adapter_Basket_list1(contInst);
        lManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(lManager);
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void Get_CheckPacket_Response(Ser_Check_BascketList ser_check_bascketList) {
        // Reset on every response so that a rejection from an earlier check does not block a
        // basket that now passes.
        checkListError = false;

        // Index i of the server data is applied to index i of listinfo, while the request was
        // built from adapter.getData(). The response and both lists must therefore keep entries in
        // the same order.
        for (int i = 0; i < ser_check_bascketList.getData().size(); i++) {
            if (ser_check_bascketList.getData().get(i).getStatus() == 0) {
                // Flags the entry as unavailable and refreshes the list, then removes the
                // product's rows from the local database by uuid.
                listinfo.get(i).setStatus(0);
                adapter.notifyDataSetChanged();
                dbAdapter.open();
                dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(listinfo.get(i).getUuid());
                sharedPreference.setcount_paket(dbAdapter.SELECT_ITEM_BASCKETLIST().size());
                dbAdapter.close();
                checkListError = true;
            }
        }

        // Moves on only when no entry was rejected, passing attrData as a string extra under
        // packetList_data.
        if (!checkListError) {
            Intent intnt = new Intent(contInst, Act_CompeleteInfo.class);
            intnt.putExtra("packetList_data", attrData.toString());
            startActivity(intnt);
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so the back button
        // cannot return to the basket after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        act_list_buy_packetPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void checkList() {
        // Resetting every status to 1 first clears rejections from an earlier check before the
        // list is sent again.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setStatus(1);
        }

        attrData = makeJsonArrayCheck(adapter.getData());
        // Without a connection, no request is sent and the no-network panel is shown instead.
        if (Global.NetworkConnection(contInst))
            act_list_buy_packetPresenter.Check_Packet_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), attrData.toString(), 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the same checkList as the pay button, so both of these views resend the current basket.
     */
    @OnClick({2131363308, 2131363396})
    public void clicktvAll_tryconnection() {
        checkList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onCheckPacketServerFailure(Ser_Check_BascketList ser_check_bascket) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_buy_packet);
        contInst = this;
        // Binding must come before every use of the @BindView fields below, including the use
        // inside CreateAdapter.
        ButterKnife.bind(this);
        tvNotItem = (CustomTextView) findViewById(R.id.tvNoitem);
        ll_tv_pay = findViewById(R.id.ll_tv_pay);

        tv_title_toolbar.setText("سبد خرید");
        CreateAdapter();
        tvNotItem.setVisibility(View.GONE);
        dbAdapter = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) this.getApplication()).getGitHubComponent().inject_packet_list(this);
        act_list_buy_packetPresenter = new Act_List_Buy_PacketPresenter(retrofitApi, this, this);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        dbAdapter.open();
        listinfo = new ArrayList<>();
        // Database rows are copied into a fresh list, which is then handed to the adapter.
        listinfo.addAll(dbAdapter.SELECT_ITEM_BASCKETLIST());
        dbAdapter.close();
        adapter.setData(listinfo);
        if (adapter.getData().size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("سبد خرید شما خالیست");

        }
        sharedPreference.setcount_paket(listinfo.size());
        rvList.setAdapter(adapter);
        // For an empty basket, the empty message is shown and ll_tv_pay is hidden.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_tv_pay.setVisibility(View.GONE);
            tvNotItem.setText("سبد خرید شما خالیست");
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Network-level error from the check request; the retry panel lets the user send it again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }


    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        // Hides every overlay so that after any reply only the main content is visible. The
        // presenter calls this before the failure handlers, which then show the retry panel again.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        // The first page hides the main content behind the full-screen loader. Later pages keep
        // the content visible and show only the bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWait_logout() {

    }

    @OnClick(R.id.tv_addShoppingPacket)
    public void tv_add(View view) {
        // Posts finish events for the single-product and shop-list screens, then opens a new
        // Act_List_All_Shop and finishes itself.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_List_All_Shop, null));
        startActivity(new Intent(contInst, Act_List_All_Shop.class));
        finish();
    }

    @OnClick(R.id.tv_pay)
    public void tv_add_bascket() {
        checkList();
    }

    @Override
    protected void onDestroy() {
        act_list_buy_packetPresenter.onDestroy();
        super.onDestroy();
    }
}
