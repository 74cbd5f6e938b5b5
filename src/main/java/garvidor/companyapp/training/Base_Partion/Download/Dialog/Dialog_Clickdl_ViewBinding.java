/*
 * Binds Dialog_Clickdl's two text views and its remove and close clicks onto a view tree, and
 * undoes all of that in unbind.
 */
package garvidor.companyapp.training.Base_Partion.Download.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Clickdl_ViewBinding implements Unbinder {
  private Dialog_Clickdl target;

  private View viewRemove;

  private View viewClose;

  @UiThread
  public Dialog_Clickdl_ViewBinding(Dialog_Clickdl target) {
    // With no view given, the ids are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Clickdl_ViewBinding(final Dialog_Clickdl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not a TextView,
    // so a layout change fails here at once.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "method 'remove'");
    viewRemove = view;
    // DebouncingOnClickListener ignores taps until the main thread has handled the previous one,
    // so a double tap cannot call remove twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Clickdl target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    viewRemove.setOnClickListener(null);
    viewRemove = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
