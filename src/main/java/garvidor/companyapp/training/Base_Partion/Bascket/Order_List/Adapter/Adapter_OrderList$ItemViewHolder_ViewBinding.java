/*
 * Wires one order-list row's views into the fields of an Adapter_OrderList.ItemViewHolder and
 * later releases them. The constructor looks up each view by id inside the row's root view and
 * assigns it to the matching holder field. unbind drops those references and can succeed only once
 * per binding object.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_OrderList$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Adapter_OrderList.ItemViewHolder target;

  @UiThread
  public Adapter_OrderList$ItemViewHolder_ViewBinding(Adapter_OrderList.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_status_my_order_item = Utils.findRequiredViewAsType(source, R.id.tv_status_my_order_item, "field 'tv_status_my_order_item'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // The side bar is bound as a plain View, so no class check is made for it.
    target.v_side_status_my_order = Utils.findRequiredView(source, R.id.v_side_status_my_order, "field 'v_side_status_my_order'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderList.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even if the holder object itself stays
    // alive.
    target.ordercode = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_address = null;
    target.tv_status_my_order_item = null;
    target.iv_back = null;
    target.cl_item = null;
    target.v_side_status_my_order = null;
  }
}
