package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Connects the title TextView and the nested RecyclerView of an Adapter_push group holder to its
 * layout, and releases both on unbind.
 */
public class Adapter_push$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_push.ItemViewHolder target;

  @UiThread
  public Adapter_push$ItemViewHolder_ViewBinding(Adapter_push.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type. The quoted field
    // name is used in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_push.ItemViewHolder target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_list = null;
  }
}
