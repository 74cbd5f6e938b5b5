/*
 * Adds the wallet dialog's tvValueBag to the Dialog_Codeoff bindings. The superclass constructor
 * binds and wires the shared views first, then this class looks up tvValueBag under the same
 * source.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Dialog_Codeoffe_wallet_ViewBinding extends Dialog_Codeoff_ViewBinding {
  private Dialog_Codeoffe_wallet target;

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target, View source) {
    super(target, source);

    this.target = target;

    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_Codeoffe_wallet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // tvValueBag is cleared before super.unbind, which makes its own already-cleared check on its
    // separate target field.
    this.target = null;

    target.tvValueBag = null;

    super.unbind();
  }
}
