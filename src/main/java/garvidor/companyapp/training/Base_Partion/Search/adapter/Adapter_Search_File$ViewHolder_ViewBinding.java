/*
 * Connects an Adapter_Search_File.ViewHolder to the views of one inflated row. The constructor
 * looks up six views by id, casts each to its expected type and stores it in the holder, and
 * unbind clears them again. The ViewHolder constructor reaches this class through
 * ButterKnife.bind.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Search_File$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search_File.ViewHolder target;

  @UiThread
  public Adapter_Search_File$ViewHolder_ViewBinding(Adapter_Search_File.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent from the row or the
    // view has another type, so the row layout must contain all six ids with these types.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search_File.ViewHolder target = this.target;
    // A second unbind call fails here instead of doing nothing; target is cleared first so this
    // object no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_category = null;
    target.tv_show = null;
    target.click_item = null;
  }
}
