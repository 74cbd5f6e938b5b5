/*
 * Binds Act_Support_Single's eight view fields and four click handlers to the activity layout, and
 * undoes both in unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. Each clickable view is kept in a field so unbind can detach its listener.
 * tvAll_tryconnection and tvRetry both lead to clicktvAll_tryconnection. Every click goes through
 * DebouncingOnClickListener, which ignores further clicks until the first one has been handled on
 * the main thread.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Support_Single_ViewBinding implements Unbinder {
  private Act_Support_Single target;

  /**
   * Holds the tvAll_tryconnection view so unbind can remove its listener.
   */
  private View view2131363308;

  private View view2131363396;

  private View view2131363411;

  private View view2131362477;

  @UiThread
  public Act_Support_Single_ViewBinding(Act_Support_Single target) {
    // The decor view lets the lookup cover the whole window content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Support_Single_ViewBinding(final Act_Support_Single target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", CustomTextView.class);
    target.pvLoadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pvLoadingbt'", ProgressView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view2131363308 = view;
    // Debounced, so a quick double tap on retry triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view2131363396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Opens the screen for adding a new conversation to this question.
    view = Utils.findRequiredView(source, R.id.tvSendQuestion, "method 'tv_add_conversation'");
    view2131363411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view2131362477 = view;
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
    Act_Support_Single target = this.target;
    // Uses the same once-only guard as the row binding. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNoitem = null;
    target.pvLoadingbt = null;
    target.clMain = null;

    // Detaching the listeners drops the views' references back to the activity before the view
    // fields are nulled.
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363396.setOnClickListener(null);
    view2131363396 = null;
    view2131363411.setOnClickListener(null);
    view2131363411 = null;
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
  }
}
