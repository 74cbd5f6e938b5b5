/*
 * Binds Dialog_EditProfile's views and click handlers to its layout. The constructor looks up each
 * id in the source view and assigns the activity's fields. For submit, cancel, the two radio
 * buttons and back, it installs a debouncing listener that calls the matching activity method, and
 * it keeps those five views so unbind can detach the listeners. unbind clears every field and
 * listener and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_EditProfile_ViewBinding implements Unbinder {
  private Dialog_EditProfile target;

  private View submitView;

  private View cancelView;

  private View womanView;

  private View manView;

  private View backView;

  @UiThread
  public Dialog_EditProfile_ViewBinding(Dialog_EditProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_EditProfile_ViewBinding(final Dialog_EditProfile target, View source) {
    this.target = target;

    View view;
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    // A view that has both a field and a click method is found once. castView then checks its
    // class, and a missing id or wrong widget type throws with the given description.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap runs tv_submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", RadioButton.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", RadioButton.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    // The back view is bound only to ivBack and has no field, so it is reached later only through
    // backView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_EditProfile target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_root = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_family = null;
    target.tv_submit = null;
    target.tv_cancel = null;
    target.cl_main = null;
    target.radio_woman = null;
    target.radio_man = null;
    target.pb_fav = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    manView.setOnClickListener(null);
    manView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
