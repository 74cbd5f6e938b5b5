/*
 * Looks up the views of Act_List_All_Shop under a root view, stores them in the activity's fields,
 * and attaches debouncing click listeners that call the activity's Back and tvAll_tryconnection
 * methods. Binding must happen after the layout is inflated, because every lookup is required and
 * fails on a missing id. unbind undoes the work exactly once: it nulls the activity's fields,
 * detaches every listener and drops the views kept here, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_List_All_Shop_ViewBinding implements Unbinder {
  private Act_List_All_Shop target;

  /**
   * Click-only views are held here, not on the activity, so that unbind can still reach them to
   * remove their listeners.
   */
  private View viewBack;

  private View viewTryConnection;

  private View viewRetry;

  private View viewTryConnectionMain;

  private View viewRetryMain;

  @UiThread
  public Act_List_All_Shop_ViewBinding(Act_List_All_Shop target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Shop_ViewBinding(final Act_List_All_Shop target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
    target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
    target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
    target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerProduct'", RecyclerView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    target.tv_subCategory = Utils.findRequiredViewAsType(source, R.id.tv_subCategory, "field 'tv_subCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewBack = view;
    // A debouncing listener ignores a click that follows too closely on one already being handled,
    // so a quick double tap calls Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // This view and the next three all route to tvAll_tryconnection, so the try-connection and
    // retry buttons, both plain and _main, share one handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_main, "method 'tvAll_tryconnection'");
    viewTryConnectionMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
    viewRetryMain = view;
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
    Act_List_All_Shop target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlNoWif_main = null;
    target.rlLoading_main = null;
    target.ll_main = null;
    target.rlRetry = null;
    target.rlRetry_main = null;
    target.tv_title = null;
    target.recyclerCategories = null;
    target.tvNoitemCategories = null;
    target.recyclerProduct = null;
    target.tvNoitemTrains = null;
    target.tv_subCategory = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it referenced.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewTryConnectionMain.setOnClickListener(null);
    viewTryConnectionMain = null;
    viewRetryMain.setOnClickListener(null);
    viewRetryMain = null;
  }
}
