/*
 * Binds tvTitle and tvContent of an Adapter_Attr_Buy_Packet.ViewHolder from its item view, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class, so both
 * fields are set before the constructor reads tvContent.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Attr_Buy_Packet$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Attr_Buy_Packet.ViewHolder target;

  @UiThread
  public Adapter_Attr_Buy_Packet$ViewHolder_ViewBinding(Adapter_Attr_Buy_Packet.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so an item layout without tv_title or tv_content throws here
    // rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Attr_Buy_Packet.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
