/*
 * Binds the four views of one delivery-type row to the public fields of an
 * `Adapter_SendType.ItemViewHolder`, requiring both text views to be `CustomTextView` instances,
 * and clears them in `unbind`. The stored holder is dropped on the first `unbind`, so a second
 * call throws.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_SendType$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_SendType.ItemViewHolder target;

  @UiThread
  public Adapter_SendType$ItemViewHolder_ViewBinding(Adapter_SendType.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or holds a view of another
    // type.
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CustomTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomTextView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SendType.ItemViewHolder target = this.target;
    // A repeated `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_check = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_info = null;
  }
}
