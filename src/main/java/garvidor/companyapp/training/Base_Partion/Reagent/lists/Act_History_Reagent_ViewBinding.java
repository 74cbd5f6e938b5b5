/*
 * Binds the history activity's views by id into its public fields and attaches debounced click
 * listeners to the back, try-connection and retry views. The try-connection and retry views both
 * call the same activity method. unbind undoes this by setting every field to null and removing
 * every listener, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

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

public class Act_History_Reagent_ViewBinding implements Unbinder {
  private Act_History_Reagent target;

  /**
   * Kept only so that unbind can remove the back view's click listener.
   */
  private View view7f0a02ad;

  /**
   * The try-connection view, kept so unbind can remove its listener.
   */
  private View view7f0a05ec;

  /**
   * The retry view, kept for the same reason.
   */
  private View view7f0a0644;

  @UiThread
  public Act_History_Reagent_ViewBinding(Act_History_Reagent target) {
    // Uses the window's decor view as the lookup root, which is why onCreate binds only after
    // setContentView has set the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_History_Reagent_ViewBinding(final Act_History_Reagent target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // field name appears in the message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredView(source, R.id.pv_loadingbt, "field 'pv_loadingbt'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    // Debouncing ignores a click that comes right after another one was handled, so a double tap
    // does not finish the screen or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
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
    Act_History_Reagent target = this.target;
    // A second call fails here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlMain = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;

    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
  }
}
