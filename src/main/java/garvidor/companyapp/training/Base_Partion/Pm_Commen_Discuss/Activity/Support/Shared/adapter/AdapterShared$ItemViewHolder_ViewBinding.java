/*
 * Wires the four views of one shared-item row into an AdapterShared.ItemViewHolder and later
 * releases them. The constructor looks up each view by id inside the row and checks its type.
 * unbind clears the same fields and can run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterShared$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterShared.ItemViewHolder target;

  @UiThread
  public AdapterShared$ItemViewHolder_ViewBinding(AdapterShared.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is of another
    // class, and the quoted field name appears in that error.
    target.radioItem = Utils.findRequiredViewAsType(source, R.id.radioItem, "field 'radioItem'", RadioButton.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterShared.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target has already been nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioItem = null;
    target.tvDes = null;
    target.tv_display_price = null;
    target.tvPrice = null;
  }
}
