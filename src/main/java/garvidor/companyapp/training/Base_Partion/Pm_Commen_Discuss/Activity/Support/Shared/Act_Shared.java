/*
 * Screen that lists the shared subscription plans for one product and lets the user pick one and
 * go on to online or wallet payment. onCreate binds the views, gets retrofitApi injected, builds a
 * SharedPresenter with the activity as both of its views, sets up the RecyclerView and then
 * requests the plans. The presenter calls back showWait and removeWait, then Responce,
 * onServerFailure or onFailure, or SetLogOut on HTTP 401. Responce fills listinfo and the
 * subscription header from the reply. The payment buttons read the selection held by AdapterShared
 * through doIntent, and both the retry view and an update_support_screen event reload the list.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter.AdapterShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.ObjShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Shared extends BaseActivity implements SharedView, UnauthorizedView {
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private AdapterShared adapterShared;
    private List<ObjShared> listinfo;
    /**
     * Both values come from the launching intent and are null if an extra is absent; product_uuid
     * goes into the plan request and type_param is passed on to the payment screen.
     */
    private String product_uuid, type_param;
    /**
     * These hold their defaults until Responce overwrites them from the server reply.
     */
    private boolean subscription_status = false;
    private String subscription_message = "";
    private SharedPresenter sharedPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * The component call in onCreate sets this field, and it is null before that call, so the
     * presenter can only be built after it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pb_list)
    public View pb_list;
    @BindView(R.id.tvRetry)
    public View tvRetry;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; every @BindView field is null before this call.
        ButterKnife.bind(this);
        contInst = this;

        type_param=getIntent().getStringExtra("type_param");
        product_uuid=getIntent().getStringExtra("product_uuid");

        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared(Act_Shared.this);
        // This order is required because retrofitApi is set only by the inject call above; the
        // activity is passed as both the UnauthorizedView and the SharedView.
        sharedPresenter = new SharedPresenter(retrofitApi, this, this);

        // Portrait is forced only below API 26; on newer versions this code leaves the orientation
        // alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        tv_title.setText("اشتراک ویژه");

        // CreateAdapter has to run before InitList because Responce, the success callback, uses
        // both adapterShared and listinfo.
        CreateAdapter();
        InitList();


    }
    @OnClick(R.id.tv_pay_online)
    public void tv_pay_online() {
        doIntent(Dialog_Codeoff.class);

    }
    @OnClick(R.id.tv_pay_wallet)
    public void tv_pay_wallet() {
        doIntent(Dialog_Codeoffe_wallet.class);


    }

    /**
     * Responce calls this only after it has updated both subscription fields; a true status
     * selects the first label and icon pair, and false selects the second.
     */
    private void initSubscriptionSection() {
        if (subscription_status) {
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_note_share));
        } else {
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_share));
        }

        tvShareSub.setText("" + subscription_message);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapterShared = new AdapterShared(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapterShared.setData(listinfo);
        rvList.setAdapter(adapterShared);
    }


    /**
     * With no connection, only a toast appears and the retry view is shown, so no request is sent
     * and the list keeps what it holds. Otherwise listinfo is replaced and the request is sent
     * with 0 as t.
     */
    public void InitList() {
        if (Global.NetworkConnection(contInst)) {
            listinfo = new ArrayList<>();
            sharedPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(),product_uuid,0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        // Retry is hidden while the spinner shows so the user cannot start a second load during
        // the first.
        pb_list.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String message) {
        // The message carries the transport error and is not shown; only the generic text and the
        // retry view appear.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        // When SetLogOut has already cleared the session and called finish(), the reply to its
        // Logout request reaches a finishing activity and stops here, so Splash is not started a
        // second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(SerShared body) {
        // The body is not read here; for a non-2xx reply Retrofit leaves it null.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce(SerShared body) {

        // The one list is cleared and refilled, then handed to the adapter again, because InitList
        // may have swapped listinfo for a new instance. For example, if 3 plans are shown and the
        // reload returns 2, the list drops to 0 and then holds 2.
        if (!listinfo.isEmpty()) listinfo.clear();
        subscription_message = body.getSubscription_message();
        subscription_status = body.isSubscription_status();

        initSubscriptionSection();
        listinfo.addAll(body.getData());
        adapterShared.setData(listinfo);
        adapterShared.notifyDataSetChanged();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        sharedPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the view inflation of this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }




    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        InitList();
    }

    public void doIntent(Class<?> cls) {
        // An id of "0" from the adapter counts as no plan selected, so a toast appears and nothing
        // starts. Otherwise the selected uuid and price, an empty uuid_value, type_param and
        // typeAction "submit" are passed to cls, one of the two payment dialog activities.
        if (adapterShared.getUuidSelected().equals("0")) {
            Toast.makeText(contInst, "ابتدا اشتراک مورد نظر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(contInst, cls);
        i.putExtra("question_subscription_uuid", adapterShared.getUuidSelected());
        i.putExtra("price", adapterShared.getPriceSelected());
        i.putExtra("uuid_value", "");
        i.putExtra("type_param", type_param);
        i.putExtra("typeAction", "submit");
        startActivity(i);
    }


    @Override
    public void onMessageEvent(Object o) {
        // Every event goes to super first; only an EventModel of type update_support_screen also
        // reloads the plans.
        super.onMessageEvent(o);
        if (o instanceof EventModel) {
            if (((EventModel) o).getType() == EventModel.TYPE_MODEL.update_support_screen) {
                InitList();
            }
        }
    }

}
