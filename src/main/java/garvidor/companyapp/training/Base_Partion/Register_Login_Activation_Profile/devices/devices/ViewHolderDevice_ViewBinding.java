/*
 * Wires a ViewHolderDevice to its row views: the constructor finds the device name text, the MAC
 * id text and the delete icon in source and stores them in the holder's fields, and unbind clears
 * those fields again. Each binding object serves one holder.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ViewHolderDevice_ViewBinding implements Unbinder {
  private ViewHolderDevice target;

  @UiThread
  public ViewHolderDevice_ViewBinding(ViewHolderDevice target, View source) {
    this.target = target;

    target.txt_device_name = Utils.findRequiredViewAsType(source, R.id.txt_device_name, "field 'txt_device_name'", TextView.class);
    target.txt_mac_id = Utils.findRequiredViewAsType(source, R.id.txt_mac_id, "field 'txt_mac_id'", TextView.class);
    target.iv_Delete = Utils.findRequiredViewAsType(source, R.id.iv_Delete, "field 'iv_Delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderDevice target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_device_name = null;
    target.txt_mac_id = null;
    target.iv_Delete = null;
  }
}
