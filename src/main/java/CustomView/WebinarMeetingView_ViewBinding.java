/*
 * Connects WebinarMeetingView's title, date, time and icon fields to the matching child views by
 * id, and nulls them on unbind so the view's references are dropped. The target reference is
 * cleared first, which is how a second unbind call is detected and rejected with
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

public class WebinarMeetingView_ViewBinding implements Unbinder {
  private WebinarMeetingView target;

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target) {
    this(target, target);
  }

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if an id is absent or points to a view of another
    // class, so a layout change fails at bind time instead of later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarMeetingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.ivIcon = null;
  }
}
