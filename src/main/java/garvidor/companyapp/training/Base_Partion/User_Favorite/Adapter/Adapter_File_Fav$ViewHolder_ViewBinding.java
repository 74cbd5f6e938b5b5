/*
 * Attaches an Adapter_File_Fav.ViewHolder to the five views of one row. The constructor looks each
 * id up in source and stores it in the matching holder field, and unbind nulls those fields again.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_File_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_File_Fav.ViewHolder target;

  @UiThread
  public Adapter_File_Fav$ViewHolder_ViewBinding(Adapter_File_Fav.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field through the
    // quoted text.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_Item = Utils.findRequiredViewAsType(source, R.id.rl_Item, "field 'rl_Item'", RelativeLayout.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_Type = Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tv_Type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_File_Fav.ViewHolder target = this.target;
    // A target that is already null means unbind has run before, so repeat calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.rl_Item = null;
    target.tv_show = null;
    target.tv_Type = null;
  }
}
