/*
 * Dialog-shaped activity for one download row: it shows the file's name and a message chosen by
 * the row's status, and hands the file id back only when the user chooses to remove the row.
 */
package garvidor.companyapp.training.Base_Partion.Download.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

/**
 * Dialog for one row of the download queue (extras statu_dl, id_file, name_file). "Remove" returns
 * RESULT_OK with id_file so the list removes the row; "cancel" closes.
 */
public class Dialog_Clickdl extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    private String id_file;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred, so the activity sits like a dialog across the
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_clickdl);
        ButterKnife.bind(this);
        id_file = getIntent().getStringExtra("id_file");
        tv_title.setText(getIntent().getStringExtra("name_file"));
        // statu_dl picks the message: 1 gives the stopped text and 3 the kept text. Any other
        // value, including 0, 2 or a missing extra (read as 0), gives the third.
        int status = getIntent().getIntExtra("statu_dl", 0);
        tv_content.setText(status == 1 ? R.string.stop_do_downlaod_sample
                : status == 3 ? R.string.keep_download_sample : R.string.safe_download_sample);
    }

    @OnClick(R.id.tvsubmitComment)
    public void remove() {
        Intent result = new Intent();
        result.putExtra("id_file", id_file);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Finishing without setResult leaves the result cancelled, so the list keeps the row.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }
}
