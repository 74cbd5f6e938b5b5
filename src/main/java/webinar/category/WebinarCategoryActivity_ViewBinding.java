/*
 * Binds WebinarCategoryActivity's annotated fields to views in its layout and wires click
 * listeners to its Back and tvAll_tryconnection methods. The constructor performs every lookup and
 * assignment, and unbind reverses them. The three listener views are kept in fields so unbind can
 * detach them.
 */
package webinar.category;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.sepehri.R;

public class WebinarCategoryActivity_ViewBinding implements Unbinder {
  private WebinarCategoryActivity target;

  private View view7f0a02ad;

  private View view7f0a05ec;

  private View view7f0a0644;

  @UiThread
  public WebinarCategoryActivity_ViewBinding(WebinarCategoryActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole content tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebinarCategoryActivity_ViewBinding(final WebinarCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f0a02ad = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // double tap calls Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The retry button and the no-network button above both lead to the same method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarCategoryActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
  }
}
