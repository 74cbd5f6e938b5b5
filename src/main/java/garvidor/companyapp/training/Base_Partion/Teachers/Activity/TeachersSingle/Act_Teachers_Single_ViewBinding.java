/*
 * Finds every view of the teacher detail screen inside a root view, stores each one in the
 * matching field of Act_Teachers_Single, and attaches click handlers that call the activity's
 * methods. Every lookup is required: a missing id or a view of the wrong class makes construction
 * fail instead of leaving a null field. The binding keeps its own references to each clickable
 * view. unbind, which may run only once, uses them to null every activity field and detach every
 * listener.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Teachers_Single_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private Act_Teachers_Single target;

  /**
   * This and the other View fields hold only views that have click listeners. Two of them, iv_back
   * and tvAll_tryconnection, have no field on the activity, so these references are unbind's only
   * way to remove their listeners.
   */
  private View tvRetryView;

  private View ivTelegramView;

  private View ivTweiterView;

  private View ivInstaView;

  private View ivFacebookView;

  private View ivSiteView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  @UiThread
  public Act_Teachers_Single_ViewBinding(Act_Teachers_Single target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Teachers_Single_ViewBinding(final Act_Teachers_Single target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that needs both a field and a listener, because the
    // raw View gets the listener and is kept for unbind.
    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.tvLoading_text = Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoading_text'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvRetry and the separate tvAll_tryconnection view both lead to tvAll_tryconnection(v), and
    // the clicked view is passed so the handler can tell the two apart.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvAll_tryconnection'");
    target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    tvRetryView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been released, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_teacher_img = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'iv_teacher_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rt_resume = Utils.findRequiredViewAsType(source, R.id.rt_resume, "field 'rt_resume'", RichText.class);
    target.llbutton_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'llbutton_toggle'", LinearLayout.class);
    target.llbutton_toggle_resume = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle_resume, "field 'llbutton_toggle_resume'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.ll_resume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'll_resume'", LinearLayout.class);
    target.tvexpandview = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvexpandview'", TextView.class);
    target.tvexpandview_resume = Utils.findRequiredViewAsType(source, R.id.tvexpandview_resume, "field 'tvexpandview_resume'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // The social icons (telegram, tweiter, insta, facebook, site) each get a field and a
    // no-argument handler of the same name, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_telegram, "field 'iv_telegram' and method 'iv_telegram'");
    target.iv_telegram = Utils.castView(view, R.id.iv_telegram, "field 'iv_telegram'", ImageView.class);
    ivTelegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    ivTweiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    ivInstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_site, "field 'iv_site' and method 'iv_site'");
    target.iv_site = Utils.castView(view, R.id.iv_site, "field 'iv_site'", ImageView.class);
    ivSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_site();
      }
    });
    target.cl_socialnetwork = Utils.findRequiredViewAsType(source, R.id.cl_socialnetwork, "field 'cl_socialnetwork'", LinearLayout.class);
    // iv_back is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Teachers_Single target = this.target;
    // Throws on a second call. target is cleared first so that this check sees null next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means code that runs after unbind sees null instead of stale
    // views, and the activity no longer holds the view tree.
    target.rlLoading = null;
    target.pb_submit = null;
    target.tvLoading_text = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvRetry = null;
    target.cl_main = null;
    target.tv_title = null;
    target.iv_teacher_img = null;
    target.tv_name = null;
    target.tv_count_course = null;
    target.rt_desc = null;
    target.rt_resume = null;
    target.llbutton_toggle = null;
    target.llbutton_toggle_resume = null;
    target.ll_desc = null;
    target.ll_resume = null;
    target.tvexpandview = null;
    target.tvexpandview_resume = null;
    target.rv_list = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.iv_telegram = null;
    target.iv_tweiter = null;
    target.iv_insta = null;
    target.iv_facebook = null;
    target.iv_site = null;
    target.cl_socialnetwork = null;

    // Each listener is an anonymous class that captured target. Removing it breaks the link from
    // these views back to the activity, and then the binding's own references are dropped.
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivTelegramView.setOnClickListener(null);
    ivTelegramView = null;
    ivTweiterView.setOnClickListener(null);
    ivTweiterView = null;
    ivInstaView.setOnClickListener(null);
    ivInstaView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivSiteView.setOnClickListener(null);
    ivSiteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
