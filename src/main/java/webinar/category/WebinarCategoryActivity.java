/*
 * Shows the webinar categories fetched from the server in a RecyclerView, and switches between
 * loading, no-network, retry and main panels as the request moves along. onCreate binds the views,
 * injects the Retrofit API and builds a WebinarCategoryPresenter that reports back to this
 * activity through its TView and UnauthorizedView callbacks. It then prepares the list and starts
 * the first fetch when a network is available. A 401 reply to the list request leads to SetLogOut,
 * which sends a logout request, clears the stored session and restarts the app at Splash in a
 * fresh task.
 */
package webinar.category;

import android.annotation.SuppressLint;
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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.Adapter_CategoryWebinar;

public class WebinarCategoryActivity extends AppCompatActivity implements TView<Ser_Category>, UnauthorizedView {


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * This activity itself, used as the Context for the adapter, layout manager, toasts, network
     * checks and the Splash intents.
     */
    private Context contInst;
    private Adapter_CategoryWebinar adapter;
    private WebinarCategoryPresenter webinarPresenter;
    /**
     * Collects the items from every successful Response call and is handed to the adapter, so each
     * call adds to what earlier calls stored.
     */
    private List<Obj_Category> listinfo;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views this activity inflates go through
        // ViewPump's inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        contInst = this;
        // Binding must happen before create_adapter, which calls methods on rvList, or that field
        // is still null.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_webinarCategoryActivity(WebinarCategoryActivity.this);
        webinarPresenter = new WebinarCategoryPresenter(retrofitApi, this, this);

        tv_title.setText(R.string.catWebinar);
        // create_adapter must run first because Response adds to listinfo and uses adapter, and
        // both are created there.
        create_adapter();
        initi_list();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is only attached to rvList in Response, so the list shows nothing until the
        // first successful reply.
        adapter = new Adapter_CategoryWebinar(contInst, "webinar");
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Tells RecyclerView that adapter changes do not change its own size, which lets it skip
        // relayout of itself.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    private void initi_list() {
        // When offline, no request is made and only the no-network panel is shown; its try button
        // and the retry button both call back into this method.
        if (Global.NetworkConnection(contInst)) {
            // Offset 0 requests the list from its start.
            webinarPresenter.Get_List(0);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Both the no-network panel's button and the retry panel's button rerun the same connectivity
     * check and fetch.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }


    //==============================Retrofit get connection =================================
    @Override
    public void showWait() {
        // Hides every panel except the loading one while a request is in flight.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);


    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The presenter calls removeWait before this, so the retry panel appears while the main
        // panel is also visible.
        rlRetry.setVisibility(View.VISIBLE);


    }

    @Override
    public void Response(Ser_Category ser_category) {
        // Appends rather than replaces; for example, two successful replies of three items each
        // leave six items in listinfo.
        listinfo.addAll(ser_category.getData());
        adapter.setData(listinfo);
        // Checked after the append, so the empty message shows only when no reply so far has
        // delivered any item.
        if (listinfo.size() == 0) {

            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }


        // The adapter is attached here, after its data is set, instead of when it is created.
        rvList.setAdapter(adapter);

    }

    @Override
    public void onServerFailure(Ser_Category body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    //==============================Retrofit logout connection =================================
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Skips the redirect when the activity is already closing, for example after SetLogOut has
        // called finish.
        if (isFinishing()) return;

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Splash becomes the only
        // activity and Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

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
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {

        // The stored uuid and token are read as arguments before logoutUser runs on the next line;
        // the request result then arrives in the logout callbacks.
        webinarPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        // After finish, isFinishing returns true, so the logout callbacks that arrive later return
        // early instead of opening Splash again.
        finish();

    }
}
