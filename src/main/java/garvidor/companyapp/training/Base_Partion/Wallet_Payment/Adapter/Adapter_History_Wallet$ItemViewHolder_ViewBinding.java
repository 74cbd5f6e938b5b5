/*
 * Fills the four TextView fields of an Adapter_History_Wallet.ItemViewHolder by looking up their
 * ids in a row view, and clears them again in unbind. The constructor needs a row view that
 * contains all four ids. unbind works only once: it nulls its target reference, so a second call
 * throws.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_History_Wallet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Wallet.ItemViewHolder target;

  @UiThread
  public Adapter_History_Wallet$ItemViewHolder_ViewBinding(Adapter_History_Wallet.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
    target.tv_type_payment = Utils.findRequiredViewAsType(source, R.id.tv_type_payment, "field 'tv_type_payment'", TextView.class);
    // The field tv_price_table is looked up under the id tv_price, not an id matching its name;
    // findRequiredViewAsType fails when the id is absent or the view is not a TextView.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Wallet.ItemViewHolder target = this.target;
    // The cleared target reference is what marks a binding as already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_table = null;
    target.tv_type_payment = null;
    target.tv_price_table = null;
    target.tv_date = null;
  }
}
