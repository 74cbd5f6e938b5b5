/*
 * Connects Act_User_Favorite to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches click listeners: iv_back calls back, and
 * tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection. The clicked views are kept
 * in fields so unbind can detach their listeners and drop every reference.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_User_Favorite_ViewBinding implements Unbinder {
  private Act_User_Favorite target;

  /**
   * Held only so unbind can remove the back button's listener; the two fields below do the same
   * for the two retry views.
   */
  private View view2131362477;

  private View view2131363308;

  private View view2131363396;

  @UiThread
  public Act_User_Favorite_ViewBinding(Act_User_Favorite target) {
    // The window's decor view serves as the root, so every id must resolve somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_User_Favorite_ViewBinding(final Act_User_Favorite target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so layout changes must keep these ids and types.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131362477 = view;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view2131363308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    // Shares the retry handler with tvAll_tryconnection, so both panels rerun getTabs.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view2131363396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_User_Favorite target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.ll_main = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.viewPager = null;
    target.recyclerTabLayout = null;

    // Clearing the listeners releases the anonymous classes that reference the activity.
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363396.setOnClickListener(null);
    view2131363396 = null;
  }
}
