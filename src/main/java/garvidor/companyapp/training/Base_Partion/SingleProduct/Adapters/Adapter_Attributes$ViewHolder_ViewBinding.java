/*
 * Binds the attribute row holder's title text and nested list to their layout views, and sets them
 * back to null on unbind.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Attributes$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Attributes.ViewHolder target;

  @UiThread
  public Adapter_Attributes$ViewHolder_ViewBinding(Adapter_Attributes.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or has a different
    // type, so the layout and the field must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Attributes.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAttribute = null;
  }
}
