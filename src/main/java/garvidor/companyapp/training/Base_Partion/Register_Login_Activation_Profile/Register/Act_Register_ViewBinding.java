/*
 * Connects Act_Register's annotated fields and click handlers to the views of its layout, and
 * undoes that in unbind. The constructor looks up each view by id and casts it to the field's
 * type. For the four clickable views it also keeps the View and installs a debouncing listener
 * that calls the matching activity method. unbind clears the activity's fields and detaches those
 * listeners so the views stop referring to the activity.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Register_ViewBinding implements Unbinder {
  private Act_Register target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View submitView;

  private View radioManView;

  private View radioWomanView;

  private View rulesView;

  @UiThread
  public Act_Register_ViewBinding(Act_Register target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // it does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Register_ViewBinding(final Act_Register target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is absent or the view
    // has a different type.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CustomEditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", CustomEditText.class);
    target.et_reagent_code = Utils.findRequiredViewAsType(source, R.id.et_reagent_code, "field 'et_reagent_code'", CustomEditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // A view that carries both a field and a click handler is found once and then cast, so the
    // same View gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks on any bound view, which guards
    // against sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", CustomTextView.class);
    radioManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", CustomTextView.class);
    radioWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'tvRules'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Register target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.iv_logo = null;
    target.nested = null;
    target.et_name = null;
    target.et_family = null;
    target.et_reagent_code = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.radio_man = null;
    target.radio_woman = null;
    target.tvRules = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    radioManView.setOnClickListener(null);
    radioManView = null;
    radioWomanView.setOnClickListener(null);
    radioWomanView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
