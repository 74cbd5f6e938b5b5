/*
 * Shows a centred, modal list of forum categories and returns the chosen one to the caller as an
 * activity result. onCreate injects the Retrofit interface, builds a GetCategoryPresenter that
 * reports back to this activity through both view interfaces, sizes the root layout, then asks for
 * category request type 1, page 0. The presenter brackets the request with showWait and
 * removeWait, then calls Response, onServerFailure or onFailure, or SetLogOut on HTTP 401; each
 * failure path closes the dialog. A tap on a row returns uuid, title and a one-based position with
 * result code 1.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SelectCategory extends AppCompatActivity implements GetCategoryView, Adapter_Category_Parent.onClickListener, UnauthorizedView {

    /**
     * Set by inject_dialog_select_category in onCreate; that call must come before the presenter
     * is built, because the presenter keeps the reference it receives at construction.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private LinearLayoutManager mLayoutManager;
    /**
     * These three views are null until ButterKnife.bind runs after setContentView.
     */
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.pb_list)
    public AVLoadingIndicatorView pb_list;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    private Context contInst;

    private String uuid, title;
    private GetCategoryPresenter getCategoryPresenter;
    private Adapter_Category_Parent adapter_category;
    private Adapter_Category_Child adapter_category_child;
    /**
     * Holds only the categories whose status is non-zero, in server order; onItemClick derives the
     * returned position from this list.
     */
    private List<Obj_Category> listinfo;

    private ClsSharedPreference sharedPreference;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation passes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Must run after ButterKnife.bind and before InitList, since Response fills listinfo and the
     * adapter created here; the adapter is attached to rv_category only once data arrives.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapter_category = new Adapter_Category_Parent(contInst);
        mLayoutManager = new LinearLayoutManager(contInst,
                LinearLayoutManager.VERTICAL, false);
        rv_category.setLayoutManager(mLayoutManager);
        rv_category.setNestedScrollingEnabled(true);
    }

    public void InitList() {
        // Without a connection no request is sent; the dialog shows a toast and closes at once.
        if (Global.NetworkConnection(contInst)) {
            getCategoryPresenter.Get_Category(1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void Response(Ser_Category response) {
        // Emptying the list first keeps a second response from adding its entries after the first
        // one's.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
        }
        // Status 0 entries are dropped, e.g. statuses [1, 0, 2] leave the first and third
        // categories, at positions 0 and 1.
        for (int i = 0; i < response.getData().size(); i++) {
            Obj_Category obj = new Obj_Category();
            if (response.getData().get(i).getStatus() != 0) {
                obj = response.getData().get(i);
                listinfo.add(obj);
            }
        }
        // The listener is set after the data, and onItemClick below is the callback it reaches.
        adapter_category.setData(listinfo);
        rv_category.setAdapter(adapter_category);
        adapter_category.setListener(this);
    }

    /**
     * Reached on HTTP 401. It starts the server logout, clears the stored session and opens Splash
     * in a new, cleared task without waiting for the logout result. The logout callbacks below
     * clear the session and start Splash again when that result arrives.
     */
    @Override
    public void SetLogOut() {
        getCategoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height wrapped to the content, centred; a touch outside the window does not
        // dismiss it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_select_category);
        // Binding has to follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        getCategoryPresenter = new GetCategoryPresenter(retrofitApiInterface, this, contInst, this);
        // Portrait is locked only on API levels below 26.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The root layout's height is fixed to the value from Global.getSizeScreen.
        ViewGroup.LayoutParams params = rl_main.getLayoutParams();
        params.height = Global.getSizeScreen(contInst);
        rl_main.setLayoutParams(params);
        CreateAdapter();
        InitList();
    }

    @OnClick(R.id.rl_close)
    public void iv_close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending subscriptions stops their callbacks from reaching this activity after
        // it is destroyed.
        getCategoryPresenter.clear();
        super.onDestroy();
    }

    @Override
    public void onItemClick(String id, String name) {
        uuid = id;
        title = name;
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.putExtra("title", title);
        // The "id" extra is the one-based position in listinfo, e.g. a match at index 2 gives 3.
        // If several entries share the uuid, the last one wins; if none match, no "id" extra is
        // added.
        for (int i = 0; i < listinfo.size(); i++) if (listinfo.get(i).getUuid().equals(id)) intent.putExtra("id", i + 1);
        // Result code 1 is used instead of RESULT_OK, so the caller has to check for 1.
        setResult(1, intent);
        finish();
    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Covers transport errors and exceptions; the message is ignored and the dialog closes.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The logout has no progress indicator, so both wait callbacks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes (failure, non-201 status, success) do the same thing: clear the
     * session, start Splash in a new cleared task and show a toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Any status other than 200 or 401 ends here.
     */
    @Override
    public void onServerFailure(Ser_Category response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
