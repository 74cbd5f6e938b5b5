/*
 * Binds and unbinds the view fields of an Adapter_All_Train row holder against an inflated row.
 * The constructor looks up each required view by id in the source view and stores it on the target
 * holder. unbind() then clears those same fields and can run only once per binding.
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

/**
 * Holds the bound holder until unbind() runs. A null target marks the binding as already released.
 */
public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_All_Train.ViewHolder target;

  @UiThread
  public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row or has the wrong type. The
    // quoted field name is used only in that error message.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
    // cvPrice is bound as a plain View, so no type check is made for it.
    target.cvPrice = Utils.findRequiredView(source, R.id.cvPrice, "field 'cvPrice'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the state reads as unbound even if
    // a later step fails.
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.tv_category = null;
    target.cl_click = null;
    target.cvPrice = null;
  }
}
