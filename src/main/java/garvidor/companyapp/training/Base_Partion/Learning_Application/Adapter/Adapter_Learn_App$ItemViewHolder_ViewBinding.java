/*
 * Binds the five views of one learning-list row into an Adapter_Learn_App.ItemViewHolder by
 * looking each one up by id in the row view, and clears them again on unbind. The constructor
 * fills the holder's fields. unbind then nulls them, and it may run only once for each binding.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Learn_App.ItemViewHolder target;

  @UiThread
  public Adapter_Learn_App$ItemViewHolder_ViewBinding(Adapter_Learn_App.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks one of these ids, or holds a
    // view of another class under it, fails here and not at a later use.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    // tvContent is taken as the app's RichText view, not a plain TextView, because the adapter
    // calls setRichText on it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Learn_App.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as released, so a second unbind call
    // hits the check above and throws.
    this.target = null;

    target.ivImg = null;
    target.ivPlay = null;
    target.tvtitle = null;
    target.tvContent = null;
    target.rlItem = null;
  }
}
