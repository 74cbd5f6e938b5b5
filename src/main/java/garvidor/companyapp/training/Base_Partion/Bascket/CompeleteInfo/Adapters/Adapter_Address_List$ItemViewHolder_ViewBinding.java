/*
 * Binds the seven views of one address row to the public fields of an
 * `Adapter_Address_List.ItemViewHolder`, looking each up by id in the row view and checking its
 * type, and clears them again in `unbind`. The constructor fills the fields and keeps the holder.
 * `unbind` works only once: it drops the stored holder, so a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Keeps the holder it filled so that `unbind` can null the same fields later; `target` is null
 * once `unbind` has run.
 */
public class Adapter_Address_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Address_List.ItemViewHolder target;

  @UiThread
  public Adapter_Address_List$ItemViewHolder_ViewBinding(Adapter_Address_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view has a different type, so the row layout must contain all seven ids.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field name differs from the id here: `hLine` is filled from `horizentalLine` and must be
    // a `TextView`.
    target.hLine = Utils.findRequiredViewAsType(source, R.id.horizentalLine, "field 'hLine'", TextView.class);
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.progress_delete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progress_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Address_List.ItemViewHolder target = this.target;
    // Reading `target` into a local and then clearing it turns a repeated `unbind` into an
    // `IllegalStateException` instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.tv_title = null;
    target.hLine = null;
    target.rb_check = null;
    target.progress_delete = null;
  }
}
