/*
 * Lists the locally stored reminders of one training, identified by the uuid in the launching
 * intent, and offers a button to add one. onCreate binds the views and reads the uuid and name.
 * onResume then reloads the list from the database and rebuilds the adapter, so changes made on
 * the add or edit screen show up on return. The no-item label sits in a static field so that the
 * list adapter can show it after the last row is deleted.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter.Adapter_Reminder_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Act_ReminderList extends AppCompatActivity {

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.tv_add_conversation)
    public CustomTextView tv_add_conversation;

    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;

    /**
     * Static so that Adapter_Reminder_list can reach it without a reference to the activity. It is
     * null before onCreate runs and after onDestroy clears it.
     */
    public static TextView tv_noItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Adapter_Reminder_list adapter_reminder_list;
    private LinearLayoutManager layoutManager;
    private Context contInst;

    private String train_uuid;
    private String train_name;
    private List<Obj_reminder> listinfo;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_add_conversation)
    public void cl_add_conversation() {
        // The add screen opens only when overlay permission is not granted; otherwise a toast is
        // shown. The extra keys match the ones onCreate reads.
        if (! Settings.canDrawOverlays(Act_ReminderList.this)) {
            Intent i = new Intent(Act_ReminderList.this, Act_AddReminder.class);
            i.putExtra("tarin_uuid", train_uuid);
            i.putExtra("train_name", train_name);
            i.putExtra("type", "add");
            startActivity(i);
        }else {
            Toast.makeText(contInst, "ابتدا دسترسی را تایید کنید", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        tv_noItem = findViewById(R.id.tvNoitem);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);

        // Either extra is null if the caller left it out, and train_uuid is then passed as-is to
        // the database query.
        train_uuid= getIntent().getStringExtra("tarin_uuid");
        train_name= getIntent().getStringExtra("train_name");

        tv_title.setText("یادآوری");
        cl_add_conversation.setVisibility(View.VISIBLE);
        tv_add_conversation.setText("افزودن یادآوری");

    }

    @Override
    public void onResume() {
        super.onResume();
       createAdapter();

    }

    @Override
    public void onDestroy() {
        // Compares against this instance's own view, so a newer instance that has already
        // reassigned the static field keeps its reference.
        if (tv_noItem == findViewById(R.id.tvNoitem)) {
            tv_noItem = null;
        }
        super.onDestroy();
    }

    public void createAdapter() {
        // Builds a fresh list and adapter on every call. The database is open only for the query.
        listinfo = new ArrayList<>();
        dbAdapter.open();
        listinfo.addAll(dbAdapter.SELECT_Reminder_By_TrainUuid(train_uuid));
        dbAdapter.close();

        if (listinfo.size() == 0) {
            tv_noItem.setVisibility(View.VISIBLE);
            tv_noItem.setText("یادآوری یافت نشد");
        } else
            tv_noItem.setVisibility(View.GONE);

        // setData stores this same list, so rows that the adapter deletes also disappear from
        // listinfo.
        adapter_reminder_list = new Adapter_Reminder_list(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapter_reminder_list.setData(listinfo);
        rvList.setAdapter(adapter_reminder_list);
    }


}
