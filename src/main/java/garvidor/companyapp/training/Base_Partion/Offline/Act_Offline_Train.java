/*
 * Shows the signed-in user's offline trainings as a vertical list, with a "no item" label when the
 * list is empty. onCreate first binds the views. It then requests the storage permissions unless
 * Global says they are not needed, and sends a user who is not logged in to Act_Login. Last, it
 * runs initi, which builds Adapter_Offline_Train and fills it from DbAdapter.SELECT_LISTTrain,
 * keyed by the user uuid kept in ClsSharedPreference. onResume repeats that query each time the
 * screen comes back, so the rows reflect the current database. Both back paths close the screen
 * with the same scale animation pair.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Train extends AppCompatActivity {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Adapter_Offline_Train adapter;
    private List<Obj_Data> list_Info;
    private Context contInst;
    private DbAdapter dbInst;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Needs dbInst and sharedPreference to be set already, which onCreate does before calling it.
     * The adapter receives the list only after the empty-state label is updated.
     */
    public void initi() {
        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        // The database is opened only around this one query and closed right after, so no
        // connection stays open between calls.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        // Zero rows shows tvNoitem; any other count hides it, so the label and the list never show
        // together.
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // setData must come before setAdapter, because getItemCount reads the adapter's list as
        // soon as it is attached.
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the scale animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // Replaced by an empty array when Global.checkNotNeedPermissionStorage() is true;
        // hasPermissions then returns true and no request is shown.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Global.checkNotNeedPermissionStorage()) {
            permissions = new String[]{};
        }
        if (!hasPermissions(contInst, permissions)) {
            // Request code 1; no result callback is shown in this class.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        // finish() only schedules the close, so the rest of onCreate, including initi, still runs
        // after the login screen is started.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        tv_title.setText(R.string.list_offline_train);
        // Must exist before initi, which opens it.
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first display the list is queried twice.
        // Later it reloads when returning from the course screen.
        super.onResume();
        dbInst.open();
        list_Info.clear();
        // Replaces the list reference with a fresh query result. The adapter is then handed this
        // new list and reattached, which rebinds all rows.
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }
}
