/*
 * Binds the views of a Dialog_Codeoff to its public fields and routes four clickable views
 * (tvNext, tvOkOff, iv_exit, tvRule) to the dialog's methods of the same names through debounced
 * listeners. The constructor resolves each id under source, and each required lookup throws if the
 * view is absent, naming the field or method in the message. unbind nulls every bound field and
 * detaches every listener. Dialog_Codeoffe_wallet_ViewBinding extends this class and calls its
 * unbind last.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.training.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  private Dialog_Codeoff target;

  /**
   * Clickable views are held here so unbind can remove their listeners, including iv_exit and
   * tvRule, which have no field on the dialog.
   */
  private View view_iv_exit;

  private View view_tvNext;

  private View view_tvOkOff;

  private View view_tvRule;

  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // tvNext is both a field and a click target, so it is found once as a plain View, then cast to
    // TextView for the field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view_tvNext = view;
    // The debounced listener keeps a burst of quick repeated taps from each reaching tvNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNext(p0);
      }
    });
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    view_tvOkOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOkOff(p0);
      }
    });
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    // These four are looked up without a cast, so they are bound as plain View.
    target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.ivDiscount = Utils.findRequiredView(source, R.id.ivDiscount, "field 'ivDiscount'");
    target.vEditTextSection = Utils.findRequiredView(source, R.id.vEditTextSection, "field 'vEditTextSection'");
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    view_iv_exit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_exit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'tvRule'");
    view_tvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRule(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // rather than clearing twice.
    Dialog_Codeoff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPriceOff = null;
    target.tvPersentOff = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.checkboxRule = null;
    target.pb_payment = null;
    target.pb_do = null;
    target.tv_discount = null;
    target.ivDiscount = null;
    target.vEditTextSection = null;
    target.clRule = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the final target and would keep the dialog reachable through the view.
    view_iv_exit.setOnClickListener(null);
    view_iv_exit = null;
    view_tvNext.setOnClickListener(null);
    view_tvNext = null;
    view_tvOkOff.setOnClickListener(null);
    view_tvOkOff = null;
    view_tvRule.setOnClickListener(null);
    view_tvRule = null;
  }
}
