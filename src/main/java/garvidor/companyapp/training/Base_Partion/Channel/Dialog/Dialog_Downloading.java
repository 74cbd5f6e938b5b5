/*
 * Downloads a channel or hashtag post's file (extras link, name_file, text, channel_name) from the
 * file server into the channel folder under the given (encrypted) name, with a progress bar; closing
 * cancels it.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Dialog-styled activity that owns one download: onCreate starts it, save streams the body on an
 * RxJava io thread, and showPercent draws each progress value on the main thread.
 */
public class Dialog_Downloading extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_channel_name)
    public TextView tv_channel_name;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * rl_close and onDestroy check whether this subscription is disposed. A transfer still running
     * has not been disposed, so they delete its partial file. A finished or failed transfer is
     * already marked disposed by RxJava's lambda subscriber, so its file is left alone.
     */
    private Disposable download;
    private File target;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps outside the window do not close it, so the close view or the back key is the only
        // way to cancel.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_downloading);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(getIntent().getStringExtra("text"));
        tv_channel_name.setText(getIntent().getStringExtra("channel_name"));
        // The extra holds a path relative to the file server base URL kept in shared preferences;
        // the two strings are joined with no separator added.
        String link = sharedPreference.get_file_url() + getIntent().getStringExtra("link");
        File dir = new File(Global.getProviderFindFile(contInst).getActiveDirFileChannel());
        // Creates the channel folder if missing, since the output stream in save needs it to
        // exist; the false result when it already exists is ignored.
        dir.mkdirs();
        target = new File(dir, getIntent().getStringExtra("name_file"));
        download = Observable.<Integer>create(emitter -> {
                    try {
                        save(link, emitter);
                    } catch (IOException e) {
                        // tryOnError drops an error that arrives after the user has cancelled
                        // instead of reporting it as undeliverable.
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPercent, error -> {
                    target.delete();
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    finish();
                }, () -> {
                    Toast.makeText(contInst, "دانلود کامل شد", Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    /** Copies the file into target, reporting whole percents. */
    private void save(String link, ObservableEmitter<Integer> emitter) throws IOException {
        Request request = new Request.Builder().url(link).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null)
                throw new IOException("HTTP " + response.code());
            // contentLength is -1 when the server sends no length, and percent then stays 0 for
            // the whole transfer.
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read, last = -1;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked once per chunk; returning here skips onComplete, and
                    // whoever cancelled deletes the partial file.
                    if (emitter.isDisposed())
                        return;
                    out.write(buffer, 0, read);
                    done += read;
                    // Worked in long so large files do not overflow; for example 8192 of 20000
                    // bytes gives 819200 / 20000 = 40.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only changed values are emitted: if each read fills the 8192-byte buffer, a
                    // 20000-byte file reports 40, 81 and 100 rather than one update per chunk.
                    if (percent != last) {
                        last = percent;
                        emitter.onNext(percent);
                    }
                }
            }
        }
        // Reached after both streams have closed, so the file is complete on disk before the
        // success toast shows.
        emitter.onComplete();
    }

    private void showPercent(int percent) {
        progressView_horizontal.setProgress(percent);
        tv_progress_percentage.setText(percent + "%");
    }

    /** Cancels the download and drops the part already written. */
    @OnClick(R.id.rl_close)
    public void rl_close() {
        // Only a transfer still in progress is deleted; a completed file stays.
        if (download != null && !download.isDisposed()) {
            download.dispose();
            target.delete();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Same guard as rl_close, covering the back key and system finishes; after rl_close the
        // subscription is already disposed, so nothing is deleted twice.
        if (download != null && !download.isDisposed()) {
            download.dispose();
            target.delete();
        }
        super.onDestroy();
    }
}
