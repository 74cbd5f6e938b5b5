/*
 * Binds Act_SelectType's title and description text views and wires debounced clicks on the text,
 * voice, video and back controls to the activity's methods. unbind clears the fields and listeners
 * and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_SelectType_ViewBinding implements Unbinder {
  private Act_SelectType target;

  /**
   * These four views have no activity field, so these references are the only way unbind can reach
   * them.
   */
  private View rlTextView;
  private View rlVoiceView;
  private View rlVideoView;
  private View ivBackView;

  @UiThread
  public Act_SelectType_ViewBinding(Act_SelectType target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SelectType_ViewBinding(final Act_SelectType target, View source) {
    this.target = target;

    View view;
    // The typed lookup throws IllegalStateException if the id is absent or the view is not a
    // TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_text, "method 'rl_text'");
    rlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'rl_voice'");
    rlVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'rl_video'");
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_SelectType target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvDes = null;

    // Detaching the listeners stops these views from calling into the activity once the bindings
    // are released.
    rlTextView.setOnClickListener(null);
    rlTextView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
