/*
 * ButterKnife binding for Frg_User_Favorite. The constructor looks up seven views and wires
 * tvRetry and tvAll_tryconnection to retry through debouncing listeners. unbind clears the fields
 * and removes both listeners, so the fragment and the clicked views no longer refer to each other.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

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

import garvidor.companyapp.training.R;

public class Frg_User_Favorite_ViewBinding implements Unbinder {
  private Frg_User_Favorite target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewRetry;

  private View viewTryConnection;

  @UiThread
  public Frg_User_Favorite_ViewBinding(final Frg_User_Favorite target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // names the field in the message.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'retry'");
    viewRetry = view;
    // ButterKnife's debouncing listener drops a click that follows another in the same pass of the
    // main loop, so retry is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // Both views lead to the same retry, so either one restarts the first load.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'retry'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_User_Favorite target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Listeners are removed before the references are dropped, so a click after unbinding does not
    // call retry on the fragment.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
  }
}
