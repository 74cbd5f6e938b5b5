/*
 * Binding class for Dialog_Custom that ButterKnife.bind resolves by the target's class name. It
 * fills btnOk, btnCancel, tvMessage, tvTitle and cl_close_download from the window, and unbind
 * resets them to null.
 */
package garvidor.companyapp.training.Component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Custom_ViewBinding implements Unbinder {
  private Dialog_Custom target;

  @UiThread
  public Dialog_Custom_ViewBinding(Dialog_Custom dialog) {
    // The decor view is the root that is searched, so this works only once the dialog's content
    // view has been set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Custom_ViewBinding(Dialog_Custom target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnCancel'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogc_desc, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogc_title, "field 'tvTitle'", TextView.class);
    // cl_close_download must exist as a ConstraintLayout in the layout; otherwise
    // findRequiredViewAsType throws and the dialog constructor fails.
    target.cl_close_download = Utils.findRequiredViewAsType(source, R.id.cl_close_download, "field 'cl_close_download'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Custom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.cl_close_download = null;
  }
}
