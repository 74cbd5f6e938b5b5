/*
 * Connects a Frg_Subsets to its inflated view tree. The constructor looks up the eight views the
 * fragment uses by id and writes them into its public fields, then attaches debounced listeners to
 * tvAll_tryconnection and tvRetry, each calling clicktvAll_tryconnection. unbind nulls those
 * fields and detaches both listeners, and it succeeds only once because it clears target on the
 * first call.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Subsets_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind checks this and throws IllegalStateException.
   */
  private Frg_Subsets target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners
   * later.
   */
  private View view7f0a05ec;

  private View view7f0a0644;

  @UiThread
  public Frg_Subsets_ViewBinding(final Frg_Subsets target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the tree must contain every id below.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // pv_loadingbt is looked up without a type check, so any View subclass with this id is
    // accepted.
    target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05ec = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both the no-connection button and the retry button end up in the same fragment method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Subsets target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed views, and any
    // later use of them throws NullPointerException.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlMain = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.swipeToRefresh = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment.
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
  }
}
