/*
 * ButterKnife binding for Act_WalletCharge: the constructor looks up each required view under a
 * root, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. The target and each clicked view are kept in fields so that unbind
 * can null the activity's references and detach the listeners. A binding is used once: it binds in
 * the constructor and can be unbound once, after which the activity's view fields are null.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Act_WalletCharge target;

  /**
   * Each view_ field keeps a view that received a listener, only so that unbind can remove that
   * listener.
   */
  private View view_tv_submit;

  private View view_tvBack;

  private View view_tryconnection;

  private View view_tvRetry;

  private View view_tvRetryWalletProduct;

  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, if the id is absent
    // from the layout, so a missing view fails at bind time rather than later as a null.
    target.llAddPay = Utils.findRequiredView(source, R.id.llAddPay, "field 'llAddPay'");
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
    target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_submit is both a field and a click target: the view is found once, cast to TextView for
    // the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view_tv_submit = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so tv_submit cannot fire twice within the same main-loop
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.llCafebazaar = Utils.findRequiredView(source, R.id.llCafebazaar, "field 'llCafebazaar'");
    target.rvListCafebazaar = Utils.findRequiredViewAsType(source, R.id.rvListCafebazaar, "field 'rvListCafebazaar'", RecyclerView.class);
    target.tvTitleWalletCafebazaar = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletCafebazaar, "field 'tvTitleWalletCafebazaar'", TextView.class);
    target.llTopLayoutCafebazaar = Utils.findRequiredView(source, R.id.llTopLayoutCafebazaar, "field 'llTopLayoutCafebazaar'");
    view = Utils.findRequiredView(source, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct' and method 'tvRetryWalletProduct'");
    target.tvRetryWalletProduct = Utils.castView(view, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct'", TextView.class);
    view_tvRetryWalletProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetryWalletProduct();
      }
    });
    // tvBack has no field, only a click handler, so the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'Back'");
    view_tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // tryconnection and tvRetry both call tvAll_tryconnection, passing the tapped view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.tryconnection, "method 'tvAll_tryconnection'");
    view_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view_tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WalletCharge target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.llAddPay = null;
    target.sv_main = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.edt_price = null;
    target.tvValueBag = null;
    target.tv_min_wallet = null;
    target.tv_title = null;
    target.tv_submit = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.AVLLoading = null;
    target.tvNotItem = null;
    target.rv_list = null;
    target.llCafebazaar = null;
    target.rvListCafebazaar = null;
    target.tvTitleWalletCafebazaar = null;
    target.llTopLayoutCafebazaar = null;
    target.tvRetryWalletProduct = null;

    // Listeners are detached so the views no longer hold the anonymous classes that capture
    // target.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tvBack.setOnClickListener(null);
    view_tvBack = null;
    view_tryconnection.setOnClickListener(null);
    view_tryconnection = null;
    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;
    view_tvRetryWalletProduct.setOnClickListener(null);
    view_tvRetryWalletProduct = null;
  }
}
