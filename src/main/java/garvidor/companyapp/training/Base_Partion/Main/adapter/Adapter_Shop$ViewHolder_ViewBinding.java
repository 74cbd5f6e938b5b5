/*
 * Wires the eight view fields of a shop item holder to views in the item layout by id, and nulls
 * them again on unbind. The cl_Item_click field is fed from the layout_clickable id, so that field
 * name and its view id differ.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Shop$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Shop.ViewHolder target;

  @UiThread
  public Adapter_Shop$ViewHolder_ViewBinding(Adapter_Shop.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // quoted field in the error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
    // The id here is layout_clickable, not cl_Item_click; any renaming has to keep this pairing
    // and the matching @BindView annotation in step.
    target.cl_Item_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_Item_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Shop.ViewHolder target = this.target;
    // Unbinding twice throws. The target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder release its views after unbind.
    target.iv_image = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_price_discount = null;
    target.tv_category = null;
    target.tv_takhfif = null;
    target.iv_discount = null;
    target.cl_Item_click = null;
  }
}
