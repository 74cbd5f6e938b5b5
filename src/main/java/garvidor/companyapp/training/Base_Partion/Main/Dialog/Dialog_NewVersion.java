/*
 * Reads its two extras once in onCreate, fills in the change list, decides which of the three get
 * buttons to show, and keeps the link for the click handlers. The direct-download handler hands a
 * request to the system download service; if that throws, it falls back to the browser handler.
 * The browser handler closes the dialog only after an activity starts, while the store handler
 * tries the store app, then its web page, and closes in both cases. Because touches outside are
 * ignored, the only other way to close is the not-now button.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Tells the user a newer version exists: shows its change list and offers the new file by direct
 * download, in the browser or (store build) on Cafebazaar.
 * Extras: "description" (html change list), "link" (download url of the new apk).
 */
public class Dialog_NewVersion extends AppCompatActivity {

    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;
    @BindView(R.id.tvGetApp)
    public View tvGetApp;
    @BindView(R.id.tvGetApp_explorer)
    public View tvGetApp_explorer;
    @BindView(R.id.tvGetApp_cafebazaar)
    public View tvGetApp_cafebazaar;

    /**
     * Set once in onCreate from the "link" extra and may be null. In that case both link buttons
     * stay hidden.
     */
    private String link;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_version);
        ButterKnife.bind(this);
        // Keeps the dialog-styled activity open until one of its buttons closes it.
        setFinishOnTouchOutside(false);

        link = getIntent().getStringExtra("link");
        String description = getIntent().getStringExtra("description");
        // A null description becomes an empty string. The cast selects the setRichText overload
        // that takes an image click listener, passing none.
        tvUpdate.setRichText(description == null ? "" : description, (RichText.OnRichTextImageClickListener) null);

        // An empty string counts as no link; for example, "" hides both the download and browser
        // buttons.
        boolean hasLink = link != null && link.length() > 0;
        tvGetApp.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        tvGetApp_explorer.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // The store button depends only on Global.cafebazaar being exactly "product", whatever the
        // link is.
        tvGetApp_cafebazaar.setVisibility("product".equals(Global.cafebazaar) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
            request.setTitle(BuildConfig.APPNAME);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named after the link's last path segment; for example,
            // ".../files/app-v2.apk" is saved as app-v2.apk in the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(link).getLastPathSegment());
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            Toast.makeText(this, "دانلود نسخه جدید آغاز شد", Toast.LENGTH_SHORT).show();
            // This line is reached only if enqueue did not throw, so the dialog closes only once a
            // download is queued.
            finish();
        } catch (Exception e) {
            // no download manager or a bad link: let the browser fetch it
            tvGetApp_explorer();
        }
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "مرورگری برای باز کردن لینک پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvGetApp_cafebazaar)
    public void tvGetApp_cafebazaar() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + getPackageName()));
        // Restricting the intent to the store app's package makes startActivity throw when that
        // app is absent, which triggers the web-page fallback.
        intent.setPackage("com.farsitel.bazaar");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/" + getPackageName())));
        }
        finish();
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump's inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
