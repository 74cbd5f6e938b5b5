/*
 * Links the five views of an Adapter_Message.ItemViewHolder to their ids in the item layout, and
 * clears them again on unbind(). Each lookup throws if its id is absent or the view found has
 * another class. A second unbind() throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Message$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Message.ItemViewHolder target;

  @UiThread
  public Adapter_Message$ItemViewHolder_ViewBinding(Adapter_Message.ItemViewHolder target,
      View source) {
    this.target = target;

    // rl_click must be a RelativeLayout. The adapter attaches the row's click listener to it.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Message.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes this binding single-use.
    this.target = null;

    target.rl_click = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tvCountProduct = null;
  }
}
