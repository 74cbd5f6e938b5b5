/*
 * Connects Act_AddReminder's annotated fields and click methods to the views in its layout;
 * ButterKnife.bind in the activity's onCreate finds this class by its name. The constructor looks
 * up each required view, casts it into the activity field and wraps the five click handlers in
 * debouncing listeners. It keeps the clickable views so that unbind can detach them and clear
 * every field, which is allowed once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_AddReminder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Act_AddReminder target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View changeTimeView;
  private View submitView;
  private View soundOnView;
  private View soundOffView;
  private View backView;

  @UiThread
  public Act_AddReminder_ViewBinding(Act_AddReminder target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddReminder_ViewBinding(final Act_AddReminder target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type throws an IllegalStateException; the quoted text names the
    // field in that message.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", CustomEditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", CustomEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time_reminder = Utils.findRequiredViewAsType(source, R.id.tv_time_reminder, "field 'tv_time_reminder'", CustomTextView.class);
    // A view that is both a field and a click source is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tv_change_time' and method 'tv_change_time'");
    target.tv_change_time = Utils.castView(view, R.id.tv_change_time, "field 'tv_change_time'", CustomTextView.class);
    changeTimeView = view;
    // The debouncing listener drops a second tap that comes in quick succession, so a fast double
    // tap on a button runs its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_on, "field 'tv_sound_on' and method 'tv_sound_on'");
    target.tv_sound_on = Utils.castView(view, R.id.tv_sound_on, "field 'tv_sound_on'", CustomTextView.class);
    soundOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_on();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_off, "field 'tv_sound_off' and method 'tv_sound_off'");
    target.tv_sound_off = Utils.castView(view, R.id.tv_sound_off, "field 'tv_sound_off'", CustomTextView.class);
    soundOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_off();
      }
    });
    // cl_day and spinnerDay get only field assignments, with no click listener.
    target.cl_day = Utils.findRequiredViewAsType(source, R.id.cl_day, "field 'cl_day'", ConstraintLayout.class);
    target.rb_sound_off = Utils.findRequiredViewAsType(source, R.id.rb_sound_off, "field 'rb_sound_off'", RadioButton.class);
    target.rb_Sound_on = Utils.findRequiredViewAsType(source, R.id.rb_Sound_on, "field 'rb_Sound_on'", RadioButton.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.spinnerDay, "field 'spinnerDay'", Spinner.class);
    // iv_back has no field, only the back listener, so the view is held just in backView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any other work, so a repeated call throws instead of clearing
    // twice.
    Act_AddReminder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.et_title = null;
    target.et_description = null;
    target.tv_title = null;
    target.tv_time_reminder = null;
    target.tv_change_time = null;
    target.tv_submit = null;
    target.tv_sound_on = null;
    target.tv_sound_off = null;
    target.cl_day = null;
    target.rb_sound_off = null;
    target.rb_Sound_on = null;
    target.spinnerDay = null;

    // Removing the listeners stops these views from calling back into the activity.
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    soundOnView.setOnClickListener(null);
    soundOnView = null;
    soundOffView.setOnClickListener(null);
    soundOffView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
