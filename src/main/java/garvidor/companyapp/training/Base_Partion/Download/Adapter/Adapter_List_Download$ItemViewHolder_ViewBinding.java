/*
 * Binds one download list row: it finds six required views under the row's root by id and stores
 * them in the holder's fields. unbind clears this binding's reference to the holder and nulls
 * those fields, and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Download$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_Download.ItemViewHolder target;

  @UiThread
  public Adapter_List_Download$ItemViewHolder_ViewBinding(Adapter_List_Download.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The status container
    // is read as a RelativeLayout even though its id begins with ll.
    target.rl_view_media = Utils.findRequiredViewAsType(source, R.id.rl_view_media, "field 'rl_view_media'", RelativeLayout.class);
    target.nameNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_name, "field 'nameNews'", TextView.class);
    target.descNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_desc, "field 'descNews'", TextView.class);
    target.sizeNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_size, "field 'sizeNews'", TextView.class);
    target.statusDl = Utils.findRequiredViewAsType(source, R.id.tvItemDl_status, "field 'statusDl'", TextView.class);
    target.status_ll = Utils.findRequiredViewAsType(source, R.id.llItemDl_status, "field 'status_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Download.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_view_media = null;
    target.nameNews = null;
    target.descNews = null;
    target.sizeNews = null;
    target.statusDl = null;
    target.status_ll = null;
  }
}
