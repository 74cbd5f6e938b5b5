/*
 * Binds Frg_Training's view fields and click handlers to the views of an inflated layout. The
 * constructor finds each view by resource id and casts it to the field's type. For clickable views
 * it also installs a debouncing listener that calls the matching fragment method. Clickable views
 * are kept in the view... fields so that unbind can detach their listeners later. unbind nulls
 * every fragment field, clears every listener, and may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Training_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private Frg_Training target;

  /**
   * The view... fields exist only so unbind can remove listeners. Four of them (add, payment's
   * neighbours tryconnection and retry, and user result) belong to views that have no fragment
   * field at all.
   */
  private View viewIvFav;

  private View viewIvReminder;

  private View viewTvAdd;

  private View viewTvPayment;

  private View viewTvUserResult;

  private View viewTvAllTryconnection;

  private View viewTvQuizs;

  private View viewLlSupport;

  private View viewTvRetry;

  @UiThread
  public Frg_Training_ViewBinding(final Frg_Training target, View source) {
    this.target = target;

    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // rv_list_course is bound to R.id.rvList, while the rvList field further down is bound to
    // R.id.rv_list. When changing either list, go by the id, not by the field name.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    View view;
    // A clickable view is first found as a plain View and then cast for the field. That way the
    // same reference can also take the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the current click
    // has been handled and re-enabled on the next posted frame. So a fast double tap on the
    // favourite icon calls iv_fav only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    viewIvReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // view_middle, rlUserResult and rlQuizs are stored without a cast because their fields are
    // declared as plain View.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlUserResult = Utils.findRequiredView(source, R.id.rlUserResult, "field 'rlUserResult'");
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
    target.tvQuizs = Utils.castView(view, R.id.tvQuizs, "field 'tvQuizs'", TextView.class);
    viewTvQuizs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvQuizs();
      }
    });
    target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
    view = Utils.findRequiredView(source, R.id.llSupport, "field 'llSupport' and method 'llSupport'");
    // llSupport is assigned uncast because its field is a plain View. It still gets its own
    // listener and its own view... entry.
    target.llSupport = view;
    viewLlSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llSupport();
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the no-connection
    // panel and the retry panel share one reload path. Neither view is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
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
    // tv_add and tv_userResult only trigger fragment methods. The fragment holds the surrounding
    // rl_add and rlUserResult containers instead.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userResult, "method 'tv_userResult'");
    viewTvUserResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_userResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind is caught even if a later step
    // throws.
    this.target = null;

    // Nulling the fields lets the old layout be released while the fragment instance itself lives
    // on.
    target.rl_fav = null;
    target.rv_list_course = null;
    target.iv_fav = null;
    target.iv_reminder = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.rl_payment = null;
    target.rl_add = null;
    target.tv_user_access_count = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.tv_payment = null;
    target.rvList = null;
    target.view_middle = null;
    target.webView = null;
    target.llLoading = null;
    target.rlUserResult = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
    target.tvQuizs = null;
    target.rlQuizs = null;
    target.llSupport = null;

    // Each listener captures target, so leaving one attached would keep the fragment reachable
    // from its view.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewIvReminder.setOnClickListener(null);
    viewIvReminder = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvQuizs.setOnClickListener(null);
    viewTvQuizs = null;
    viewLlSupport.setOnClickListener(null);
    viewLlSupport = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvUserResult.setOnClickListener(null);
    viewTvUserResult = null;
  }
}
