/*
 * A dialog-styled activity that lets the user add a titled note to a file and save it as a
 * favourite. onCreate reads the file, course and train details from the launching intent into
 * fields. The submit button calls validation, which requires both text fields. It then builds an
 * Obj_FavFile from those fields plus the user id and the current time, writes it through
 * DbAdapter, and raises a favourites flag in shared preferences before closing. The close button
 * and the back key just finish.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Dialog_FavFile extends  AppCompatActivity {
    private Context contInst;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;


    private String   time_file;
    private String   final_time_file;
    private String   img_file;
    private String   name_file;
    private String link_file;
    private String   name_train;
    private String   name_course;
    private int  type_file;
    private String  id_file;
    private String  id_course;
    private String  id_train;
    private String  train_img;
    private String  course_img;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The width fills the parent and the height wraps the content, then gravity centres the
        // window; ll_base is narrowed further below.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_fav_file);
        // Touches outside the window do not close it, which leaves only the close button or the
        // back key.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);

        // The portrait lock is requested only below API 26 (Android 8.0).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        time_file=getIntent().getStringExtra("time_file");
        final_time_file=getIntent().getStringExtra("final_time_file");
        name_file=getIntent().getStringExtra("name_file");
        link_file=getIntent().getStringExtra("link_file");
        name_train=getIntent().getStringExtra("train_name");
        name_course=getIntent().getStringExtra("course_name");
        // Missing string extras come back null, and a missing type_file becomes 0.
        type_file=getIntent().getIntExtra("type_file",0);
        id_file=getIntent().getStringExtra("id_file");
        id_course=getIntent().getStringExtra("id_course");
        id_train=getIntent().getStringExtra("id_train");
        train_img=getIntent().getStringExtra("train_img");
        course_img=getIntent().getStringExtra("course_img");
        img_file=getIntent().getStringExtra("img_file");

        ViewGroup.LayoutParams params=ll_base.getLayoutParams();
        // Multiplying before dividing keeps the remainder: a size of 1079 gives 4316 / 5 = 863,
        // while 1079 / 5 * 4 would give 860.
        params.width= Global.getSizeScreen(contInst)*4/5;
        ll_base.setLayoutParams(params);
    }
    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss" in 24-hour time; Locale.US keeps the
     * digits Western whatever the device language.
     */
    public String getCurrentTimeUsingCalendar() {
        Date date = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.tvsubmitComment)
    public void tvsubmitComment(){
        validation();
    }
    @OnClick(R.id.iv_close)
    public void iv_close(){
        finish();
    }

    /**
     * Reads both fields and rejects the save if either is empty; whitespace-only input counts as
     * filled, since nothing is trimmed.
     */
    private void validation() {
        String con = edt_content.getText().toString();
        String title = edt_title.getText().toString();
        if ((con.length() == 0) || (title.length() == 0)) {
            // Shows a short notice and keeps the dialog open so the user can fill in the fields.
            Toast.makeText(contInst, " \u0639\u0646\u0648\u0627\u0646 \u0648 \u0645\u062a\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0646\u0634\u0627\u0646 \u06a9\u0631\u062f\u0646 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
        } else {
            String currentTime = getCurrentTimeUsingCalendar();
            // The database is opened just before the insert and closed right after it.
            dbAdapter.open();
            Obj_FavFile favFile = new Obj_FavFile();
            favFile.setId_user(sharedPreference.get_uuid());
            favFile.setTitle(title);
            favFile.setFile_img(img_file);
            favFile.setContent(con);
            favFile.setId_file(id_file);
            favFile.setTime(time_file);
            favFile.setFinal_time(final_time_file);
            favFile.setToken(link_file);
            favFile.setName_file(name_file);
            favFile.setType(type_file);
            favFile.setName_course(name_course);
            favFile.setId_course(id_course);
            favFile.setName_train(name_train);
            favFile.setId_train(id_train);
            favFile.setDate(currentTime);
            // A new favourite starts with status 0.
            favFile.setStatus(0);
            favFile.setTrain_img(train_img);
            favFile.setCourse_img(course_img);
            favFile.setFile_img(img_file);


            dbAdapter.INSERT_FavFile(favFile);
            dbAdapter.close();

            // Set only after the row is written; the success notice follows, and finish then
            // closes the dialog.
            sharedPreference.SetStatusFavFile(true);
            Toast.makeText(contInst, "\u0628\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the scale-in and scale-out animations to the closing transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}
