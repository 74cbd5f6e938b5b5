/*
 * Attaches the four TextViews and the two plain views of an Adapter_Pay_Cafebazaar.ItemViewHolder
 * from a row view by id, and sets all six back to null in unbind. A second unbind call throws,
 * because the first one clears the target reference.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Pay_Cafebazaar$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Pay_Cafebazaar.ItemViewHolder target;

  @UiThread
  public Adapter_Pay_Cafebazaar$ItemViewHolder_ViewBinding(Adapter_Pay_Cafebazaar.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    // tv_price_table is found under the id tv_price rather than an id matching its name.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // progress and rlPay use findRequiredView with no type check, so any view type with these ids
    // is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.rlPay = Utils.findRequiredView(source, R.id.rlPay, "field 'rlPay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Pay_Cafebazaar.ItemViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_table = null;
    target.tvProduct = null;
    target.tv_price_table = null;
    target.tvPay = null;
    target.progress = null;
    target.rlPay = null;
  }
}
