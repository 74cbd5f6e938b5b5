/*
 * Connects Dialog_FavFile to its layout by filling the three view fields and attaching click
 * handlers to the submit and close views. These handlers call the activity's tvsubmitComment and
 * iv_close. unbind reverses this by nulling the fields and detaching both listeners, and it may
 * run only once.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_FavFile_ViewBinding implements Unbinder {
  private Dialog_FavFile target;

  private View view2131363691;

  private View view2131362485;

  @UiThread
  public Dialog_FavFile_ViewBinding(Dialog_FavFile target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_FavFile_ViewBinding(final Dialog_FavFile target, View source) {
    this.target = target;

    View view;
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "method 'tvsubmitComment'");
    view2131363691 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view2131362485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_FavFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_base = null;
    target.edt_title = null;
    target.edt_content = null;

    // Listeners are removed before the held views are dropped, so they no longer reference the
    // activity.
    view2131363691.setOnClickListener(null);
    view2131363691 = null;
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
  }
}
