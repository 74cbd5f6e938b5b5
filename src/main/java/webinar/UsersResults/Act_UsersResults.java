/*
 * Shows a two-column grid of users' results fetched through UsersResultsPresenter, which reports
 * back through the UserResultsView callbacks this activity implements. onCreate binds views,
 * injects retrofitInterface through the application component and only then builds the presenter,
 * since the presenter receives that field's value. initi_list either starts the request or shows
 * the no-network panel, and failures leave a retry panel whose buttons call initi_list again.
 * showWait and removeWait swap the loading panel with the main list, and the UnauthorizedView
 * callbacks send the logout request, clear the session and leave for the splash screen.
 */
package webinar.UsersResults;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.sepehri.R;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * All users' results of a product or webinar (extras "product_uuid", and "type" "webinar" for a
 * webinar), two to a row; a tap plays the result's video.
 */
public class Act_UsersResults extends AppCompatActivity implements UserResultsView, UnauthorizedView {

    /**
     * Shown only when there is no network at the time of a request.
     */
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
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    /**
     * Shown after a failed request; its tvRetry button reloads.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Public because Act_UserComments sets its own title here after onCreate.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Public so the injector can assign it; it must be set before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private UsersResultsPresenter usersResultsPresenter;
    /**
     * Created once in onCreate; each Response replaces its data.
     */
    private Adapter_UsersResults adapter;
    /**
     * Both extras are defaulted to an empty string, so the request never receives null.
     */
    private String product_uuid;
    private String type;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that layout inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the required views are missing.
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);
        // Built after injection, because it takes retrofitInterface as it is at this moment.
        usersResultsPresenter = new UsersResultsPresenter(retrofitInterface, this, this);

        product_uuid = getIntent().getStringExtra("product_uuid");
        if (product_uuid == null) product_uuid = "";
        type = getIntent().getStringExtra("type");
        if (type == null) type = "";

        tv_title.setText("نتایج کاربران");
        // Grid mode 1; the webinar page's horizontal row uses 0 for the same adapter.
        adapter = new Adapter_UsersResults(contInst, 1);
        // An RTL grid with two columns, matching the right-to-left layout.
        rvList.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 2));
        initi_list();
    }

    private void initi_list() {
        // Offline, no request is sent; the no-network panel's button brings the call back here.
        if (Global.NetworkConnection(contInst)) {
            // limit 0: the whole list
            usersResultsPresenter.getUsersResutls(sharedPreference.get_uuid(), sharedPreference.get_api_token(), type, product_uuid, 0, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Both the no-network and the retry buttons run the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Every panel but the loading one is hidden, so only one state shows at a time.
     */
    @Override
    public void showWait() {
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
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products ser_products) {
        // Data is set before checking emptiness, so an empty answer leaves the list with no rows.
        adapter.setData(ser_products.getData());
        if (ser_products.getData().isEmpty()) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("نتیجه‌ای یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The adapter is attached after its data is in place.
        rvList.setAdapter(adapter);
    }

    /**
     * The server's body is not read; a fixed message shows and the retry panel appears.
     */
    @Override
    public void onServerFailure(Ser_Products ser_products) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * appErrorMessage is not shown; the toast always uses the errorserver string.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The logout request is sent, then the local session is cleared and the screen closed without
     * waiting for the answer.
     */
    @Override
    public void SetLogOut() {
        usersResultsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(contInst, sharedPreference);
        finish();
    }

    /**
     * Logout shows no progress on this screen.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Each of the three logout outcomes leads to the splash screen.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goToSplash();
    }

    private void goToSplash() {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    /**
     * The presenter is released before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        usersResultsPresenter.onDestroy();
        super.onDestroy();
    }
}
