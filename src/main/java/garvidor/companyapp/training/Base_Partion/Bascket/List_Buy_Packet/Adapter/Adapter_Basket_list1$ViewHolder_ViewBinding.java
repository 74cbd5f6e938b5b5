/*
 * Wires the view fields of a row holder to views found inside its item layout, and later releases
 * them. The constructor stores the holder as the target and fills fifteen fields from the given
 * root view. unbind drops that target and nulls the same fields, so it can succeed only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Basket_list1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private Adapter_Basket_list1.ViewHolder target;

  @UiThread
  public Adapter_Basket_list1$ViewHolder_ViewBinding(Adapter_Basket_list1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised when the id is absent, so a layout missing any of
    // these ids fails here, when the holder is created, rather than at first use.
    target.totalPriceTitle = Utils.findRequiredViewAsType(source, R.id.total_price_title, "field 'totalPriceTitle'", CustomTextView.class);
    target.tvTotalPriceToman = Utils.findRequiredViewAsType(source, R.id.tv_total_price_toman, "field 'tvTotalPriceToman'", CustomTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", CustomTextView.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.rvBascketListAttr = Utils.findRequiredViewAsType(source, R.id.rv_bascketList_attr, "field 'rvBascketListAttr'", RecyclerView.class);
    target.tvPlusCount = Utils.findRequiredViewAsType(source, R.id.tv_plus_count, "field 'tvPlusCount'", CustomTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", CustomTextView.class);
    target.tvMinusCount = Utils.findRequiredViewAsType(source, R.id.tv_minus_count, "field 'tvMinusCount'", CustomTextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", ConstraintLayout.class);
  }

  /**
   * Subclasses that override this must call it so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Basket_list1.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views after release.
    target.totalPriceTitle = null;
    target.tvTotalPriceToman = null;
    target.tvTotalPrice = null;
    target.guideline4 = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rvBascketListAttr = null;
    target.tvPlusCount = null;
    target.tvCount = null;
    target.tvMinusCount = null;
    target.constraintLayout2 = null;
    target.ivDelete = null;
    target.pbDelete = null;
    target.rlItem = null;
  }
}
