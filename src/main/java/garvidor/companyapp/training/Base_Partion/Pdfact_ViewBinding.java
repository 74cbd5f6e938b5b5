/*
 * Binds the Pdfact screen's views and its one click handler. The constructor looks up the list and
 * title views under the source view and stores them on the target. It also wires the back icon to
 * target.onClickBack through a debouncing listener. unbind releases those references and the
 * listener, and may run only once, because a second call throws.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Pdfact_ViewBinding implements Unbinder {
  private Pdfact target;

  private View viewBack;

  @UiThread
  public Pdfact_ViewBinding(Pdfact target) {
    // The window's decor view is the root that gets searched, so the activity's content view has
    // to be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdfact_ViewBinding(final Pdfact target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the click to
    // onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pdfact target = this.target;
    // A null target shows that unbind has already run, so a second call fails instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_title = null;

    // Removing the listener drops the anonymous listener's hold on the target before the view
    // reference itself is released.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
