/*
 * Copies the four item views of a favourite-train row from a source view into an
 * Adapter_FavFile_Train.ItemViewHolder, and clears them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_FavFile_Train$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_FavFile_Train.ItemViewHolder target;

  @UiThread
  public Adapter_FavFile_Train$ItemViewHolder_ViewBinding(Adapter_FavFile_Train.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the row
    // layout must keep all four ids.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_Item = Utils.findRequiredViewAsType(source, R.id.rl_Item, "field 'rl_Item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavFile_Train.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count = null;
    target.rl_Item = null;
  }
}
