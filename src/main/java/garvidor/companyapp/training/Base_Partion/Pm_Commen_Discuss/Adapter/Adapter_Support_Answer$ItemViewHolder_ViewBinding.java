/*
 * Wires the views of one support-answer row into the public fields of an
 * Adapter_Support_Answer.ItemViewHolder and later releases them, following the ButterKnife
 * Unbinder contract. The holder's constructor triggers this binding through ButterKnife.bind, so
 * the fields are filled before any bind code reads them, and unbind undoes it exactly once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Support_Answer$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Adapter_Support_Answer.ItemViewHolder target;

  @UiThread
  public Adapter_Support_Answer$ItemViewHolder_ViewBinding(
      Adapter_Support_Answer.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts to the given class; ButterKnife throws if
    // the view is absent or of another type, naming the field in the message, so a layout lacking
    // any of these ids fails when the holder is created rather than at bind time.
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", RichText.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.clBottomView = Utils.findRequiredViewAsType(source, R.id.clBottomView, "field 'clBottomView'", ConstraintLayout.class);
    target.tvContainer = Utils.findRequiredViewAsType(source, R.id.tvContainer, "field 'tvContainer'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvIsAdmin = Utils.findRequiredViewAsType(source, R.id.tvIsAdmin, "field 'tvIsAdmin'", TextView.class);
    // These three stay plain View, so only their presence is checked, not their type.
    target.clTop = Utils.findRequiredView(source, R.id.clTop, "field 'clTop'");
    target.vLeft = Utils.findRequiredView(source, R.id.vLeft, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.vRight, "field 'vRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local so the field can be cleared before its views are dropped; a
    // second call finds null and throws.
    Adapter_Support_Answer.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be collected even while the holder object itself
    // is still referenced.
    target.cvItem = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvText = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.ivIcon = null;
    target.tvPlay = null;
    target.ivImage = null;
    target.tvTitleImage = null;
    target.clBottomView = null;
    target.tvContainer = null;
    target.tvStatus = null;
    target.tvIsAdmin = null;
    target.clTop = null;
    target.vLeft = null;
    target.vRight = null;
  }
}
