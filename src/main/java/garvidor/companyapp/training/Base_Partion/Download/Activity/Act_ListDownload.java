/*
 * Shows the signed-in user's download queue and a box for the file FileDownloader is fetching.
 * Each resume reloads the list from DbAdapter and starts a one-second loop that copies
 * FileDownloader's static running file and percent into the box; pausing ends that loop. Removing
 * a row, cancelling the unfinished rows and stopping the running file each change the table and
 * FileDownloader's state before loadList redraws the list.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_List_Download;
import garvidor.companyapp.training.Base_Partion.Download.FileDownloader;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * The download queue: every row of the local download table with its status (0 queued, 1 stopped,
 * 2 done, 3 kept). A row opens Dialog_Clickdl, whose result removes it from the queue. The box on top
 * shows the running download (FileDownloader); it stays empty while nothing is downloading.
 */
public class Act_ListDownload extends AppCompatActivity {
    @BindView(R.id.rlListDownload_main)
    public RelativeLayout rl_main;
    @BindView(R.id.rvListDownload_list)
    public RecyclerView rv_download;
    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;
    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;
    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;
    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;
    @BindView(R.id.rlListDownload_showPercentage)
    public RelativeLayout rl_percentage;
    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;
    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;
    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;
    @BindView(R.id.tvListDownload_btnminimize)
    public TextView tv_btnMini;
    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;
    @BindView(R.id.tvListDownload_nomore)
    public TextView tv_noitem;
    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;
    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;
    @BindView(R.id.tvListDownload_complete)
    public TextView tv_Download_complete;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_List_Download adapter;
    private Dialog_Custom dialogCustom;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_download);
        ButterKnife.bind(this);
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText("لیست دانلود");
        // Made once here; each loadList hands it a fresh list and sets it on the RecyclerView
        // again, which rebinds every row.
        adapter = new Adapter_List_Download(this);
        rv_download.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /** The box on top: the running download's name, class and percent, refreshed every second. */
    private final Runnable showRunning = new Runnable() {
        @Override
        public void run() {
            Obj_File running = FileDownloader.running;
            // All three views follow the same null check, so the box shows either the progress
            // panel with its buttons or the no-download text, never both.
            rl_percentage.setVisibility(running == null ? View.GONE : View.VISIBLE);
            ll_boxbtndl.setVisibility(running == null ? View.GONE : View.VISIBLE);
            tv_boxdlnodata.setVisibility(running == null ? View.VISIBLE : View.GONE);
            if (running != null) {
                tv_namefile.setText(running.getName());
                tv_trainclass.setText(running.getName_course());
                // FileDownloader.percent holds whole percents and stays 0 while the server sends
                // no content length.
                pb_download.setProgress(FileDownloader.percent);
                tv_perncetage.setText(FileDownloader.percent + "%");
                // This label is the file's whole size from its row, not the bytes fetched so far.
                tv_sizepb.setText(Global.humanReadableByteCount(Long.parseLong(running.getSize()), false));
            }
            // Re-posting itself keeps the loop running every 1000 ms until onPause removes it.
            rl_main.postDelayed(this, 1000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The list is read again on every resume, so rows that changed while the screen was away,
        // such as a finished download, show up.
        loadList();
        showRunning.run();
    }

    @Override
    public void onPause() {
        // Removing the callback stops the loop that onResume started; the next resume starts a
        // fresh one, so two loops never run at once.
        rl_main.removeCallbacks(showRunning);
        super.onPause();
    }

    private void loadList() {
        dbInst.open();
        List<Obj_File> list = dbInst.SELECT_LIST_DOWNLOAD(sharedPreference.get_uuid());
        dbInst.close();
        int done = 0;
        for (Obj_File item : list) {
            // Only status 2 counts as downloaded: rows with statuses 2, 0 and 2 give a count of 2.
            if (item.getStatus() == 2) {
                done++;
            }
        }
        tv_Download_complete.setText(done + " فایل دانلود شده");
        tv_noitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(list);
        rv_download.setAdapter(adapter);
    }

    /** Asks, then stops the running download and removes every unfinished one from the queue. */
    public void cancellDialog() {
        dialogCustom = new Dialog_Custom(this, v -> {
            dialogCustom.dismiss();
            dbInst.open();
            // Every row not at status 2 is removed, so queued, stopped and kept rows all go.
            for (Obj_File item : dbInst.SELECT_LIST_DOWNLOAD(sharedPreference.get_uuid())) {
                if (item.getStatus() != 2) {
                    dbInst.DELETE_BYID_DOWNLOAD(item.getId());
                }
            }
            dbInst.close();
            // The rows are deleted before stopping because stop ends in FileDownloader.next; with
            // no queued row left, next has nothing to start. Stopping first would start the next
            // queued file before its row was gone.
            FileDownloader.stop(this);
            loadList();
        }, v -> dialogCustom.dismiss());
        dialogCustom.setTitle("لغو دانلود");
        dialogCustom.setMessag("دانلودهای ناتمام از لیست حذف شوند؟");
        dialogCustom.setOkText("بلی");
        dialogCustom.setCancelText("نه");
        dialogCustom.show();
    }

    /** Stops the running download; its row stays in the queue, stopped. */
    public void stopDownloadDialog() {
        // stop sets the running row to 1 and drops its partial file, then next starts the first
        // row still at 0, so the queue moves on. With nothing running, the call does nothing.
        FileDownloader.stop(this);
        loadList();
    }

    @OnClick(R.id.iv_back)
    public void onClickBackMain(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Dialog_Clickdl's remove sets RESULT_OK and puts id_file; its close finishes without
        // a result, so the row stays.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The running file is stopped before its row is deleted. stop sets that row to 1, not
            // 0, so the next call cannot pick the same file again, though it may start another
            // queued one.
            if (FileDownloader.running != null && FileDownloader.running.getId().equals(data.getStringExtra("id_file")))
                FileDownloader.stop(this);
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(data.getStringExtra("id_file"));
            dbInst.close();
            loadList();
        }
    }
}
