/*
 * Butter Knife binding created by ButterKnife.bind(this). It finds the three required views,
 * failing if one is missing or of another type, and sends clicks on the back arrow to iv_back.
 * unbind undoes all of this.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import garvidor.companyapp.training.R;

public class Act_Reagent_Fragment_ViewBinding implements Unbinder {
  private Act_Reagent_Fragment target;

  private View view_iv_back;

  @UiThread
  public Act_Reagent_Fragment_ViewBinding(Act_Reagent_Fragment target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Reagent_Fragment_ViewBinding(final Act_Reagent_Fragment target, View source) {
    this.target = target;

    View view;
    target.tabLayoutReagent = Utils.findRequiredViewAsType(source, R.id.tabLayoutReagent, "field 'tabLayoutReagent'", TabLayout.class);
    target.vpReagent = Utils.findRequiredViewAsType(source, R.id.vpReagent, "field 'vpReagent'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Reagent_Fragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutReagent = null;
    target.vpReagent = null;
    target.tv_title = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
