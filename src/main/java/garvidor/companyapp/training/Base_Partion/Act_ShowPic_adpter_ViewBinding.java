/*
 * Wires Act_ShowPic_adpter's views for ButterKnife. The constructor finds the pager, counter and
 * close button under a root view and sets the activity's fields, throwing with the field's name if
 * an id is missing; unbind undoes it. The one-argument form uses the window's decor view as root.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {
  private Act_ShowPic_adpter target;

  private View viewClose;

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    viewClose = view;
    // The debouncing listener ignores clicks that come too soon after a handled one, so a double
    // tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ShowPic_adpter target = this.target;
    // A second unbind throws, because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
