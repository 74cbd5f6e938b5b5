/*
 * Points the three view fields of an ImageSlideAdapter_round at the matching children of a page
 * view by id, and nulls them again on unbind.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round_ViewBinding implements Unbinder {
  private ImageSlideAdapter_round target;

  @UiThread
  public ImageSlideAdapter_round_ViewBinding(ImageSlideAdapter_round target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has a different class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlideAdapter_round target = this.target;
    // Unbinding works once only: target is cleared below, so a second call fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.rlVideoView = null;
    target.rlClick = null;
  }
}
