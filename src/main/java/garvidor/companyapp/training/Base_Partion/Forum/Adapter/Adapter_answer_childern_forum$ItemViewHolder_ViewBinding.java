/*
 * Looks up each view of a forum answer row by resource id and stores it in the matching field of
 * the item holder, then clears those fields again on unbind. The constructor fills the holder, and
 * unbind may follow once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_answer_childern_forum$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_answer_childern_forum.ItemViewHolder target;

  @UiThread
  public Adapter_answer_childern_forum$ItemViewHolder_ViewBinding(
      Adapter_answer_childern_forum.ItemViewHolder target, View source) {
    // The holder is kept so unbind can later clear the same fields it filled here.
    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with this id or the view is not of
    // the given class; the quoted text names the field in that error.
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_answer_childern_forum.ItemViewHolder target = this.target;
    // The first call nulls target, so a second unbind on the same binding fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before its fields are cleared, so the binding no longer holds on to the
    // holder.
    this.target = null;

    target.iv_admin = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_date = null;
    target.tv_desc = null;
  }
}
