/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on, and lets the page's
 * file inputs pick files through another app. onShowFileChooser keeps the page's callback and
 * starts the chooser intent. onActivityResult hands the picked Uris, or null, back to that
 * callback and clears it. Back first walks the WebView history and only then closes the screen.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.SSLTolerentWebViewClient;
import garvidor.companyapp.training.R;

/** Web page (extra url_chat, e.g. the support chat) in a WebView whose file inputs open the system picker. */
public class WebActivitySelectFile extends AppCompatActivity {
    /**
     * Request code that ties onActivityResult to the chooser started by onShowFileChooser.
     */
    private static final int REQUEST_SELECT_FILE = 100;

    @BindView(R.id.web_view)

    public WebView webView;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;

    /**
     * The pending answer for the page's file input; null when no chooser is open.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_select_file);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new SSLTolerentWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_loading.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (filePathCallback != null) {
                    // WebView expects each callback to be answered once, so an unanswered earlier
                    // one is cancelled with null before the new one is stored.
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    startActivityForResult(params.createIntent(), REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the chooser intent: drop the callback and return false so
                    // WebView treats the request as not handled.
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url_chat"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE && filePathCallback != null) {
            // parseResult gives null when the picker was cancelled, which tells the page that no
            // file was chosen; clearing the field lets the next chooser start fresh.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @OnClick(R.id.iv_back)

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
