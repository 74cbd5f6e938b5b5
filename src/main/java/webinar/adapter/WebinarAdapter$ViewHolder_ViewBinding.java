/*
 * Connects the seven view fields of WebinarAdapter.ViewHolder to the views with matching ids in an
 * item view, and clears them again. ButterKnife.bind in the holder's constructor creates this
 * binder. The binder keeps the holder until unbind runs, so each binder can be released only once.
 */
package webinar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class WebinarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarAdapter.ViewHolder target;

  @UiThread
  public WebinarAdapter$ViewHolder_ViewBinding(WebinarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the inflated
    // layout or the view has another type, so the layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.llRezerve = Utils.findRequiredViewAsType(source, R.id.llRezerve, "field 'llRezerve'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, after the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvStatus = null;
    target.tvType = null;
    target.cvItem = null;
    target.iv_file = null;
    target.llRezerve = null;
  }
}
