/*
 * Binds the views of an Act_CompeleteInfo screen into the activity's fields and wires its click
 * handlers, then undoes both on unbind. The constructor looks up each required view by id in a
 * source view, which is the window's decor view by default, and casts it to the field's type. For
 * clickable views it also keeps the view in a private field, so unbind can later clear that view's
 * listener. unbind nulls every bound field and listener reference, and it may run only once,
 * because a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_CompeleteInfo_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private Act_CompeleteInfo target;

  /**
   * Each view that gets a click listener is also kept in its own field like this one, only so that
   * unbind can detach its listener.
   */
  private View view7f0a067a;

  private View view7f0a06f0;

  private View view7f0a05ec;

  private View view7f0a0644;

  private View view7f0a02ad;

  @UiThread
  public Act_CompeleteInfo_ViewBinding(Act_CompeleteInfo target) {
    // The decor view is used so that ids anywhere in the activity's window are found. getWindow()
    // needs an attached activity, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CompeleteInfo_ViewBinding(final Act_CompeleteInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field text in its message, if the id is
    // missing or the view is of another type. The layout must therefore contain every id bound
    // here.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.rv_adress = Utils.findRequiredViewAsType(source, R.id.rv_adress, "field 'rv_adress'", RecyclerView.class);
    target.rv_sendtype = Utils.findRequiredViewAsType(source, R.id.rv_sendtype, "field 'rv_sendtype'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once and then cast. This way the
    // same instance is stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'tv_add_address'");
    target.tv_add_address = Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    view7f0a067a = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls tv_add_address only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_address();
      }
    });
    // The field is named tv_title_toolbar, but it is bound to the layout id tv_title.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view7f0a06f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The tvRetry view and the tvAll_tryconnection view both route to the same
    // clicktvAll_tryconnection handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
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
    Act_CompeleteInfo target = this.target;
    // target is cleared before any field is touched. A second unbind then fails at this check
    // instead of working on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rl_address = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rv_adress = null;
    target.rv_sendtype = null;
    target.tv_add_address = null;
    target.tv_title_toolbar = null;
    target.tv_payment = null;
    target.loading = null;

    // Each listener is removed before the view reference is dropped. Otherwise the views would
    // keep holding the anonymous listeners, which capture the activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a06f0.setOnClickListener(null);
    view7f0a06f0 = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
  }
}
