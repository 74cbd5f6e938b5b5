/*
 * Copies each view of one file-list row into the matching field of its holder, and empties those
 * fields again later. The constructor looks up every id in the given source view; ButterKnife's
 * required lookup throws if a view is missing or has the wrong type. unbind() nulls the same
 * fields so the holder no longer keeps the row's views, and it may run only once for each binding.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_List_Files_Caret$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind(), and null afterwards marks the binding as
   * already cleared.
   */
  private Adapter_List_Files_Caret.ItemViewHolder target;

  @UiThread
  public Adapter_List_Files_Caret$ItemViewHolder_ViewBinding(Adapter_List_Files_Caret.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_click_buy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rl_click_buy'", RelativeLayout.class);
    // The layout id here is rl, while the field is rl_priceAndDelete, so the error message names
    // the field and not the id.
    target.rl_priceAndDelete = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_priceAndDelete'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    // This lookup takes no type, so view_middle stays a plain View and any kind of view is
    // accepted.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Files_Caret.ItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails at the check
    // above whatever happens below.
    this.target = null;

    target.tv_title = null;
    target.iv_file = null;
    target.tv_time = null;
    target.rl_item = null;
    target.iv_delete = null;
    target.rl_root = null;
    target.tv_price = null;
    target.rl_click_buy = null;
    target.rl_priceAndDelete = null;
    target.rl_fav = null;
    target.rl_delete = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.view_middle = null;
    target.rv_list = null;
    target.tvBuy = null;
  }
}
