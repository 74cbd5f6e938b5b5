/*
 * Connects Dialog_SelectCategory's @BindView fields and its close-button handler to views in its
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup throws if the id is missing or the view has a different type. Clicks on
 * rl_close go through a DebouncingOnClickListener, so a burst of rapid taps calls iv_close only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_SelectCategory_ViewBinding implements Unbinder {
  private Dialog_SelectCategory target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View rlCloseView;

  @UiThread
  public Dialog_SelectCategory_ViewBinding(Dialog_SelectCategory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectCategory_ViewBinding(final Dialog_SelectCategory target, View source) {
    this.target = target;

    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.pb_list = Utils.findRequiredViewAsType(source, R.id.pb_list, "field 'pb_list'", AVLoadingIndicatorView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'iv_close'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SelectCategory target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.pb_list = null;
    target.rl_main = null;

    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
