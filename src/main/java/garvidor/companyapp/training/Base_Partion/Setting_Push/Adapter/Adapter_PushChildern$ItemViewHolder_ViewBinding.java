/*
 * Connects the title TextView and the Switch of an Adapter_PushChildern row holder to the views in
 * its inflated layout, and clears them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_PushChildern$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_PushChildern.ItemViewHolder target;

  @UiThread
  public Adapter_PushChildern$ItemViewHolder_ViewBinding(Adapter_PushChildern.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.tv_titlepush = Utils.findRequiredViewAsType(source, R.id.tv_titlepush, "field 'tv_titlepush'", TextView.class);
    target.s_switch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 's_switch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PushChildern.ItemViewHolder target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titlepush = null;
    target.s_switch = null;
  }
}
