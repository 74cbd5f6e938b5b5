/*
 * Finds the seven views of a history row, six text fields and a plain divider view, and stores
 * them on Adapter_History_Reagent.ItemViewHolder when ButterKnife.bind runs in the holder
 * constructor; unbind drops those references once.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_History_Reagent$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Reagent.ItemViewHolder target;

  @UiThread
  public Adapter_History_Reagent$ItemViewHolder_ViewBinding(Adapter_History_Reagent.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvRow = Utils.findRequiredViewAsType(source, R.id.tvRow, "field 'tvRow'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvSalesShare = Utils.findRequiredViewAsType(source, R.id.tvSalesShare, "field 'tvSalesShare'", TextView.class);
    // viewBottom uses findRequiredView without a type check because the field is a plain View; it
    // still throws if the id is missing.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Reagent.ItemViewHolder target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRow = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvProduct = null;
    target.tvSalesShare = null;
    target.viewBottom = null;
  }
}
