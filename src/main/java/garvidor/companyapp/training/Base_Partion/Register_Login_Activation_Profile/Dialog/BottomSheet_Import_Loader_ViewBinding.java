/*
 * Connects the two option rows of a BottomSheet_Import_Loader to its Camera and Gallery methods,
 * and can undo that link. The constructor finds ll_camera and ll_gallery in the given view tree
 * and fails at once if either is missing. It keeps each found view so that unbind can later detach
 * its listener.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
  private BottomSheet_Import_Loader target;

  private View viewCamera;

  private View viewGallery;

  @UiThread
  public BottomSheet_Import_Loader_ViewBinding(BottomSheet_Import_Loader target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
    viewCamera = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap calls Camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Gallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because clearing target marks the binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
  }
}
