/*
 * Wires an Act_ListDownload instance to its layout by looking up each required view by id, storing
 * it in the activity's fields and attaching click handlers for the cancel, minimize and back
 * controls. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set before binding. unbind reverses the work: it nulls every bound field
 * on the activity and removes the three click listeners. It may run only once per binding; a
 * second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_ListDownload_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private Act_ListDownload target;

  /**
   * These three views are kept only so unbind can detach the listeners attached to them.
   */
  private View cancellClickView;
  private View stopDownloadClickView;
  private View backClickView;

  @UiThread
  public Act_ListDownload_ViewBinding(Act_ListDownload target) {
    // Uses the decor view as the search root, so any view in the window's hierarchy with a
    // matching id can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ListDownload_ViewBinding(Act_ListDownload target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong class; the quoted text
    // names the field in that error.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rlListDownload_main, "field 'rl_main'", RelativeLayout.class);
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rvListDownload_list, "field 'rv_download'", RecyclerView.class);
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
    target.rl_percentage = Utils.findRequiredViewAsType(source, R.id.rlListDownload_showPercentage, "field 'rl_percentage'", RelativeLayout.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
    target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    cancellClickView = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of clicks opens the
    // cancel dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
    target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    stopDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDownloadDialog();
      }
    });
    target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    target.tv_btnMini = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'", TextView.class);
    target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    target.tv_noitem = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nomore, "field 'tv_noitem'", TextView.class);
    target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    target.tv_Download_complete = Utils.findRequiredViewAsType(source, R.id.tvListDownload_complete, "field 'tv_Download_complete'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back icon is not stored on the activity; only its click is bound, and the tapped view is
    // passed on to onClickBackMain.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackMain'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackMain(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reached.
    Act_ListDownload target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.rv_download = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;
    target.rl_percentage = null;
    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.tv_btnMini = null;
    target.tv_boxdlnodata = null;
    target.tv_noitem = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_Download_complete = null;
    target.tv_title = null;

      // Removing the listeners drops their captured reference to the activity, so the views no
      // longer keep it reachable.
      cancellClickView.setOnClickListener(null);
      cancellClickView = null;
      stopDownloadClickView.setOnClickListener(null);
      stopDownloadClickView = null;
      backClickView.setOnClickListener(null);
      backClickView = null;
  }
}
