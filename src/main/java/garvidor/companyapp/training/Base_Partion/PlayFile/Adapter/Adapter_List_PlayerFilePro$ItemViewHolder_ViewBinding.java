/*
 * Binds an Adapter_List_PlayerFilePro.ItemViewHolder to its row. The constructor fills seven
 * holder fields from views found by id, including an Indicator and a course-name TextView.
 * unbind() nulls them and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.Indicator;
import garvidor.companyapp.training.R;

public class Adapter_List_PlayerFilePro$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is null after unbind(), which the check in unbind() uses to
   * reject a second call.
   */
  private Adapter_List_PlayerFilePro.ItemViewHolder target;

  @UiThread
  public Adapter_List_PlayerFilePro$ItemViewHolder_ViewBinding(
      Adapter_List_PlayerFilePro.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // class. The quoted string names the field in that error.
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvtrain_name = Utils.findRequiredViewAsType(source, R.id.tvtrain_name, "field 'tvtrain_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // h_line is found by R.id.view as a plain View with no class check.
    target.h_line = Utils.findRequiredView(source, R.id.view, "field 'h_line'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", Indicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_PlayerFilePro.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() throw at the null check above.
    this.target = null;

    target.ll_Item = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvtrain_name = null;
    target.iv_img = null;
    target.h_line = null;
    target.indicator = null;
  }
}
