/*
 * Binds the offers view holder's image and card fields to views found by id in the item view, and
 * clears them again when unbound.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_RecyclerOffers$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_RecyclerOffers.ViewHolder target;

  @UiThread
  public Adapter_RecyclerOffers$ViewHolder_ViewBinding(Adapter_RecyclerOffers.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field text is used in the error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_recycler_offer, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_offers, "field 'parent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_RecyclerOffers.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing. The target reference is dropped before
    // the fields are nulled, so the binding keeps nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
  }
}
