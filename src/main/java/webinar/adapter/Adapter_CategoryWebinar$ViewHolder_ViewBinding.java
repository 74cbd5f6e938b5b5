/*
 * Binds the background image, title and clickable container of a category item into an
 * Adapter_CategoryWebinar.ViewHolder and clears them again. The constructor resolves each view by
 * id and type and fails if the layout lacks one. unbind nulls the same fields.
 */
package webinar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class Adapter_CategoryWebinar$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_CategoryWebinar.ViewHolder target;

  @UiThread
  public Adapter_CategoryWebinar$ViewHolder_ViewBinding(Adapter_CategoryWebinar.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_CategoryWebinar.ViewHolder target = this.target;
    // Calling unbind twice fails here because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_background = null;
    target.tv_title = null;
    target.cvItem = null;
  }
}
