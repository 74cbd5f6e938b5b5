/*
 * Shows a paged list of teachers that it gets through MoreTeacherPresenter, switching between a
 * full-screen loader, a no-network panel, a retry panel and the list itself. onCreate binds the
 * views, injects the API interface and builds the presenter, then initi_view asks for page 1 and
 * installs an endless-scroll listener that asks for more pages while the last page came back full.
 * The presenter's callbacks drive the panels, and Responce appends each page to listinfo, which
 * the adapter shows. A 401 reply leads to SetLogOut, which sends a logout request and restarts the
 * app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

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
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MoreTeacher extends AppCompatActivity implements MoreTeacherView, UnauthorizedView {
    private MoreTeacherPresenter moreTeacherPresenter;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Context contInst;

    /**
     * The page number last requested. It starts at 1, initi_view resets it to 1 and each load-more
     * call adds one. showWait and Responce treat page 1 as a fresh load.
     */
    private int current_paging = 1;
    /**
     * Set by Responce when the returned page is exactly as long as the server's per-page size. It
     * gates further page requests and decides whether Responce attaches the adapter or only
     * notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private LinearLayoutManager mLayoutManager;
    private List<Obj_Teacher> listinfo;
    private Adapter_Teachers_list adapter_teachers_list;


    /**
     * Builds the adapter, the empty backing list and a vertical layout manager. It must run before
     * initi_view, because the scroll listener needs mLayoutManager and Responce needs listinfo.
     * The adapter is attached to rvList only in Responce.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter_teachers_list = new Adapter_Teachers_list(contInst);
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must come before any use of the annotated view fields, which stay null until
        // then.
        ButterKnife.bind(Act_MoreTeacher.this);
        contInst = Act_MoreTeacher.this;
        sharedPreference = new ClsSharedPreference(Act_MoreTeacher.this);
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        // The activity is passed twice, once as the list view and once as the handler for
        // unauthorized and logout results.
        moreTeacherPresenter = new MoreTeacherPresenter(retrofitInterface, Act_MoreTeacher.this, Act_MoreTeacher.this);
        create_adapter();
        initi_view();
        tv_title.setText(R.string.modaress);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Starts or restarts loading from page 1, and is also the handler for both retry buttons.
     * Without a network connection it only shows rlNoWifi and sends no request.
     */
    public void initi_view() {
        try {
            if (Global.NetworkConnection(contInst)) {
                // Resetting the paging state makes the next Responce clear any old entries and
                // attach the adapter again.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                moreTeacherPresenter.Get_Teacher(current_paging, 0);

                // Clearing first keeps a retry from stacking a second scroll listener on top of
                // the old one.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // Example: page 1 returns a full page, so mHaveMoreDataToLoad is true;
                        // scrolling to the end makes current_paging 2 and requests page 2.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            moreTeacherPresenter.Get_Teacher(current_paging, 0);
                    }
                });
            } else
                rlNoWifi.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_view();
    }

    /**
     * On page 1 the list is hidden behind the full-screen loader. On later pages the list stays
     * visible and only the bottom progress view shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging != 1) {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
    }

    /**
     * Called for every reply and error, so all loading indicators are hidden before the result is
     * handled.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Reached on transport or parsing errors. The message is not shown; the user sees a generic
     * toast and the retry panel.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one page of teachers and works out whether another page exists. Example: with a
     * per-page size of 10, page 1 returns 10 items, so more data is expected. Page 2 then returns
     * 4 items, so the flag turns false and scrolling requests nothing further.
     */
    @Override
    public void Responce(Ser_Teacher Response) {
        try {
            // A page-1 response replaces the earlier contents, for example after a retry, instead
            // of adding to them.
            if (current_paging == 1 && !listinfo.isEmpty()) {
                listinfo.clear();
                adapter_teachers_list.notifyDataSetChanged();
            }
            listinfo.addAll(Response.getData());
            adapter_teachers_list.setData(listinfo);
            // The empty-state text shows only when the whole accumulated list is empty, not when a
            // later page is empty.
            if (listinfo.size() == 0)
                tvNoitem.setVisibility(View.VISIBLE);
            else
                tvNoitem.setVisibility(View.GONE);

            // This reads the flag left by the previous response, before the update below. So the
            // first page attaches the adapter, and later pages only refresh it.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_teachers_list);
            } else
                adapter_teachers_list.notifyDataSetChanged();

            if (Response.getData().size() == Response.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached for any HTTP status other than 200 or 401.
     */
    @Override
    public void onServerFailure(Ser_Teacher Response) {
        Toast.makeText(Act_MoreTeacher.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter on a 401 reply. It sends the logout request and then opens Splash
     * and finishes right away, without waiting for the logout result.
     */
    @Override
    public void SetLogOut() {
        try {
            moreTeacherPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

            Intent intent = new Intent(Act_MoreTeacher.this, Splash.class);
            // Splash starts in a fresh task and the existing back stack is cleared, so Back cannot
            // return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * No progress is shown for logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes act the same way: they call logoutUser on the stored preferences,
     * open Splash on a cleared task and show a short toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached when the logout request returns 201.
     */
    @Override
    public void Responce_logout(Ser_Status_Change Response) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached for any logout status other than 201, including 401.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change Response) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
