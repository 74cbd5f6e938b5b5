/*
 * Shows the subscription plans fetched by SharedTrainPresenter and opens one of two payment
 * screens for the plan picked in AdapterSharedTrain. onCreate binds views, injects
 * retrofitInterface, builds the presenter and adapter, then requests the list; results return
 * through the TView callbacks, which refill the single listinfo list or show the retry view. An
 * unauthorized reply reaches SetLogOut, which logs out on the server and locally and restarts at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Shared.adapter.AdapterSharedTrain;
import garvidor.companyapp.training.Base_Partion.Shared.model.ObjSharedTrain;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Subscription plans for trainings: the user picks one (AdapterSharedTrain) and pays online or
 * from the wallet (subscription_id = the plan's id).
 */
public class Act_Shared_Train extends AppCompatActivity implements TView<SerSharedTrain>, UnauthorizedView {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pb_list)
    public View pb_list;
    @BindView(R.id.tvRetry)
    public View tvRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private SharedTrainPresenter presenter;
    private AdapterSharedTrain adapter;
    /**
     * Handed to the adapter once and never replaced; Response refills this same list and then
     * notifies the adapter.
     */
    private final List<ObjSharedTrain> listinfo = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so this activity's view inflation passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_train);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared_train(this);
        // retrofitInterface is filled by the injection just above; building the presenter earlier
        // would pass it null.
        presenter = new SharedTrainPresenter(retrofitInterface, this, this);
        tv_title.setText(R.string.shared_train);

        adapter = new AdapterSharedTrain(contInst);
        // The adapter starts with the still empty list so the list view exists before any data;
        // Response fills it later.
        adapter.setData(listinfo);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Runs after the adapter is attached, so Response never finds it missing.
        initList();
    }

    private void initList() {
        // Offline, no request is sent: the toast and retry view let the user try again, and the
        // list keeps what it had.
        if (Global.NetworkConnection(contInst)) {
            presenter.getSharedTrain(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        initList();
    }

    @OnClick(R.id.tv_pay_online)
    public void tv_pay_online() {
        doIntent(Dialog_Codeoff.class);
    }

    @OnClick(R.id.tv_pay_wallet)
    public void tv_pay_wallet() {
        doIntent(Dialog_Codeoffe_wallet.class);
    }

    private void doIntent(Class<?> cls) {
        // A selected id of 0 is treated as no choice: a toast asks the user to pick a plan and no
        // payment screen opens.
        if (adapter.getUuidSelected() == 0) {
            Toast.makeText(contInst, "ابتدا اشتراک مورد نظر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(contInst, cls);
        // Both payment screens get the same extras: the plan's id as subscription_id, its price,
        // an empty uuid_value and the fixed type_param and typeAction strings; e.g. picking plan 3
        // sends subscription_id 3 with that plan's price.
        intent.putExtra("subscription_id", adapter.getUuidSelected());
        intent.putExtra("price", adapter.getPriceSelected());
        intent.putExtra("uuid_value", "");
        intent.putExtra("type_param", "train_shared");
        intent.putExtra("typeAction", "submit");
        startActivity(intent);
    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
        // The retry view hides while loading and comes back only if the request fails.
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void Response(SerSharedTrain body) {
        // The whole list is replaced on each response; a null data field leaves it empty instead
        // of failing.
        listinfo.clear();
        if (body.getData() != null)
            listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServerFailure(SerSharedTrain body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Both failure kinds show the retry view, whose click runs initList again.
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Logs out on the server, clears the local session at once and restarts at Splash in a
        // fresh task without waiting for the reply.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK removes the task's existing activities, so Back cannot return
        // to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutLocal();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    /**
     * Reached from every logout outcome, success or failure: it clears the session again, starts
     * Splash in a new cleared task and shows a toast.
     */
    private void logoutLocal() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
