/*
 * Binds the five text views of one payment-history row into Adapter_History_Payment.ItemViewHolder
 * with ButterKnife. Each view is looked up by id in the row's view, and unbind nulls all five
 * again.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_History_Payment$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Payment.ItemViewHolder target;

  @UiThread
  public Adapter_History_Payment$ItemViewHolder_ViewBinding(Adapter_History_Payment.ItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if an id is missing from the inflated row or is not a TextView, so the
    // item layout must contain all five.
    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_trackingcode_item = Utils.findRequiredViewAsType(source, R.id.tv_trackingcode_item, "field 'tv_trackingcode_item'", TextView.class);
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Payment.ItemViewHolder target = this.target;
    // unbind can run only once; a second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_item = null;
    target.tv_title_item = null;
    target.tv_trackingcode_item = null;
    target.tv_price_item = null;
    target.tv_time_item = null;
  }
}
