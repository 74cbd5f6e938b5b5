/*
 * Points the image and loading-indicator fields of a SlideAdapter at the matching children of a
 * page view by id, and nulls them on unbind.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.TouchImageView;
import garvidor.companyapp.training.R;

public class SlideAdapter_ViewBinding implements Unbinder {
  private SlideAdapter target;

  @UiThread
  public SlideAdapter_ViewBinding(SlideAdapter target, View source) {
    this.target = target;

    // Throws if either id is missing from source or belongs to a view of another class.
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.image_complete, "field 'imgHelp'", TouchImageView.class);
    target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideAdapter target = this.target;
    // A second unbind throws here, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHelp = null;
    target.pvLoading_view = null;
  }
}
