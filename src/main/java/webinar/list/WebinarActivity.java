/*
 * Shows a paged, vertically scrolling list of webinars filtered by the category and product uuids
 * passed in the launching intent, and opens WebinarSingleActivity when an item is tapped. onCreate
 * binds the views, injects the API, creates a WebinarPresenter with this activity as both its list
 * view and its unauthorized view, and requests the first page. The presenter calls showWait and
 * removeWait around each request, then Response, onServerFailure or onFailure. Response appends
 * the page and decides whether the scroll listener may request the next one. Any 401 leads to
 * SetLogOut, which ends the session and restarts at Splash.
 */
package webinar.list;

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
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.WebinarAdapter;
import webinar.model.ObjWebinar;
import webinar.model.SerWebinar;
import webinar.single.WebinarSingleActivity;

public class WebinarActivity extends AppCompatActivity implements TView<SerWebinar>, UnauthorizedView {
    /**
     * The activity itself, kept as the Context for toasts, intents, the adapter and the
     * preferences.
     */
    private Context contInst;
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
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private WebinarPresenter webinarPresenter;
    /**
     * Page number of the most recent request, where 1 is the first page; showWait uses it to
     * choose between the full-screen loader and the bottom spinner.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back with exactly perPage items, so another page may
     * exist; Response also uses it to decide whether the adapter still has to be attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private WebinarAdapter adapter;
    /**
     * Collects every page received so far; the adapter is given this same list on each Response.
     */
    private List<ObjWebinar> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Either uuid is null when the intent lacks that extra; both are forwarded unchanged to every
     * list request.
     */
    private String category_uuid;
    private String product_uuid;
    private boolean first_loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = WebinarActivity.this;
        // Views must be bound before tv_title is set below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_webinarActivity(this);
        // retrofitApi is injected on the line above and the presenter keeps the reference it
        // receives, so building the presenter any earlier would hand it null.
        webinarPresenter = new WebinarPresenter(retrofitApi, this, this);
        tv_title.setText(R.string.webinar);
        category_uuid = getIntent().getStringExtra("category_uuid");
        product_uuid = getIntent().getStringExtra("product_uuid");
        create_adapter();
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is created here but is attached to rvList only when the first Response
        // arrives.
        adapter = new WebinarAdapter(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        // A tap passes the item's position and object, but only the item's uuid is used.
        adapter.setInterfaceAdapter((pos, item) -> onItemClicked(WebinarActivity.this, pos, (ObjWebinar) item));
    }

    /**
     * Static, so the activity is passed in explicitly; the tapped webinar's uuid is sent under the
     * "product_uuid" extra key to WebinarSingleActivity.
     */
    private static void onItemClicked(WebinarActivity view, int pos, ObjWebinar item) {
        Intent intent = new Intent(view.contInst, WebinarSingleActivity.class);
        intent.putExtra("product_uuid", item.uuid);
        view.startActivity(intent);
    }

    /**
     * With a connection, resets paging and requests page 1; without one, only the no-connection
     * panel is shown, and the retry buttons call this method again.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            rvList.clearOnScrollListeners();
            webinarPresenter.Get_List(sharedPreference.get_uuid(), sharedPreference.get_api_token(), category_uuid, product_uuid, 1, 0);
            // current_paging is incremented on every load-more trigger, but a request is sent only
            // when the last page was full. For example, after a full page 1, scrolling to the end
            // requests page 2.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        webinarPresenter.Get_List(sharedPreference.get_uuid(), sharedPreference.get_api_token(), category_uuid, product_uuid, current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Logout progress is not shown, so this and showWait_logout do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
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

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the local session and opens Splash as the root of a new task, which clears this
     * activity from the back stack; the other two logout callbacks below do the same.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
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
    public void Response(SerWebinar body) {
        listinfo.addAll(body.data);
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        } else
            tvNoitem.setVisibility(View.GONE);

        // While mHaveMoreDataToLoad is still false, as on the first page, the adapter is attached;
        // later pages only notify it that the list has grown.
        if (!mHaveMoreDataToLoad) rvList.setAdapter(adapter);
        else adapter.notifyDataSetChanged();

        if (body.data.size() == body.meta.getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(SerWebinar body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        webinarPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(WebinarActivity.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
