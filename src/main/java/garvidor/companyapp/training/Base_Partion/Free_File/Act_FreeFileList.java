/*
 * Shows a paged two-column grid of free files from the server and handles an expired session.
 * onCreate binds the views, injects the Retrofit interface, and builds a FreeFilePresenter that
 * uses this activity as both its list view and its logout view. It then calls initi_list to
 * request page 1. For each request the presenter calls showWait, then removeWait, then Response or
 * a failure method. Response appends each page to listinfo, and an endless-scroll listener
 * advances current_paging and asks for the next page while the last page came back full. A 401
 * leads to SetLogOut, which sends a logout request, calls logoutUser and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_FreeFileList extends AppCompatActivity implements FreeFileView, UnauthorizedView {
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
    /**
     * Page to request next. It starts at 1, and showWait checks for 1 to choose the full-screen
     * loader over the small bottom one.
     */
    private int current_paging = 1;
    /**
     * True only while the most recent page came back full, meaning its item count equalled the
     * server's per-page size. Response also reads the old value, before updating it, to choose
     * between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Dialog_Custom Dialog_CustomeInst;
    private FreeFilePresenter selectedFilePresenter;

    private LinearLayoutManager mLayoutManager;
    private Adapter_Free_Files adapter;
    /**
     * Collects every page received since the last initi_list. The adapter is given this same list
     * on each response.
     */
    private List<Obj_File_Free> listinfo;

    private void create_adapter() {
        adapter = new Adapter_Free_Files(contInst, 1);
        listinfo = new ArrayList<>();
        // Two columns with vertical scrolling. The endless-scroll listener added in initi_list is
        // built on this same manager.
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2
                , GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * When the device is online, restarts loading from page 1; otherwise it only shows the
     * no-connection panel. Called from onCreate and from both retry views.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // Clearing here keeps a retry from appending page 1 again after the pages already
            // shown.
            listinfo.clear();
            // Removing the old listener first keeps repeated retries from stacking scroll
            // listeners, each of which would request another page on the same scroll.
            rvList.clearOnScrollListeners();
            selectedFilePresenter.Get_List(current_paging, 0);
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // nextPaging leaves current_paging one higher, so the request reads the new
                    // value through getCurrentPaging. For example, after page 1 the first scroll
                    // to the end asks for page 2. The counter advances even when no request is
                    // sent.
                    nextPaging(Act_FreeFileList.this);
                    if (hasMoreDataToLoad(Act_FreeFileList.this)) {
                        getSelectedFilePresenter(Act_FreeFileList.this).Get_List(getCurrentPaging(Act_FreeFileList.this), 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the fully qualified class name with each service the ActivityManager reports as
     * running, and returns false when none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * These static accessors over private state are used by the anonymous scroll and dialog
     * listeners below.
     */
    public static FreeFilePresenter getSelectedFilePresenter(Act_FreeFileList instance) {
        return instance.selectedFilePresenter;
    }

    public static Dialog_Custom getDialogCustom(Act_FreeFileList instance) {
        return instance.Dialog_CustomeInst;
    }

    public static boolean isServiceRunning(Act_FreeFileList instance, Class<?> servicelasssName) {
        return instance.isMyServiceRunning(servicelasssName);
    }

    public static boolean hasMoreDataToLoad(Act_FreeFileList instance) {
        return instance.mHaveMoreDataToLoad;
    }

    public static int getCurrentPaging(Act_FreeFileList instance) {
        return instance.current_paging;
    }

    /**
     * Post-increment returns the number before the step. For example, it returns 1 and leaves
     * current_paging at 2.
     */
    public static int nextPaging(Act_FreeFileList instance) {
        return instance.current_paging++;
    }

    private ClsSharedPreference sharedPreference;

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = Act_FreeFileList.this;
        // Views must be bound before create_adapter uses rvList.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.free_video);
        ((Global) this.getApplication()).getGitHubComponent().inject_free_file(this);
        selectedFilePresenter = new FreeFilePresenter(retrofitApi, this, this);

        // create_adapter must run first because initi_list uses the listinfo and mLayoutManager it
        // creates.
        create_adapter();
        initi_list();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // The isFinishing guard stops a late logout reply from starting Splash again after
        // SetLogOut has already finished this activity.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void Response(Ser_Trainings_Free body) {

        // Appends rather than replaces, since each response carries only one page.
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);

        // The list can only be empty here when page 1 itself returned no items; the title then
        // switches to the no-items text.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's result at this point. On the first page, or
        // after a short page, it is false and the adapter is attached. After a full page it is
        // true, and the adapter already attached is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
        // A page as large as the server's per-page size means more may follow. With 10 per page,
        // 10 items sets the flag, while 7 clears it and stops onLoadMore from requesting.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read for the logout request before logoutUser runs. Replies to
        // that request may arrive after finish, which is why the logout callbacks check
        // isFinishing.
        selectedFilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_FROM_BACKGROUND |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button calls initi_list, which starts again from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Trainings_Free body) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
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
    public void removeWait_logout() {
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind a full-screen loader. Later pages keep the grid visible
        // and show only the small progress bar.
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

    /**
     * Asks the user to close PlayerService. The confirm button dismisses the dialog and, only if
     * the service is running, starts it with a stop action. The other button only dismisses.
     */
    public void showdialog_stop() {

        // The field is assigned before show, so the click listeners can read it through
        // getDialogCustom.
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialogCustom(Act_FreeFileList.this).dismiss();
                if (isServiceRunning(Act_FreeFileList.this, PlayerService.class)) {
                    Intent intent = new Intent(Act_FreeFileList.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustom(Act_FreeFileList.this).dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید " +
                "، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }
}
