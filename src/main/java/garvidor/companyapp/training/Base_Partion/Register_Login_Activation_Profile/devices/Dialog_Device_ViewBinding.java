/*
 * Binds Dialog_Device's three view fields and the cancel click. The one-argument constructor
 * searches from the window's decor view, and each lookup throws if the id is missing or the view
 * has the wrong type. unbind clears the fields and the listener. It works only once, because
 * target is set to null first, so a second call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.R;

public class Dialog_Device_ViewBinding implements Unbinder {
  private Dialog_Device target;

  /**
   * Kept so that unbind can remove the click listener from the cancel view.
   */
  private View viewtvcancel;

  @UiThread
  public Dialog_Device_ViewBinding(Dialog_Device target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Device_ViewBinding(final Dialog_Device target, View source) {
    this.target = target;

    View view;
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.pb_devices = Utils.findRequiredViewAsType(source, R.id.pb_devices, "field 'pb_devices'", AVLoadingIndicatorView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    viewtvcancel = view;
    // The debouncing listener drops rapid repeat clicks, so tv_cancel is not called twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Device target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_devices = null;
    target.pb_devices = null;
    target.tvNotItem = null;

    viewtvcancel.setOnClickListener(null);
    viewtvcancel = null;
  }
}
