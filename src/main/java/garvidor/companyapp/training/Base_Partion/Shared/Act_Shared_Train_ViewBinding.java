/*
 * Binds Act_Shared_Train's views and click handlers to the layout. The constructor looks up each
 * required view, stores four of them in the activity, and wires four debounced click listeners
 * that call the activity's matching methods. The clickable views are also kept in this object, so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Act_Shared_Train_ViewBinding implements Unbinder {
  private Act_Shared_Train target;

  private View view0tvRetry;

  private View view1iv_back;

  private View view2tv_pay_online;

  private View view3tv_pay_wallet;

  @UiThread
  public Act_Shared_Train_ViewBinding(Act_Shared_Train target) {
    // The window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Shared_Train_ViewBinding(final Act_Shared_Train target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field or method when the id is missing from
    // the layout, so a layout change surfaces here at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_list = Utils.findRequiredView(source, R.id.pb_list, "field 'pb_list'");
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
    target.tvRetry = view;
    view0tvRetry = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has passed on, so a
    // quick double tap reaches tvRetry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back and the two pay views are only click targets; the activity gets no field for them,
    // only a method call.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view1iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_online, "method 'tv_pay_online'");
    view2tv_pay_online = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_wallet, "method 'tv_pay_wallet'");
    view3tv_pay_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_wallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Shared_Train target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_list = null;
    target.tvRetry = null;
    target.tv_title = null;

    // Each anonymous listener holds the activity, so detaching them stops the views from keeping
    // it alive.
    view0tvRetry.setOnClickListener(null);
    view0tvRetry = null;
    view1iv_back.setOnClickListener(null);
    view1iv_back = null;
    view2tv_pay_online.setOnClickListener(null);
    view2tv_pay_online = null;
    view3tv_pay_wallet.setOnClickListener(null);
    view3tv_pay_wallet = null;
  }
}
