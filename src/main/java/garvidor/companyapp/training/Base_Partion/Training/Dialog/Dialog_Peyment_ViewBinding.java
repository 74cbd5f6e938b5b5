/*
 * Connects Dialog_Peyment's two clickable cards to its CvPay and CvWallet methods and can detach
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor requires both R.id.CvPay and R.id.CvWallet to be present in the source view, and
 * installs debouncing listeners that call the matching handler. unbind removes both listeners and
 * releases the views.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Peyment_ViewBinding implements Unbinder {
  private Dialog_Peyment target;

  private View cvPayView;
  private View cvWalletView;

  @UiThread
  public Dialog_Peyment_ViewBinding(Dialog_Peyment target) {
    // Using the decor view as the source means both ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Peyment_ViewBinding(final Dialog_Peyment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.CvPay, "method 'CvPay'");
    cvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CvPay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.CvWallet, "method 'CvWallet'");
    cvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CvWallet(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cvPayView.setOnClickListener(null);
    cvPayView = null;
    cvWalletView.setOnClickListener(null);
    cvWalletView = null;
  }
}
