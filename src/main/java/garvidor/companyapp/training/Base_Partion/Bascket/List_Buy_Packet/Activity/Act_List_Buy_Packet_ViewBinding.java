/*
 * Looks up each required view of an Act_List_Buy_Packet by resource id and stores it in the
 * activity's fields. It also wires five clickable views to the activity's handler methods through
 * ButterKnife's debouncing listener. Views that carry a listener are also kept in this object's
 * own fields, so unbind can detach those listeners later. unbind first clears target, so a second
 * call throws IllegalStateException; it then nulls every bound activity field and listener.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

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

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_List_Buy_Packet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the marker that the bindings
   * are already cleared.
   */
  private Act_List_Buy_Packet target;

  private View tvPayView;

  private View ivBackView;

  private View tvAddView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(Act_List_Buy_Packet target) {
    // Searches from the window's decor view, so an id anywhere in the activity's layout is found.
    // The content view must already be set, or a required lookup throws IllegalStateException
    // naming the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(final Act_List_Buy_Packet target, View source) {
    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomTextView.class);
    // tv_pay is both a field and a click target. The view is therefore found once with
    // findRequiredView, then cast with castView, rather than looked up with
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_add_bascket'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", CustomTextView.class);
    tvPayView = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap on pay calls
    // tv_add_bascket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_bascket();
      }
    });
    target.loading_finalbasket = Utils.findRequiredViewAsType(source, R.id.loading_finalbasket, "field 'loading_finalbasket'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The toolbar title is found by id tv_title but stored in the field tv_title_toolbar.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_add is the only handler that receives the clicked view as an argument.
        target.tv_add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The no-connection view and the retry view both call the same clicktvAll_tryconnection
    // handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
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
    Act_List_Buy_Packet target = this.target;
    // target is cleared before any other step, so calling unbind twice fails fast instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.ll_bottom = null;
    target.tv_price = null;
    target.tv_pay = null;
    target.loading_finalbasket = null;
    target.rvList = null;
    target.tv_title_toolbar = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // these views no longer keep it reachable.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
