/*
 * Binds the color item holder's swatch image, its caption text and two separate layouts, rooot and
 * root, to their views, and sets them back to null on unbind.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Product_Colors$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Product_Colors.ItemViewHolder target;

  @UiThread
  public Adapter_Product_Colors$ItemViewHolder_ViewBinding(Adapter_Product_Colors.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_color = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'iv_color'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rooot and root are different ids. The adapter highlights through rooot and takes clicks on
    // root, so swapping them would move the highlight or the click target.
    target.rooot = Utils.findRequiredViewAsType(source, R.id.rooot, "field 'rooot'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Product_Colors.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_color = null;
    target.tv_title = null;
    target.rooot = null;
    target.root = null;
  }
}
