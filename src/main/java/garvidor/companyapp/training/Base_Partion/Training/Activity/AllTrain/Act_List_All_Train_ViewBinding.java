/*
 * Binds the activity's views from its layout into the activity's fields and attaches click
 * handlers that call methods on the activity. The constructor looks up each required view once and
 * wires its listener. unbind() undoes this by nulling the activity's view fields and detaching
 * every listener, and it may run only once per binding. Four separate retry views, two in the
 * no-connection area and two in the main area, all call the same reload method.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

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

public class Act_List_All_Train_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the bindings as already cleared.
   */
  private Act_List_All_Train target;

  /**
   * Clickable views are kept in fields only so that unbind() can detach their listeners later.
   */
  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewTvAllTryconnectionMain;

  private View viewTvRetryMain;

  @UiThread
  public Act_List_All_Train_ViewBinding(Act_List_All_Train target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Train_ViewBinding(final Act_List_All_Train target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
    target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // Bound as a plain View, so no type check is applied to this one.
    target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
    target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
    // The field name differs from the layout id recycler_Train_Product, so renaming either side
    // needs care.
    target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    // The single local view variable is reused for each clickable view, and each one is stored in
    // its own field before its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    // The debouncing listener drops a rapid repeat click, so Back() is not run twice from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // This view, and the two _main views below, call tvAll_tryconnection rather than a method of
    // their own.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_main, "method 'tvAll_tryconnection'");
    viewTvAllTryconnectionMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
    viewTvRetryMain = view;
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
    Act_List_All_Train target = this.target;
    // A second unbind() call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of a layout it no longer uses.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlNoWif_main = null;
    target.rlLoading_main = null;
    target.ll_main = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rlRetry_main = null;
    target.tv_title = null;
    target.recyclerCategories = null;
    target.tvNoitemCategories = null;
    target.recyclerTrains = null;
    target.tvNoitemTrains = null;

    // The anonymous listeners capture the activity, so detaching them releases that reference from
    // the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvAllTryconnectionMain.setOnClickListener(null);
    viewTvAllTryconnectionMain = null;
    viewTvRetryMain.setOnClickListener(null);
    viewTvRetryMain = null;
  }
}
