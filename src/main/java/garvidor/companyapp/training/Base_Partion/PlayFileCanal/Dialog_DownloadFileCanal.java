/*
 * Activity styled as a centred dialog that shows the canal download layout. onCreate sizes the
 * window to full width and content height and centres it. It stops touches outside the window from
 * closing it, binds views with ButterKnife, and keeps a shared-preference helper.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_DownloadFileCanal extends AppCompatActivity {
    private Context contInst;
    private ClsSharedPreference sharedpref;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_download_file_canal);
        ButterKnife.bind(this);

        contInst = this;
        sharedpref = new ClsSharedPreference(this);
        // Portrait is forced only below API 26; on 26 and later the orientation is left to the
        // manifest or the system.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
