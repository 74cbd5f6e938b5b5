/*
 * Looks up the story item holder's image and four ConstraintLayout fields by id in the inflated
 * item view, and clears them on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Story.ItemViewHolder target;

  @UiThread
  public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view class makes the lookup throw, naming the quoted field. The
    // holder's constructor catches that, so fields after the failing one stay null.
    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story.ItemViewHolder target = this.target;
    // Checking for a null target makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after the target reference is dropped, so the holder keeps no views.
    target.iv_imge = null;
    target.clClick = null;
    target.root = null;
    target.clContent = null;
    target.clOne = null;
  }
}
