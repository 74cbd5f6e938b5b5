/*
 * Binds and releases the phone text view of an Adapter_Phone row. The constructor finds tv_phone
 * inside the row view, and unbind clears both the holder's field and this object's reference to
 * the holder.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Phone$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Phone.ViewHolder target;

  @UiThread
  public Adapter_Phone$ViewHolder_ViewBinding(Adapter_Phone.ViewHolder target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Phone.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
  }
}
