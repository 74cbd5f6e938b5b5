/*
 * Connects the discussion-detail activity's fields to views in its layout, routes clicks on six
 * views to its handler methods, and undoes both in unbind. The constructor looks up every view by
 * id under a root view, casts each one to the field's declared type, and attaches debouncing click
 * listeners. Each view that gets a listener is also kept in a private field here, because unbind
 * needs it to detach the listener. This includes the back and retry views, which have no field on
 * the activity. The binding holds the activity until unbind, which nulls every bound field and
 * listener and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_DiscussSingle_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind treats null here as a second call.
   */
  private Act_DiscussSingle target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same holds for the other
   * five view fields below.
   */
  private View viewClPlayVoiceUserclick;

  private View viewTvDislike;

  private View viewTvLike;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", TextView.class);
    target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", ConstraintLayout.class);
    target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", ConstraintLayout.class);
    target.tv_play_video_user = Utils.findRequiredViewAsType(source, R.id.tv_play_video_user, "field 'tv_play_video_user'", TextView.class);
    target.tv_play_video_admin = Utils.findRequiredViewAsType(source, R.id.tv_play_video_admin, "field 'tv_play_video_admin'", TextView.class);
    target.cl_play_video_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_video_admin, "field 'cl_play_video_admin'", ConstraintLayout.class);
    target.cl_play_voice_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_admin, "field 'cl_play_voice_admin'", ConstraintLayout.class);
    target.cl_play_video_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_video_adminclick, "field 'cl_play_video_adminclick'", ConstraintLayout.class);
    target.cl_play_voice_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_adminclick, "field 'cl_play_voice_adminclick'", ConstraintLayout.class);
    // A view that both fills a field and gets a click handler is looked up once as a plain View
    // and then cast for the field. The same instance is therefore stored for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick' and method 'cl_play_voice_userclick'");
    target.cl_play_voice_userclick = Utils.castView(view, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick'", ConstraintLayout.class);
    viewClPlayVoiceUserclick = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a re-enable step posted to the main thread runs. A quick double tap therefore
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_play_voice_userclick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_dislike, "field 'tv_dislike' and method 'OnclickDisLike'");
    target.tv_dislike = Utils.castView(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    viewTvDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDisLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'OnclickLike'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickLike();
      }
    });
    // The back view has no activity field, so only its handler is bound and the view is kept just
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through. The retry view below calls the same method, so both
        // views reach one handler with their own view as the argument.
        target.tvAll_tryconnection(p0);
      }
    });
    // The error text names tvAll_tryconnection because that is the method this view is wired to.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // touching the views again.
    Act_DiscussSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. The six listener views are released further
    // down, after their listeners are removed.
    target.rlNoWifi = null;
    target.ll_admin_answer = null;
    target.iv_admin = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.rl_item = null;
    target.rlLoading = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_date_question_user = null;
    target.tv_content_question_user = null;
    target.cl_play_video_user = null;
    target.cl_play_voice_user = null;
    target.tv_play_video_user = null;
    target.tv_play_video_admin = null;
    target.cl_play_video_admin = null;
    target.cl_play_voice_admin = null;
    target.cl_play_video_adminclick = null;
    target.cl_play_voice_adminclick = null;
    target.cl_play_voice_userclick = null;
    target.tv_title = null;
    target.v_color = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_dislike = null;
    target.tv_like = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity.
    // These fields are non-null here because the constructor set all six and only this method
    // clears them, after the target check.
    viewClPlayVoiceUserclick.setOnClickListener(null);
    viewClPlayVoiceUserclick = null;
    viewTvDislike.setOnClickListener(null);
    viewTvDislike = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
