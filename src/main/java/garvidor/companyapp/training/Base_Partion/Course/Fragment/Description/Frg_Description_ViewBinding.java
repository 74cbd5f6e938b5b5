/*
 * Butter Knife binding that looks up Frg_Description's views in the inflated layout, stores them
 * in the fragment's fields, and wires five clickable views to fragment methods. It must be
 * constructed after the layout exists, and unbind must be called once when the view is torn down;
 * that clears the fields and listeners so the fragment stops referencing old views.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Frg_Description_ViewBinding implements Unbinder {
  private Frg_Description target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewIvFav;

  private View viewTvPayment;

  private View viewTvDiscuss;

  private View viewTvAllTryConnection;

  private View viewTvRetry;

  @UiThread
  public Frg_Description_ViewBinding(final Frg_Description target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the member in that error.
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, which keeps rapid taps from calling iv_fav twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field name and layout id differ here: rl_payment is bound to R.id.cl_payment.
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    // tv_Discuss gets only a click handler and no field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "method 'tv_Discuss'");
    viewTvDiscuss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so either one retries
    // the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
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
    Frg_Description target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_fav = null;
    target.rl_Discuss = null;
    target.tv_title = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rt_desc = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_payment = null;

    // Listeners are removed because each anonymous listener holds the fragment through the
    // captured target.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvDiscuss.setOnClickListener(null);
    viewTvDiscuss = null;
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
