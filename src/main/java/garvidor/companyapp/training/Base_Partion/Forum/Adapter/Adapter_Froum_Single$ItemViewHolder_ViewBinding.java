/*
 * Connects the ten view fields of Adapter_Froum_Single.ItemViewHolder to views in a row layout,
 * looked up by ID, and releases them again. The constructor finds each view once and stores it in
 * the holder. unbind clears the same fields so the holder no longer refers to the views, and it
 * may run only once per binding.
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

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Froum_Single$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Froum_Single.ItemViewHolder target;

  @UiThread
  public Adapter_Froum_Single$ItemViewHolder_ViewBinding(Adapter_Froum_Single.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with that ID or the view is of
    // another class, and the quoted field name goes into that error message. Each of these IDs
    // must therefore exist in the inflated layout.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_ansewer = Utils.findRequiredViewAsType(source, R.id.tv_ansewer, "field 'tv_ansewer'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Froum_Single.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_desc = null;
    target.tv_ansewer = null;
    target.tv_dislike = null;
    target.tv_like = null;
    target.rv_answer = null;
    target.progress_dislike = null;
    target.progress_like = null;
  }
}
