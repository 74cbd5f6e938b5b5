/*
 * Finds the views of Dialog_SendPhone by id, fills its fields and routes four clicks to its
 * methods; unbind clears the fields and listeners. Field names and ids do not always match:
 * edtPhone comes from edtMobileNum and spinner from countrySelector, so a search by id must use
 * the layout names. The one-argument constructor searches the window's decor view, so the content
 * must already be set.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.R;

public class Dialog_SendPhone_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Dialog_SendPhone target;

  private View view_tvAll_tryconnection;

  private View view_tv_submit;

  private View view_tvadd;

  private View view_tvCancle;

  @UiThread
  public Dialog_SendPhone_ViewBinding(Dialog_SendPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendPhone_ViewBinding(final Dialog_SendPhone target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // class. The error message names the field.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtPhone'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // tv_submit is both a field and a click target. The view is found once, cast for the field,
    // and also kept in view_tv_submit so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike tvadd and tvCancle, this handler and tvAll_tryconnection receive the clicked
        // view.
        target.tv_submit(p0);
      }
    });
    // This view is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvadd, "method 'tvadd'");
    view_tvadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvadd and tvCancle are called without arguments, so their signatures in the dialog must
        // take none.
        target.tvadd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'tvCancle'");
    view_tvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendPhone target = this.target;
    // A second unbind fails here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AVLoading = null;
    target.edtCode = null;
    target.tvPhone = null;
    target.edtPhone = null;
    target.spinner = null;
    target.llInformation = null;
    target.rlNoWifi = null;
    target.rl_main = null;
    target.tvName = null;
    target.tv_submit = null;

    // Listeners are removed before the view references are dropped, so the views no longer keep
    // the dialog reachable through the anonymous listeners.
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tvadd.setOnClickListener(null);
    view_tvadd = null;
    view_tvCancle.setOnClickListener(null);
    view_tvCancle = null;
  }
}
