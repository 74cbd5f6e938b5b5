/*
 * Fills the two view fields of an Adapter_Category_Parent.ItemViewHolder from its row and clears
 * them again. The constructor finds tv_title and rv_child by id with Utils.findRequiredViewAsType,
 * which fails on a missing or mistyped view; unbind nulls both fields and drops target.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_Parent$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_Parent.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Parent$ItemViewHolder_ViewBinding(Adapter_Category_Parent.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_child = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rv_child'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Parent.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_child = null;
  }
}
