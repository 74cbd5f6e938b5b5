/*
 * Connects the send-support-message activity to its layout. The constructor looks up each view by
 * id under the given root, stores it in the activity's fields and attaches click listeners that
 * call the activity's handlers. Views that carry a click handler are also kept in this object's
 * own fields, so unbind can later detach their listeners. unbind may run only once; after it, the
 * activity's view fields are null and this binding no longer references the activity.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_SendSupportMessage_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private Act_SendSupportMessage target;

  private View clFileView;

  private View submitView;

  private View deleteFileView;

  private View ivCancelUploadView;

  private View ivBackView;

  @UiThread
  public Act_SendSupportMessage_ViewBinding(Act_SendSupportMessage target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SendSupportMessage_ViewBinding(final Act_SendSupportMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is not of the given class, so layout changes must keep these ids and types.
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // cl_file is both a field and a click target, so the view is found once, cast for the field
    // and kept in clFileView for its listener.
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    clFileView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a fast
    // double tap calls IvClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSubmit();
      }
    });
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    deleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickdelete_file(v);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    // This view and the back button have no activity field; only their listeners are bound, and
    // the stored field is what lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_SendSupportMessage target = this.target;
    // A second call finds target null and throws rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress_percentage = null;
    target.tv_title_toolbar = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_description = null;
    target.clRoot = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;

    // Listeners are removed through the stored views, which stay reachable even after the
    // activity's fields were nulled above.
    clFileView.setOnClickListener(null);
    clFileView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    deleteFileView.setOnClickListener(null);
    deleteFileView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
