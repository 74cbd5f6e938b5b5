/*
 * Binds Frg_Training_Type's rvList and tvNoitem from the inflated view and clears them in unbind,
 * so the fragment no longer holds the old views after unbinding.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Training_Type_ViewBinding implements Unbinder {
  private Frg_Training_Type target;

  @UiThread
  public Frg_Training_Type_ViewBinding(Frg_Training_Type target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and names the field
    // in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Type target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}
