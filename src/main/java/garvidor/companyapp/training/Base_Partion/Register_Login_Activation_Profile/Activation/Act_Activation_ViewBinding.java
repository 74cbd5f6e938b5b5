/*
 * Connects Act_Activation's layout to its fields and click handlers through ButterKnife. The
 * constructor finds each required view by id and casts it into the matching activity field, then
 * hooks the submit and change-number views to tv_submit and cl_changeNumber. unbind undoes this by
 * nulling the fields and detaching both listeners, and it may run once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.R;

public class Act_Activation_ViewBinding implements Unbinder {
  private Act_Activation target;

  private View viewSubmit;

  /**
   * The change-number view has no activity field, so this is the only reference unbind can use to
   * clear its listener.
   */
  private View viewChangeNumber;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text only
    // names the field in that error.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile_activation, "field 'tv_user_mobile'", CustomTextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", CustomTextView.class);
    target.pinEntry = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'pinEntry'", PinEntryEditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // One view backs both the tv_login field and the tv_submit handler, so it is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_login' and method 'tv_submit'");
    target.tv_login = Utils.castView(view, R.id.tv_submit, "field 'tv_login'", CustomTextView.class);
    viewSubmit = view;
    // The debouncing listener ignores further taps until the main thread moves on, so a quick
    // double tap calls tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    target.cl_submit = Utils.findRequiredViewAsType(source, R.id.cl_submit, "field 'cl_submit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_changeNumber, "method 'cl_changeNumber'");
    viewChangeNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_changeNumber();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.iv_logo = null;
    target.nested = null;
    target.tv_user_mobile = null;
    target.tv_timer = null;
    target.pinEntry = null;
    target.pb_submit = null;
    target.tv_login = null;
    target.cl_submit = null;

    // The listeners capture the final target from the constructor, so they are removed here to
    // stop clicks from reaching the activity after unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewChangeNumber.setOnClickListener(null);
    viewChangeNumber = null;
  }
}
