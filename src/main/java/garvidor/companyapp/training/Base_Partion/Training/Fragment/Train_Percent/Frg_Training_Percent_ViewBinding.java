/*
 * Connects a Frg_Training_Percent to its inflated layout. The constructor finds each view by
 * resource ID inside source, casts it and stores it in the fragment's fields. It also wires six
 * clickable views to fragment methods through debouncing listeners, and keeps its own references
 * to those views so unbind can detach the listeners. The constructor runs on the UI thread once
 * the layout exists. unbind must be called once when the fragment's view is torn down, after which
 * the fragment's bound view fields are null.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Frg_Training_Percent_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private Frg_Training_Percent target;

  /**
   * These six fields keep the clicked views so unbind can remove their listeners after the
   * target's fields are nulled; tvAll_tryconnection, tvRetry and tv_add have no target field at
   * all.
   */
  private View viewIvReminder;

  private View viewIvFav;

  private View viewTvPayment;

  private View viewTvAllTryConnection;

  private View viewTvRetry;

  private View viewTvAdd;

  @UiThread
  public Frg_Training_Percent_ViewBinding(final Frg_Training_Percent target, View source) {
    this.target = target;

    View view;
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    viewIvReminder = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset is posted back to the
    // main thread, so a quick double tap calls iv_reminder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.tv_bg_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab1, "field 'tv_bg_tab1'", TextView.class);
    target.tv_bg_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab2, "field 'tv_bg_tab2'", TextView.class);
    target.tv_bg_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab3, "field 'tv_bg_tab3'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", NestedScrollView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Field names and IDs differ here: tvbutton_toggle comes from tvexpandview, button_toggle from
    // llbutton_toggle, and rlMain above from rl_main. Renaming a layout ID therefore means
    // updating these lookups too.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_frg_train_percent, "field 'tabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_frg_train_percent, "field 'viewPager'", RtlViewPager.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // view_middle is stored as a plain View without a type cast.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the no-connection
    // panel and the retry panel share one handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Percent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_fav = null;
    target.iv_reminder = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rl_add = null;
    target.tv_user_access_count = null;
    target.tv_bg_tab1 = null;
    target.tv_bg_tab2 = null;
    target.tv_bg_tab3 = null;
    target.rlNoWifi = null;
    target.tv_payment = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rvList = null;
    target.view_middle = null;
    target.webView = null;
    target.llLoading = null;

    // Each anonymous listener captured target, so removing them lets the fragment be released even
    // if these views outlive it.
    viewIvReminder.setOnClickListener(null);
    viewIvReminder = null;
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
