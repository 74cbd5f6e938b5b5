/*
 * Lets the user create or edit a locally stored reminder. onCreate reads the intent extras and
 * fills the day spinner, and when a title extra is present, edite prefills the form; the same
 * title test later picks update over insert. tv_change_time opens a 24-hour picker seeded from the
 * current time or the stored time, and onTimeSet writes the choice back into the time label.
 * tv_submit reads the sound and day, runs validate, builds an Obj_reminder, writes it through
 * DbAdapter between open and close, schedules a repeating alarm for the checking service and
 * finishes.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter.Adapter_Days;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.ServiceCheckDbForPush_custom;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Act_AddReminder extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener{
     @BindView(R.id.et_title)            public CustomEditText et_title;
     @BindView(R.id.et_description)      public CustomEditText et_description;
     @BindView(R.id.tv_title)            public TextView  tv_title;
     @BindView(R.id.tv_time_reminder)    public CustomTextView tv_time_reminder;
     @BindView(R.id.tv_change_time)      public CustomTextView tv_change_time;
     @BindView(R.id.tv_submit)           public CustomTextView tv_submit;
     @BindView(R.id.tv_sound_on)         public CustomTextView tv_sound_on;
     @BindView(R.id.tv_sound_off)        public CustomTextView tv_sound_off;
     @BindView(R.id.cl_day)              public ConstraintLayout cl_day;
     @BindView(R.id.rb_sound_off)        public RadioButton rb_sound_off;
     @BindView(R.id.rb_Sound_on)         public RadioButton rb_Sound_on;
     @BindView(R.id.spinnerDay)
     public Spinner spinnerDay;
     private Context contInst;
     private DbAdapter dbAdapter;
     private Adapter_Days adapter_days;
     /**
      * All three come from int extras that default to 0 when absent.
      */
     private Integer id_reminder, get_sound,selected_day;
     /**
      * sound starts at 1 and keeps that value in tv_submit if neither radio button is checked.
      */
     private int sound=1,day;
     /**
      * hour holds the last time picked in onTimeSet, formatted as hour:minutes.
      */
     private String content, title, type, time, hour,train_uuid,train_name;
     private ClsSharedPreference  sharedPreference;
    private boolean changetime;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        // Binding must come first, because every step below touches the bound fields.
        ButterKnife.bind(this);
        contInst = Act_AddReminder.this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(Act_AddReminder.this);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // An absent extra gives 0, so the spinner starts at its first entry.
        selected_day= getIntent().getIntExtra("day",0);
        time = getIntent().getStringExtra("time");
        // Used only on the update path; an absent extra gives 0.
        id_reminder = getIntent().getIntExtra("id", 0);
        get_sound = getIntent().getIntExtra("sound", 0);
        tv_title.setText("افزودن یادآوری");
        et_title.setMaxWidth(Global.getSizeScreen(this));
        // Read under the key exactly as spelled here, so a caller must put the extra under the
        // same key.
        train_uuid= getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");

        // The spinner has eight entries. The selected index is stored as the day, and tv_submit
        // treats index 7, the last entry, as a daily repeat.
        List<String> list =new ArrayList<>();
        list.add("شنبه");
        list.add("یکشنبه");
        list.add("دوشنبه");
        list.add("سه شنبه");
        list.add("چهارشنبه");
        list.add("پنج شنبه");
        list.add("جمعه");
        list.add("هر روز");
        adapter_days=new Adapter_Days(Act_AddReminder.this,R.layout.spinner_cities_provinces,list);
        spinnerDay.setAdapter(adapter_days);
        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // Each newly selected row view gets a white background.
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A non-null title marks edit mode.
        if (title != null) {
            edite();// وقتی کاربر خواست ادیت کند!
        }

    }

    private void edite() {
        tv_title.setText("ویرایش یادآوری");
        tv_change_time.setText("تغییر زمان");
        et_title.setText(title);
        et_description.setText(content);
        tv_time_reminder.setText(time);
        tv_submit.setText(getResources().getString(R.string.edite));
        // selected_day must be in 0..7, the spinner's index range.
        spinnerDay.setSelection(selected_day);
        // 0 maps to sound off, and any other value to sound on.
        if (get_sound == 0) {// for sound of reminder
            rb_sound_off.setChecked(true);
        } else {
            rb_Sound_on.setChecked(true);
        }
    }

    @OnClick(R.id.iv_back) public void back(){
        finish();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
            String minutes = String.valueOf(minute);
            // Minutes are padded but hours are not: hourOfDay 7 and minute 5 give "7:05", and 14
            // and 30 give "14:30".
            hour = hourOfDay+":"+ ((minute < 10) ? "0" + minute : minutes);
            tv_time_reminder.setText(""+hour);
            changetime=true;
    }

    @OnClick(R.id.tv_change_time) public void tv_change_time(){
        int hour,minute;
        // For "add" the picker opens at the current time. Otherwise it parses the stored time, so
        // "7:05" gives hour 7 and minute 5. That time must be two colon-separated integers, or
        // parsing throws.
        if (type.equals("add")) {
            Calendar now = Calendar.getInstance();
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
        } else{
            String[] shour = time.split("\\:");
            int hours = Integer.parseInt(shour[0]);
            int minutes = Integer.parseInt(shour[1]);
            hour = hours;
            minute = minutes;
        }
        // The last argument opens the picker in 24-hour mode, matching the hour format onTimeSet
        // writes.
        TimePickerDialog timePickerDialog = com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.newInstance(Act_AddReminder.this,hour, minute, true);
        timePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_sound_off) public void tv_sound_off(){
        rb_sound_off.setChecked(true);
    }

    @OnClick(R.id.tv_sound_on) public void tv_sound_on(){
        rb_Sound_on.setChecked(true);
    }

    @OnClick(R.id.tv_submit) public void tv_submit(){
        // Neither branch runs when no radio button is checked, so sound keeps its previous value.
        if (rb_Sound_on.isChecked()) {
            sound=1;
        } else if (rb_sound_off.isChecked()) {
            sound=0;
        }
        day = spinnerDay.getSelectedItemPosition();
        if (validate()) {
            Obj_reminder obj_reminder = new Obj_reminder();
            obj_reminder.setTitle(et_title.getText().toString());
            obj_reminder.setContent(et_description.getText().toString());
            // Index 7 gives repeat "day"; any other index, such as 2, gives "week" with day 2.
            obj_reminder.setRepeat(day==7 ?"day" :"week");
            obj_reminder.setTime(tv_time_reminder.getText().toString());
            obj_reminder.setDay(day);
            // The user id comes from shared preferences, not from the intent.
            obj_reminder.setId_user(sharedPreference.get_uuid());
            obj_reminder.setSound(sound);
            obj_reminder.setId_train(train_uuid);
            obj_reminder.setName_train(train_name);
            // Status and day_push are set to 0 for both insert and update, so an edit also resets
            // them.
            obj_reminder.setStatus(0);
            obj_reminder.setDay_push(0);
            // Both the insert and the update run between open and close.
            dbAdapter.open();

            if (title == null) {  //اگر یادآوری اولیه بود!و کاربر اولین بار بود! بزند
                dbAdapter.INSERT_Reminder(obj_reminder);
                Toast.makeText(contInst, "اعلان شما ثبت شد.", Toast.LENGTH_SHORT).show();
            } else {
                // The row is chosen by id_reminder from the intent, which is 0 if that extra was
                // missing.
                dbAdapter.UPDATE_Reminder(obj_reminder, id_reminder);
                Toast.makeText(contInst, "اعلان شما ویرایش شد.", Toast.LENGTH_SHORT).show();
            }
            // Each save registers the same service intent with request code 0, and AlarmManager
            // replaces an alarm for an equal PendingIntent instead of adding a second one.
            dbAdapter.close();
            // The reminders are checked every minute (ServiceCheckDbForPush_custom fires those that are due).
            ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60_000L,
                    PendingIntent.getService(this, 0, new Intent(this, ServiceCheckDbForPush_custom.class), Global.getFlag()));
            // The screen closes only after a save that passed validation; a failed check leaves it
            // open with a toast.
            finish();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast. A title of
     * "ab" fails the first check because anything under 3 characters is rejected, including empty
     * text.
     */
    private boolean validate() {
        if (et_title.getText().toString().isEmpty() || et_title.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا عنوان خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_description.getText().toString().isEmpty() || et_description.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا متن یادآور وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tv_time_reminder.getText().toString().equals("زمان دریافت یادآوری را انتخاب نمایید")) {
            Toast.makeText(contInst, " زمان یادآوری را چك كنيد", Toast.LENGTH_SHORT).show();
            return false;
        }else
            return true;

    }

}
