/*
 * Connects the title, price and button text views of WebinarTicketAdapter.ViewHolder to an item
 * view, and sets them back to null when unbind is called.
 */
package webinar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class WebinarTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarTicketAdapter.ViewHolder target;

  @UiThread
  public WebinarTicketAdapter$ViewHolder_ViewBinding(WebinarTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if item_webinar_ticket lacks the id or holds a view of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarTicketAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBtn = null;
  }
}
