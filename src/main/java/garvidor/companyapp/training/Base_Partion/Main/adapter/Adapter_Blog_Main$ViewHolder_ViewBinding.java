/*
 * Binds and unbinds the view fields of an Adapter_Blog_Main row holder. The constructor resolves
 * each required id in the given row view and writes it to the holder, and unbind() nulls those
 * fields once.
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

public class Adapter_Blog_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Blog_Main.ViewHolder target;

  @UiThread
  public Adapter_Blog_Main$ViewHolder_ViewBinding(Adapter_Blog_Main.ViewHolder target,
      View source) {
    // The stored target is what unbind() later reads to know which holder to clear.
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // cl_Item is fetched without a type check, unlike the typed lookups around it.
    target.cl_Item = Utils.findRequiredView(source, R.id.cl_Item, "field 'cl_Item'");
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Blog_Main.ViewHolder target = this.target;
    // Throws if bindings were already cleared, so unbind() must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first marks this binding as spent before the holder fields are reset.
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
    target.cl_Item = null;
    target.cl_click = null;
  }
}
