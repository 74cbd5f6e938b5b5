/*
 * Binds the four views of AdapterSharedTrain.ItemViewHolder by id from the row view and later
 * releases them. Utils.findRequiredViewAsType fails when a view is missing or has another type, so
 * the row layout must hold all four ids with matching classes. unbind clears the target and its
 * fields and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterSharedTrain$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterSharedTrain.ItemViewHolder target;

  @UiThread
  public AdapterSharedTrain$ItemViewHolder_ViewBinding(AdapterSharedTrain.ItemViewHolder target,
      View source) {
    this.target = target;

    target.radioItem = Utils.findRequiredViewAsType(source, R.id.radioItem, "field 'radioItem'", RadioButton.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSharedTrain.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind is caught by the null check
    // above and throws IllegalStateException.
    this.target = null;

    target.radioItem = null;
    target.tvDes = null;
    target.tv_display_price = null;
    target.tvPrice = null;
  }
}
