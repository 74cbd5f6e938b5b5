/*
 * Binds the four views of a users-results list item into an Adapter_UsersResults.ItemViewHolder
 * and clears them again. The constructor looks up each view by id in the inflated item and casts
 * it to the field's type. unbind nulls the same fields so the holder drops its view references,
 * and it may run only once.
 */
package webinar.UsersResults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class Adapter_UsersResults$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_UsersResults.ItemViewHolder target;

  @UiThread
  public Adapter_UsersResults$ItemViewHolder_ViewBinding(Adapter_UsersResults.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the fields must match.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_UsersResults.ItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.cl_root = null;
    target.tvName = null;
    target.tvText = null;
  }
}
