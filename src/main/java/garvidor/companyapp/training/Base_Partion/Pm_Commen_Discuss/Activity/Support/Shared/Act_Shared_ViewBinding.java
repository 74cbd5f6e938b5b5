/*
 * Wires the @BindView fields and @OnClick methods of Act_Shared to their views. The constructor
 * finds each id under a root view, fills the fields, and attaches click listeners that forward to
 * the activity's methods. It keeps the clicked views so that unbind can detach them, and unbind
 * undoes all of this but may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Shared_ViewBinding implements Unbinder {
  private Act_Shared target;

  private View tvRetryView;

  private View ivBackView;

  private View tvPayOnlineView;

  private View tvPayWalletView;

  @UiThread
  public Act_Shared_ViewBinding(Act_Shared target) {
    // This constructor uses the window's decor view as the root, so setContentView must already
    // have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Shared_ViewBinding(final Act_Shared target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the given description when an
    // id is missing from source, so a layout without any of these ids fails here rather than
    // later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_list = Utils.findRequiredView(source, R.id.pb_list, "field 'pb_list'");
    // tvRetry is both a field and a click target, so it is kept twice: in target.tvRetry for the
    // activity and in tvRetryView for unbind.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
    target.tvRetry = view;
    tvRetryView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a fast double tap starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_online, "method 'tv_pay_online'");
    tvPayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_wallet, "method 'tv_pay_wallet'");
    tvPayWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_wallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Shared target = this.target;
    // target is cleared before the views, so a second call to unbind throws here instead of
    // touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_list = null;
    target.tvRetry = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPayOnlineView.setOnClickListener(null);
    tvPayOnlineView = null;
    tvPayWalletView.setOnClickListener(null);
    tvPayWalletView = null;
  }
}
