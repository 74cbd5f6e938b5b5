/*
 * Wires each view field of an Adapter_FavFile.ItemViewHolder to the matching view inside one
 * inflated favourite-file row, and clears those fields again on unbind. The constructor does every
 * lookup at once. unbind may run only once per instance, because it nulls the stored target and a
 * second call then has nothing to clear.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_FavFile$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a repeat call.
   */
  private Adapter_FavFile.ItemViewHolder target;

  @UiThread
  public Adapter_FavFile$ItemViewHolder_ViewBinding(Adapter_FavFile.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the view to the given class. The
    // quoted field name only labels the error raised when the id is absent or the view has another
    // type.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tv_namefile, "field 'tv_namefile'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tv_finaltime, "field 'tv_finaltime'", TextView.class);
    target.tv_firsttime = Utils.findRequiredViewAsType(source, R.id.tv_firsttime, "field 'tv_firsttime'", TextView.class);
    target.pr_time = Utils.findRequiredViewAsType(source, R.id.pr_time, "field 'pr_time'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavFile.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws instead of clearing twice.
    this.target = null;

    // Nulls every view reference so the holder no longer points into the row's view tree.
    target.iv_type = null;
    target.ll_item = null;
    target.rl_play = null;
    target.rl_delete = null;
    target.tv_namefile = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_finaltime = null;
    target.tv_firsttime = null;
    target.pr_time = null;
  }
}
