/*
 * Binds WebinarInfoView's title, text and icon fields to views found in a source view, and clears
 * them again on unbind. unbind may be called once per instance, and a second call throws
 * IllegalStateException.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class WebinarInfoView_ViewBinding implements Unbinder {
  private WebinarInfoView target;

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target) {
    // Uses the view itself as the search root, since the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.ivIcon = null;
  }
}
