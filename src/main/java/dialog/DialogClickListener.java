/*
 * Routes a view click to one of two static dialog handlers, passing the dialog captured at
 * construction and the clicked view.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import com.garvidor.barexamlibrary.utils.manager.DialogManager;

import webinar.single.WebinarSingleActivity;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * 0 selects DialogManager's handler; any other value selects WebinarSingleActivity's.
   */
  public final int kind;
  public final Dialog dialog;
  public DialogClickListener(Dialog dialog, int kind) {this.kind = kind;this.dialog = dialog;}
  @Override public final void onClick(View view) {
    switch (kind) {
      case 0:
      DialogManager.onDialogClick(dialog, view);
      return;
      default:
      WebinarSingleActivity.onDialogClick(dialog, view);
      return;
    }
  }
}
