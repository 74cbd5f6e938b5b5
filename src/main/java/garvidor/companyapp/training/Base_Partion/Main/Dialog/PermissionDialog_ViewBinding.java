/*
 * Connects a PermissionDialog to its layout: the constructor finds the four required views by id
 * under a root view, checks each one's class and stores it in the dialog's fields, and unbind sets
 * those fields back to null. No listeners are attached, so releasing the fields is all unbind
 * does. Each binder may be unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target) {
    // The dialog window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not of the stated class.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvMessage'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.ll_complete_permission = Utils.findRequiredViewAsType(source, R.id.ll_complete_permission, "field 'll_complete_permission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDialog target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.ll_complete_permission = null;
  }
}
