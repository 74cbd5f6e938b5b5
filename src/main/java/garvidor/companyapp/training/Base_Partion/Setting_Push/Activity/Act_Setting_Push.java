/*
 * Shows and edits per-topic notification switches. onCreate binds the views, injects the Retrofit
 * interface, builds a SettingPushPresenter with this activity as its view and unauthorized
 * handler, prepares an empty adapter and requests the list. Presenter callbacks drive the screen:
 * the wait callbacks swap the loading and content panels, Response fills and attaches the adapter,
 * and failures reveal the retry panel. tv_submit reads every child status back out of the adapter
 * and sends them as one JSON array. Every logout callback clears the stored session and restarts
 * at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.DataPush;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Setting_Push extends AppCompatActivity implements SettingPushView, UnauthorizedView, Adapter_push.OnclickListener, Adapter_PushChildern.OnclickListener {
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    private List<Obj_Push> listinfo_train;
    private Adapter_push adapter_Notif_Train;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    private List<DataPush> push;
    private List<Obj_Push.obj_data> listinfo;
    private Switch s_switch;
    private Context context;
    private SettingPushPresenter settingPushPresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public RelativeLayout cl_main;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    private AVLoadingIndicatorView AVLLoading;
    private int position;
    private int positionparent;
    private int type;
    private LinearLayoutManager mLayoutManagertrain;
    private int status;
    private JSONArray JA_data;
    private JSONArray jsonArray;

    /**
     * Must run before initi_list. Response appends to listinfo_train and configures
     * adapter_Notif_Train, so both must exist when the first reply arrives. The adapter is
     * attached to rv_train only in Response. The second setNestedScrollingEnabled call overrides
     * the first, leaving nested scrolling off.
     */
    private void create_adapter() {
        adapter_Notif_Train = new Adapter_push( context);
        listinfo_train = new ArrayList<>();
        mLayoutManagertrain = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_train.setLayoutManager(mLayoutManagertrain);
        rv_train.setNestedScrollingEnabled(true);
        rv_train.setHasFixedSize(true);
        rv_train.setNestedScrollingEnabled(false);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void Onclick(int i, List<Obj_Push.obj_data> data, Switch s_switch, int type, int status) {
        this.s_switch = s_switch;
        this.position = i;
        this.listinfo = data;
        this.type = type;
        this.status = status;
    }

    @Override
    public void OnclickListener(int positionparent, int position, List<Obj_Push.obj_data> data) {
        this.listinfo = data;
    }


    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Response(Ser_Push data) {
        adapter_Notif_Train.setListener(this);
        listinfo_train.addAll(data.getData());
        adapter_Notif_Train.setData(listinfo_train);

        rv_train.setAdapter(adapter_Notif_Train);
    }

    @Override
    public void SetLogOut() {
        settingPushPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent ii = new Intent(this, Splash.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(ii);
        finish();
    }

    @Override
    public void Submit(Ser_Change_Push data) {
        if (data.isStatus()) {
            adapter_Notif_Train.notifyDataSetChanged();

            Toast.makeText(context, "تغییرات با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * When offline, only the no-WiFi panel is shown and no request is made. The retry and
     * try-again buttons also call this.
     */
    public void initi_list () {
        if (Global.NetworkConnection(context)) {
            settingPushPresenter.get_push_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notif);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_push(this);
        settingPushPresenter = new SettingPushPresenter(retrofitApi, this, this, this);
        create_adapter();
        initi_list();
        tv_title.setText("تنظیمات نوتیفیکیشن");
    }


    @Override
    public void onServerFailureData(Ser_Push error) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureData(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitData() {
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitData() {
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailureDone(Ser_Change_Push error) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureDone(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitDone() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitDone() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }


    @OnClick(R.id.tv_submit)
    public void tv_submit () {

        JA_data = new JSONArray();

        for (int i = 0; i < adapter_Notif_Train.getData().size(); i++) {
            for (int j = 0; j < adapter_Notif_Train.getData().get(i).getData().size(); j++) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("uuid", adapter_Notif_Train.getData().get(i).getData().get(j).getUuid());
                    jsonObject.put("status", adapter_Notif_Train.getData().get(i).getData().get(j).getStatus());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JA_data.put(jsonObject);
            }
        }
        if (Global.NetworkConnection(context)) {
            settingPushPresenter.get_push_edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), JA_data.toString(), 0);
        } else {
            Toast.makeText(context, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }

    }

}
