/*
 * Binds Act_Record_Voice_New's views. The constructor finds each required view under the source,
 * casts it into the activity's field, and attaches debounced click listeners that forward to the
 * activity's handler methods. The binding also keeps its own references to every clickable view,
 * so unbind can still detach listeners after it has nulled the activity's fields. It must be
 * constructed after the content view exists, and unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Record_Voice_New_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private Act_Record_Voice_New target;

  /**
   * Private references to the clickable views, needed because iv_back and ivCancel_upload have no
   * field on the activity and the other fields are nulled before listeners are detached.
   */
  private View rlSendVoiceView;
  private View rlRepeatView;
  private View rlRecordView;
  private View rlPauseView;
  private View rlBgUploadView;
  private View rlPlayView;
  private View ivCancelUploadView;
  private View ivBackView;

  @UiThread
  public Act_Record_Voice_New_ViewBinding(Act_Record_Voice_New target) {
    // Uses the decor view as the search root so lookups cover the whole window. The content must
    // already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Record_Voice_New_ViewBinding(final Act_Record_Voice_New target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, using this
    // description, which names both the field and the click method, in the message.
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "field 'rl_send_voice' and method 'rl_send_voice'");
    target.rl_send_voice = Utils.castView(view, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    rlSendVoiceView = view;
    // The debouncing listener ignores further clicks on debounced views until a reset posted to
    // the main thread runs, so a quick double tap reaches rl_send_voice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rl_repeat' and method 'rl_repeat'");
    target.rl_repeat = Utils.castView(view, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    rlRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'rl_record'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_record();
      }
    });
    // iv_play is looked up by type only and gets no click handler; the typed lookup throws if the
    // view is not an ImageView.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rl_pause' and method 'rl_pause'");
    target.rl_pause = Utils.castView(view, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    rlPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBgUpload, "field 'rlBgUpload' and method 'rlBgUpload'");
    target.rlBgUpload = Utils.castView(view, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    rlBgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only rlBgUpload, ivCancel_upload and iv_back pass the clicked view to their handler; the
        // other handlers take no arguments.
        target.rlBgUpload(p0);
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'rl_play'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // This view and iv_back are stored nowhere on the activity; only their listeners are wired,
    // and the private references are what unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Record_Voice_New target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that touches these fields gets a NullPointerException.
    target.rl_send_voice = null;
    target.rl_repeat = null;
    target.rl_record = null;
    target.iv_play = null;
    target.rl_pause = null;
    target.ll_play = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_size_voice = null;
    target.rl_play = null;
    target.tv_progress_percentage = null;
    target.tv_play = null;
    target.tvchronometer = null;
    target.tv_title = null;
    target.chronometer = null;

    // Listeners are detached through the binding's own references, because the activity fields are
    // already null.
    rlSendVoiceView.setOnClickListener(null);
    rlSendVoiceView = null;
    rlRepeatView.setOnClickListener(null);
    rlRepeatView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlPauseView.setOnClickListener(null);
    rlPauseView = null;
    rlBgUploadView.setOnClickListener(null);
    rlBgUploadView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
