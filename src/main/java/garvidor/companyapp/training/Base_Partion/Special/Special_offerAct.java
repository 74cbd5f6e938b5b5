/*
 * Screen that shows special offers in a two-column grid and handles the end of a session. onCreate
 * binds the views, injects the Retrofit interface, builds the presenter and starts the first
 * fetch. The presenter then drives the screen through the SpecialView callbacks, which switch
 * between a full loading panel, the list, a retry panel and a no-connection panel. Fetched items
 * are appended to listinfo and handed to Adapter_Special, which is then either attached or
 * notified. The UnauthorizedView callbacks clear stored user data and restart at Splash in a fresh
 * task.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Special_offerAct extends AppCompatActivity implements SpecialView, UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Page counter starting at 1; showWait_special_offer treats 1 as a request for the full-screen
     * loader and any higher value as a request for the small bottom loader.
     */
    private int current_paging = 1;
    private Adapter_Special adapter;
    private List<Obj_Slider> listinfo;
    public SpecialPresenter presenter;
    /**
     * Decides whether a response attaches the adapter (false) or only notifies it (true), and
     * whether reaching the end of the list fetches again.
     */
    private boolean mHaveMoreDataToLoad = false;
    private DbAdapter dbAdapter;
    /**
     * Also passed to the endless scroll listener that initi_list adds.
     */
    private Global.RtlGridLayoutManager mLayoutManager;
    private boolean first_loading = true;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Configs> configs;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Must run before any offer response is handled, because Responce_special_offer appends to
     * listinfo and uses adapter; it creates an empty list and a two-column vertical grid.
     */
    private void create_adapter() {
        adapter = new Adapter_Special(this);
        listinfo = new ArrayList<>();

        mLayoutManager = new Global.RtlGridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Retry path: with a connection it resets paging so the full-screen loader shows, requests
     * again, and adds a scroll listener that raises current_paging on each load-more and fetches
     * only while mHaveMoreDataToLoad is true; without a connection it shows the no-connection
     * panel.
     */
    private void initi_list() {
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            presenter.getSpecialOffer();

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;

                    if (mHaveMoreDataToLoad) {
                        presenter.getSpecialOffer();
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * After the server confirms logout, clears local user data and restarts at Splash; NEW_TASK
     * together with CLEAR_TASK removes this activity and every activity under it.
     */
    @Override
    public void Responce_logout(Ser_Status_Change value) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends rather than replaces, so the list grows across responses; for example, 6 items and
     * then 6 more gives 12 and hides tvNoitem, while a total of zero shows the no_train text.
     */
    @Override
    public void Responce_special_offer(Ser_Sliders value) {
        listinfo.addAll(value.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // While mHaveMoreDataToLoad is false the adapter is set on the RecyclerView again, which
        // rebinds every item; otherwise only a data-changed notification is sent.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void SetLogOut() {
        // Asks the server to log out and, without waiting for its reply, opens Splash in a cleared
        // task and closes this screen.
        presenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(), 0);

        Intent intent = new Intent(Special_offerAct.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that inflated views pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * blockDevice and blockUser do nothing here, so a 409 or 401 offer response only removes the
     * loading state.
     */
    @Override
    public void blockDevice() {
    }

    @Override
    public void blockUser() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        tv_title.setText(R.string.best_offers);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_Special_Offer(this);
        // Created after injection so retrofitApiInterface is already set. The fetch starts before
        // create_adapter, but its result is delivered through the main-thread scheduler after
        // onCreate returns, and by then adapter and listinfo exist.
        presenter = new SpecialPresenter(retrofitApiInterface, this, this);
        presenter.getSpecialOffer();
        create_adapter();
    }

    /**
     * Both the no-connection button and the retry button lead here.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Even when the logout request fails, local user data is cleared and the user is sent to
     * Splash, just as on success.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    /**
     * Network-level failure: shows the error toast and brings back the retry panel, which
     * removeWait_special_offer hid just before.
     */
    @Override
    public void onFailure_special_offer(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A logout reply with a code other than 201 or 401 is also treated like success: user data is
     * cleared and Splash is opened.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change value) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders value) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Called before every result, so it resets every panel to the list view; the failure callbacks
     * then show rlRetry again.
     */
    @Override
    public void removeWait_special_offer() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Shows the full-screen loader on page 1 and the small loader under a visible list on later
     * pages; for example, after two load-more calls current_paging is 3 and the list stays
     * visible.
     */
    @Override
    public void showWait_special_offer() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

}
