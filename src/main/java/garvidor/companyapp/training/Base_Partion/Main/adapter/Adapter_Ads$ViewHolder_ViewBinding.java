/*
 * Links the four views of an Adapter_Ads row to its holder's fields by id, and clears those fields
 * again on unbind. Each lookup throws an exception naming the field if the id is missing from the
 * layout or refers to a view of another type.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Ads$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Ads.ViewHolder target;

  @UiThread
  public Adapter_Ads$ViewHolder_ViewBinding(Adapter_Ads.ViewHolder target, View source) {
    this.target = target;

    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", FrameLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cl_border = Utils.findRequiredViewAsType(source, R.id.cl_border, "field 'cl_border'", FrameLayout.class);
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Ads.ViewHolder target = this.target;
    // Unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_click = null;
    target.tv_name = null;
    target.cl_border = null;
    target.cl_bg = null;
  }
}
