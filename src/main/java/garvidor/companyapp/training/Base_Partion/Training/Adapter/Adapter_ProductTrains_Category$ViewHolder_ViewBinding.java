/*
 * Fills the four view fields of an Adapter_ProductTrains_Category.ViewHolder from an inflated
 * category item and clears them again on unbind. Each lookup requires the id to exist with the
 * stated view class. unbind may run only once, because it nulls target before clearing the fields.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ProductTrains_Category$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ProductTrains_Category.ViewHolder target;

  @UiThread
  public Adapter_ProductTrains_Category$ViewHolder_ViewBinding(
      Adapter_ProductTrains_Category.ViewHolder target, View source) {
    this.target = target;

    target.ivItemTrainsMoreTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_moreTrains, "field 'ivItemTrainsMoreTrains'", ImageView.class);
    target.tvCategoryTitleTrains = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tvCategoryTitleTrains'", TextView.class);
    // The card id is stored in the field named parent, which the adapter uses as the click target.
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_category_allTrains, "field 'parent'", CardView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ProductTrains_Category.ViewHolder target = this.target;
    // Throws on a repeated unbind because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsMoreTrains = null;
    target.tvCategoryTitleTrains = null;
    target.parent = null;
    target.ll_main = null;
  }
}
