/*
 * Connects one order-line row's five views to its ViewHolder and releases them again in unbind,
 * which may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_OrderSingle$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_OrderSingle.ViewHolder target;

  @UiThread
  public Adapter_OrderSingle$ViewHolder_ViewBinding(Adapter_OrderSingle.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the row layout lacks the id or the view
    // has a different type.
    target.tvTotalPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_orderSingle, "field 'tvTotalPriceOrderSingle'", CustomTextView.class);
    target.tvPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_price_orderSingle, "field 'tvPriceOrderSingle'", CustomTextView.class);
    target.tvCountOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_count_orderSingle, "field 'tvCountOrderSingle'", CustomTextView.class);
    target.tvProductNameOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_productName_orderSingle, "field 'tvProductNameOrderSingle'", CustomTextView.class);
    // The divider is bound as a plain View because only its visibility is changed.
    target.vHorizentalLine = Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderSingle.ViewHolder target = this.target;
    // Calling unbind again after the target is cleared throws rather than nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPriceOrderSingle = null;
    target.tvPriceOrderSingle = null;
    target.tvCountOrderSingle = null;
    target.tvProductNameOrderSingle = null;
    target.vHorizentalLine = null;
  }
}
