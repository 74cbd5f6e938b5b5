/*
 * Connects an Adapter_Factor_List.ItemViewHolder to the views inside its row. The constructor
 * looks up each bound id in the given root view and stores the result in the holder's public
 * fields. unbind later nulls those fields so the holder stops referencing the views.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Factor_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Factor_List.ItemViewHolder target;

  @UiThread
  public Adapter_Factor_List$ItemViewHolder_ViewBinding(
      Adapter_Factor_List.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // CustomTextView, so the row layout must contain all four text views.
    target.tvTotalPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_total_price_factorList, "field 'tvTotalPriceFactorList'", CustomTextView.class);
    target.tvPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_price_factorList, "field 'tvPriceFactorList'", CustomTextView.class);
    target.tvCountFactorList = Utils.findRequiredViewAsType(source, R.id.tv_count_factorList, "field 'tvCountFactorList'", CustomTextView.class);
    target.tvProductNameFactorList = Utils.findRequiredViewAsType(source, R.id.tv_productName_factorList, "field 'tvProductNameFactorList'", CustomTextView.class);
    target.vHorizentalLine = Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Factor_List.ItemViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently. This check works because the
    // target is cleared just below, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPriceFactorList = null;
    target.tvPriceFactorList = null;
    target.tvCountFactorList = null;
    target.tvProductNameFactorList = null;
    target.vHorizentalLine = null;
  }
}
