/*
 * ButterKnife binding for WebActivitySelectFile: it finds the WebView and the progress bar and
 * wires iv_back to onClickBack; unbind reverses all three, once.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebActivitySelectFile_ViewBinding implements Unbinder {
  private WebActivitySelectFile target;

  private View viewBack;

  @UiThread
  public WebActivitySelectFile_ViewBinding(WebActivitySelectFile target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivitySelectFile_ViewBinding(final WebActivitySelectFile target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    // iv_back has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivitySelectFile target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pb_loading = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
