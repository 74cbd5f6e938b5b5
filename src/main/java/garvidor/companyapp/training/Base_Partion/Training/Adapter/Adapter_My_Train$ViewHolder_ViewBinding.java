/*
 * Wires each view field of an Adapter_My_Train.ViewHolder to the matching view inside an inflated
 * item layout, and later clears those fields again. The constructor looks up every id under the
 * source view, checks its type and stores it on the target holder. unbind nulls the same nine
 * fields and drops the target, so each binding object can be unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import CustomView.CircleProgressBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_My_Train$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it is set to null by unbind, which is what makes a
   * second unbind detectable.
   */
  private Adapter_My_Train.ViewHolder target;

  @UiThread
  public Adapter_My_Train$ViewHolder_ViewBinding(Adapter_My_Train.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has a different
    // class, using the quoted field text to name the field in the message.
    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    // The parent-title id feeds the field named tvTypeItemTrainsAllTrains, so the field name and
    // the layout id do not match here.
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.tvPriceItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tvPriceItemTrainsAllTrains'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", CircleProgressBar.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_My_Train.ViewHolder target = this.target;
    // A second call fails loudly instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above sees null on any later call even
    // if clearing a field were to fail.
    this.target = null;

    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.tvPriceItemTrainsAllTrains = null;
    target.tv_display_price = null;
    target.cl_item = null;
    target.rl_present = null;
    target.progressbar = null;
    target.tv_present = null;
  }
}
