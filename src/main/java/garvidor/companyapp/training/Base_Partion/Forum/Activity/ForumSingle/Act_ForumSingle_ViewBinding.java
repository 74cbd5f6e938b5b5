/*
 * Looks up the forum detail screen's views under a root view, stores them in the activity's
 * fields, and attaches click handlers that forward to the activity's methods. Every lookup is
 * required: a missing id or a view of the wrong type throws during construction, so the layout
 * must already be in place. unbind reverses the work. It clears the target's view fields, detaches
 * each stored listener and drops the kept view references, and it may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_ForumSingle_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null and uses that null to reject a second call.
   */
  private Act_ForumSingle target;

  /**
   * Views that carry click listeners are kept in these fields so unbind can detach them; views
   * that only fill a field are not kept here.
   */
  private View viewTvCountLike;

  private View viewTvCountDislike;

  private View viewIvBack;

  private View viewTvAddConversation;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    this.target = target;

    // Reused for each view that gets a click handler, whether or not it also fills a field.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    // Found first as a plain View so that one object can be cast into the field, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_count_like, "field 'tv_count_like' and method 'tv_count_like'");
    target.tv_count_like = Utils.castView(view, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    viewTvCountLike = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls tv_count_like once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_dislike, "field 'tv_count_dislike' and method 'tv_count_dislike'");
    target.tv_count_dislike = Utils.castView(view, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    viewTvCountDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_dislike();
      }
    });
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    // The back, add-conversation and both retry views only get click handlers; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The retry view routes to the same activity method as the try-connection view, so both
    // produce identical behaviour.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ForumSingle target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer references the activity.
    this.target = null;

    // After this point the activity's view fields are null, so any later use of them in the
    // activity will hit null.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvNoitem = null;
    target.category = null;
    target.rv_list = null;
    target.sv_Main = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title_single = null;
    target.tv_dec = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_count_reply = null;
    target.tv_count_view = null;
    target.pv_loadingbt = null;
    target.cl_Main = null;
    target.iv_user = null;
    target.progress_dislike = null;
    target.progress_like = null;

    // Each anonymous listener holds the target activity, so detaching them stops a surviving view
    // from keeping the activity reachable.
    viewTvCountLike.setOnClickListener(null);
    viewTvCountLike = null;
    viewTvCountDislike.setOnClickListener(null);
    viewTvCountDislike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
