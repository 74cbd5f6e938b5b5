/*
 * Wires the views of Act_Training_Single_Percent. The constructor looks up tv_title into the
 * activity's field and puts a debounced click listener on iv_back that calls back(), and unbind
 * undoes both. The one-argument constructor searches the window's decor view, so it has to run
 * after setContentView. A required view that is missing makes the lookup throw, with the quoted
 * field or method text in the message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;

public class Act_Training_Single_Percent_ViewBinding implements Unbinder {
  private Act_Training_Single_Percent target;

  /**
   * Kept so that unbind can detach the listener, since iv_back has no field on the activity.
   */
  private View view0iv_back;

  @UiThread
  public Act_Training_Single_Percent_ViewBinding(Act_Training_Single_Percent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_Percent_ViewBinding(final Act_Training_Single_Percent target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view0iv_back = view;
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
    Act_Training_Single_Percent target = this.target;
    // unbind works once: after the first call target is null, so a second call throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view0iv_back.setOnClickListener(null);
    view0iv_back = null;
  }
}
