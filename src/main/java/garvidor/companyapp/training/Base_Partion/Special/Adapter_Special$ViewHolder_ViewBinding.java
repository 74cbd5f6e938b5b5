/*
 * Binds the adapter's ViewHolder fields to the views of one item layout and clears them again on
 * unbind.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Special$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Special.ViewHolder target;

  @UiThread
  public Adapter_Special$ViewHolder_ViewBinding(Adapter_Special.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view by id and casts it, and it fails with the quoted
    // field name if the id is missing or the type does not match.
    target.iv_recycler_offer = Utils.findRequiredViewAsType(source, R.id.iv_recycler_offer, "field 'iv_recycler_offer'", ImageView.class);
    target.cv_parent_offers = Utils.findRequiredViewAsType(source, R.id.cv_parent_offers, "field 'cv_parent_offers'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Special.ViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_recycler_offer = null;
    target.cv_parent_offers = null;
  }
}
