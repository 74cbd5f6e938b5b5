/*
 * Binds the item_single_attributes row views into an ItemViewHolder and releases them again
 * through unbind.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Single_attributes$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Single_attributes.ItemViewHolder target;

  @UiThread
  public Adapter_Single_attributes$ItemViewHolder_ViewBinding(
      Adapter_Single_attributes.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or has another view
    // type, so layout and field types must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rooot = Utils.findRequiredViewAsType(source, R.id.rooot, "field 'rooot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_attributes.ItemViewHolder target = this.target;
    // A second unbind call fails here, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rooot = null;
  }
}
