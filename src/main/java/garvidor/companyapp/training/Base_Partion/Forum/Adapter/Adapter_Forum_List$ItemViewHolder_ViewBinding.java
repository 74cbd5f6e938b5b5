/*
 * Binds the views of one forum list row to the public fields of Adapter_Forum_List.ItemViewHolder
 * and later releases them. The constructor looks up each view by its id inside the given source
 * view and stores it on the holder. unbind drops the holder and sets every field back to null, so
 * the row's views are no longer referenced through it. unbind works once per binding; a second
 * call throws.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Forum_List$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private Adapter_Forum_List.ItemViewHolder target;

  @UiThread
  public Adapter_Forum_List$ItemViewHolder_ViewBinding(Adapter_Forum_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is absent from source or the view is not of the requested class; the
    // quoted field name appears in that error.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.tv_created_time = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_created_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // v_list is looked up as a plain View, so no class check is made for it.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Forum_List.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call hits the exception
    // above.
    this.target = null;

    target.iv_user = null;
    target.rv_list = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_created_time = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_count_view = null;
    target.tv_count_reply = null;
    target.tv_category = null;
    target.v_list = null;
  }
}
