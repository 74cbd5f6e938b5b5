/*
 * Binds the three views of a tab item layout into Adapter_DisscussTab.ViewHolder and clears them
 * again on unbind. No click handling is wired here. A missing id or wrong view type makes the
 * constructor throw an error naming the field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_DisscussTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_DisscussTab.ViewHolder target;

  @UiThread
  public Adapter_DisscussTab$ViewHolder_ViewBinding(Adapter_DisscussTab.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_DisscussTab.ViewHolder target = this.target;
    // Unbinding twice throws. The target reference is cleared first so that the three fields are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
