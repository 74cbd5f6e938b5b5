/*
 * Links each teacher list row holder to the views in its row layout, and later releases them. The
 * constructor finds five views by id in the row's root view, checks their types, and stores them
 * in the holder's public fields. unbind clears those fields and drops the holder reference, so it
 * can succeed only once.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Teachers_list$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Teachers_list.ItemViewHolder target;

  @UiThread
  public Adapter_Teachers_list$ItemViewHolder_ViewBinding(Adapter_Teachers_list.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error that names the field if the id is absent or the view has another
    // class, so the row layout must contain all five views with these exact types.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers_list.ItemViewHolder target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_count_course = null;
    target.tv_desc = null;
    target.cl_root = null;
  }
}
