/*
 * Binds a Frg_Type_File's view fields and click handlers to views in its layout with Butter Knife,
 * and undoes that binding on unbind. The constructor looks up each view by id under source,
 * assigns it to the fragment, and wires three debounced click listeners. unbind clears the
 * fragment fields and those listeners so the fragment holds no views once its layout is gone. Two
 * different views, tvAll_tryconnection and tvRetry, lead to the same retry method.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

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
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Type_File_ViewBinding implements Unbinder {
  private Frg_Type_File target;

  private View view7f0a04c0;

  private View view7f0a05ec;

  private View view7f0a0644;

  @UiThread
  public Frg_Type_File_ViewBinding(Frg_Type_File target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text only names the field in that error.
    target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListFiles'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_download_all = Utils.findRequiredViewAsType(source, R.id.rl_download_all, "field 'rl_download_all'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_click_download_all, "field 'rl_click_download_all' and method 'rl_click_download_all'");
    target.rl_click_download_all = Utils.castView(view, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
    // The view is kept so unbind can remove its listener later.
    view7f0a04c0 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_click_download_all();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Reuses the try-connection handler, so both views retry the same way.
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
    Frg_Type_File target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFiles = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rl_download_all = null;
    target.rl_click_download_all = null;
    target.AVLoading = null;
    target.tv_download = null;

    // Removing each listener drops the view's reference to the fragment, which would otherwise
    // keep it alive.
    view7f0a04c0.setOnClickListener(null);
    view7f0a04c0 = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
  }
}
