/*
 * Binds the views of Act_CommentProduct's layout into its fields and wires its click handlers, and
 * unbind undoes all of it. The one-argument constructor takes the activity's decor view as root
 * and delegates to the two-argument one, which looks up each id under that root, casts the view
 * when a field is typed, and attaches debouncing listeners that call back into the activity. Views
 * that carry a listener are kept in private fields so unbind can detach them, and unbind may run
 * only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import garvidor.companyapp.training.R;

public class Act_CommentProduct_ViewBinding implements Unbinder {
  private Act_CommentProduct target;

  /**
   * Only views that received a click listener are kept here, so unbind can detach each one;
   * rlRetry and tvAll_tryconnection both lead to the same reconnect method.
   */
  private View view_rlRetry;

  private View view_tvAll_tryconnection;

  private View view_fabsubmit;

  private View view_iv_back;

  @UiThread
  public Act_CommentProduct_ViewBinding(Act_CommentProduct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CommentProduct_ViewBinding(final Act_CommentProduct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout lacks the id, so a missing rlRetry fails
    // here rather than as a null later; this one view both fills a field and triggers the
    // reconnect handler.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'clicktvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view_rlRetry = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // The submit button is both a field and a click target; castView checks that the found view
    // really is the FloatingActionButton type the field declares.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fabsubmit' and method 'fabsubmit'");
    target.fabsubmit = Utils.castView(view, R.id.fabsubmit, "field 'fabsubmit'", FloatingActionButton.class);
    view_fabsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabsubmit();
      }
    });
    // tvAll_tryconnection gets no field, only a listener, which calls the same reconnect method as
    // rlRetry.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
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
    Act_CommentProduct target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlLoading = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.rlNoWifi = null;
    target.fabsubmit = null;

    // Removing the listeners from the stored views drops the anonymous callbacks, which hold the
    // activity as target.
    view_rlRetry.setOnClickListener(null);
    view_rlRetry = null;
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_fabsubmit.setOnClickListener(null);
    view_fabsubmit = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
