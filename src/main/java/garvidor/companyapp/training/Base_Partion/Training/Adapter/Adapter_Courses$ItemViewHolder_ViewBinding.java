/*
 * Resolves the twelve views of a course row from the given root view into the public fields of
 * Adapter_Courses.ItemViewHolder, and sets all of them to null on unbind. Binding happens once,
 * when the holder is created, so a recycled holder keeps the same view references across every
 * bind. Unbind may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Courses$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until the first unbind; unbind uses its null state to reject a
   * second call.
   */
  private Adapter_Courses.ItemViewHolder target;

  @UiThread
  public Adapter_Courses$ItemViewHolder_ViewBinding(Adapter_Courses.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the source view and to match the given class. The
    // quoted text names the field in the error raised when either check fails.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_file = Utils.findRequiredViewAsType(source, R.id.tv_count_file, "field 'tv_count_file'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
    target.ll_attach_down = Utils.findRequiredViewAsType(source, R.id.ll_attach_down, "field 'll_attach_down'", LinearLayout.class);
    target.ll_attach_up = Utils.findRequiredViewAsType(source, R.id.ll_attach_up, "field 'll_attach_up'", LinearLayout.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // No type check is done here because the field is a plain View, so any view with this id fits.
    target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Courses.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before the fields are cleared makes any later unbind fail at
    // the check above.
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count_file = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.ll_click = null;
    target.ll_attach_down = null;
    target.ll_attach_up = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
    target.viewMiddle = null;
  }
}
