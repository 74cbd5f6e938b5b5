/*
 * Looks up each view of one list row by its id, checks and casts it to the declared type, and
 * stores it in the matching field of the row holder; unbind sets those fields back to null so the
 * holder no longer refers to the row's views.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Subset$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Subset.ItemViewHolder target;

  @UiThread
  public Adapter_Subset$ItemViewHolder_ViewBinding(Adapter_Subset.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRow = Utils.findRequiredViewAsType(source, R.id.tvRow, "field 'tvRow'", TextView.class);
    // llContainer is looked up as a plain View, so no type check is made here, yet the adapter
    // later casts its layout params to LinearLayout params.
    target.llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Subset.ItemViewHolder target = this.target;
    // A second unbind fails at this point, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivUser = null;
    target.tvTitleImage = null;
    target.tvName = null;
    target.tvRow = null;
    target.llContainer = null;
  }
}
