/*
 * Binds Act_AddComment's title, content field, submit button and spinner, and wires the submit and
 * back clicks through debouncing listeners so a quick double tap calls a handler once. Views with
 * listeners are kept so unbind can detach them; unbind clears everything and throws if called a
 * second time.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.R;

public class Act_AddComment_ViewBinding implements Unbinder {
  private Act_AddComment target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View view_tvSubmit;

  private View view_iv_back;

  @UiThread
  public Act_AddComment_ViewBinding(Act_AddComment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    // tvSubmit is both a field and a click target; findRequiredView throws at bind time if the
    // layout lacks it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view_tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // The back view gets no field, only a listener calling iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddComment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edtContent = null;
    target.tvSubmit = null;
    target.AVLoading = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity.
    view_tvSubmit.setOnClickListener(null);
    view_tvSubmit = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
