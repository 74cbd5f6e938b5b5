/*
 * Fills the view fields of one Adapter_Discuss.ItemViewHolder and later clears them. The
 * constructor looks up each id under the given root view and stores the result in the matching
 * holder field. unbind() sets those same fields back to null. Both steps are meant for the UI
 * thread. The target field also records whether the holder is still bound, so unbind() succeeds
 * only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Discuss$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It stays set while the views are bound and becomes null on
   * unbind, which is how a second unbind() is caught.
   */
  private Adapter_Discuss.ItemViewHolder target;

  @UiThread
  public Adapter_Discuss$ItemViewHolder_ViewBinding(Adapter_Discuss.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order and throw at the first id missing from source. Fields assigned on
    // earlier lines stay set, and later fields stay untouched. v_color is taken as a plain View,
    // so no type check applies to it.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    // Each AsType lookup also casts the view and fails if it is not of the given class. The quoted
    // text names the field in that error message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", LinearLayout.class);
    target.cl_Play_video = Utils.findRequiredViewAsType(source, R.id.cl_Play_video, "field 'cl_Play_video'", ConstraintLayout.class);
    target.cl_Play_voice = Utils.findRequiredViewAsType(source, R.id.cl_Play_voice, "field 'cl_Play_voice'", ConstraintLayout.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    // Both progress fields need the layout to hold AVLoadingIndicatorView views at these ids.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind() fails at the check above instead
    // of repeating the work.
    this.target = null;

    // Dropping every view reference stops the holder from keeping the item's views after
    // unbinding.
    target.v_color = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_Play_voice = null;
    target.tv_play_video = null;
    target.tv_name = null;
    target.tv_status = null;
    target.iv_user = null;
    target.cl_item = null;
    target.cl_Play_video = null;
    target.cl_Play_voice = null;
    target.tv_like = null;
    target.rl_status = null;
    target.ll_time = null;
    target.iv_video = null;
    target.tv_dislike = null;
    target.tv_title_file = null;
    target.tv_time_file = null;
    target.progress_like = null;
    target.progress_dislike = null;
  }
}
