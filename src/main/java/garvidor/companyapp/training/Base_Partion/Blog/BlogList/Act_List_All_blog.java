/*
 * Lists blog entries page by page. onCreate injects retrofitApi, builds blogPresenter with this
 * activity as both its BlogView and its UnauthorizedView, prepares the RecyclerView and requests
 * page 1. Further pages are requested as the list is scrolled to its end. The presenter calls back
 * showWait, removeWait, Response or a failure method, and these switch between the loading, retry,
 * no-network and main panels. A 401 reply leads to SetLogOut, which clears the saved user and
 * restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_blog extends AppCompatActivity implements BlogView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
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

    private Context contInst;
    private blogPresenter _blogPresenter;
    private Adapter_blog adapter;
    /**
     * Holds every page received so far. After setData the adapter holds this same list, so
     * appending here is what the adapter shows.
     */
    private List<Obj_blog> listinfo;

    private ClsSharedPreference sharedPreference;
    /**
     * Page number sent with the next request. showWait also reads it to choose between the
     * full-screen loader and the footer spinner.
     */
    private int current_paging = 1;

    private LinearLayoutManager mLayoutManager;
    /**
     * True when the last page came back full. It gates further page requests and decides whether
     * Response attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is created here but attached to rvList only in Response, once the first page
        // arrives.
        adapter = new Adapter_blog(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPumpContextWrapper so views inflated by this activity
        // pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = Act_List_All_blog.this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().
                inject_blog_list(Act_List_All_blog.this);
        // This must follow the injection above, because retrofitApi stays null until
        // inject_blog_list sets it.
        _blogPresenter = new blogPresenter(retrofitApi,
                Act_List_All_blog.this, Act_List_All_blog.this);
        tv_title.setText(R.string.blog);
        create_adapter();
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // These resets make showWait treat the request as a first load, and make Response
            // attach the adapter to rvList.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            _blogPresenter.Get_List(current_paging, 0);
            // onLoadMore increments current_paging on every call, even when no request is made,
            // and ignores its current_page argument. For example, with 10 per page, pages of 10
            // and then 4 items set the flag true and then false, so a later scroll raises
            // current_paging to 3 without fetching.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        _blogPresenter.Get_List(current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show only pv_loadingbt.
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
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message is not shown; the user sees a generic string and the retry panel
        // instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_blog response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_blog response) {
        // Each page is appended, so the list grows across pages rather than being replaced.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_blog);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // While the flag is still false, the adapter is set on rvList again, which rebinds every
        // row. Otherwise only a data-change notification is sent.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page exactly as long as the meta per-page count means another page may follow. With
        // per-page 10, a page of 10 items sets the flag true, and a page of 7 sets it false and
        // stops further requests.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * The no-network button and the retry button both restart from page 1 through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then immediately clears local user data and restarts at Splash
        // with the task cleared, without waiting for the reply. When the reply arrives, the
        // presenter's callbacks clear the data and start Splash again. The final 0 is passed
        // through unchanged as the logout argument.
        _blogPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_List_All_blog.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * All three logout outcomes act the same way: they clear user data, start Splash with a
     * cleared task and show a short toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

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
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress UI is shown during logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
