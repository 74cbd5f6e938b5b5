/*
 * ButterKnife binding for Act_CreateFactor. The constructor finds each required view in the source
 * tree, assigns it to the activity's fields and attaches debounced click listeners that call the
 * activity's handlers. unbind later clears those fields and listeners. The four clicked views are
 * also kept in this object's own fields, because unbind needs them to remove the listeners and the
 * activity has a field for only one of them. A missing id makes the lookup throw, so the layout
 * must contain every id used here.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Act_CreateFactor_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private Act_CreateFactor target;

  private View view_tv_payment;

  private View view_tvAll_tryconnection;

  private View view_tvRetry;

  private View view_iv_back;

  @UiThread
  public Act_CreateFactor_ViewBinding(Act_CreateFactor target) {
    // Given only the activity, the window's decor view is the root searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CreateFactor_ViewBinding(final Act_CreateFactor target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_list_factor = Utils.findRequiredViewAsType(source, R.id.rv_list_factor, "field 'rv_list_factor'", RecyclerView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_sendprice = Utils.findRequiredViewAsType(source, R.id.tv_sendprice, "field 'tv_sendprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    target.tv_offprice = Utils.findRequiredViewAsType(source, R.id.tv_offprice, "field 'tv_offprice'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", TextView.class);
    // tv_payment is both a field and a click target. So the view is found once without a type,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view_tv_payment = view;
    // The debouncing listener drops a tap that follows another too quickly, so a fast double tap
    // calls tv_payment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both lead to clicktvAll_tryconnection, so the no-connection
    // panel and the retry panel retry the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view_tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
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
    Act_CreateFactor target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above catches any later call.
    this.target = null;

    target.tv_title = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rv_list_factor = null;
    target.tv_code = null;
    target.tv_sendprice = null;
    target.tv_taxprice = null;
    target.tv_offprice = null;
    target.tv_address = null;
    target.tv_payment_price = null;
    target.tv_payment = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    view_tv_payment.setOnClickListener(null);
    view_tv_payment = null;
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
