/*
 * Wires the five views of a best-seller row to the public fields of
 * Adapter_Best_Seller.ItemViewHolder and later releases them. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name and runs the constructor, and unbind
 * undoes that once.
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

public class Adapter_Best_Seller$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Best_Seller.ItemViewHolder target;

  @UiThread
  public Adapter_Best_Seller$ItemViewHolder_ViewBinding(Adapter_Best_Seller.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the view is absent or not of the given
    // class; the quoted text only names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Best_Seller.ItemViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivUser = null;
    target.tvTitleImage = null;
    target.tvPrice = null;
    target.tvName = null;
  }
}
