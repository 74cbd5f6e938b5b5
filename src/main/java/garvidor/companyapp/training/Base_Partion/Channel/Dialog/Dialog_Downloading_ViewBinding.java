/*
 * Binds Dialog_Downloading to its layout for ButterKnife: the constructor finds four views by id,
 * checks their types and stores them in the activity's public fields, then routes clicks on the
 * close view to rl_close. unbind undoes this by clearing those fields and the listener, and it can
 * run once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Dialog_Downloading_ViewBinding implements Unbinder {
  private Dialog_Downloading target;

  private View viewRlClose;

  @UiThread
  public Dialog_Downloading_ViewBinding(Dialog_Downloading target) {
    // Uses the window's decor view as the search root, so setContentView must have run first, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Downloading_ViewBinding(final Dialog_Downloading target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'rl_close'");
    viewRlClose = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap runs rl_close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Downloading target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_channel_name = null;
    target.progressView_horizontal = null;
    target.tv_progress_percentage = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
