/*
 * Attaches the views of the main activity's layout to that activity's fields, wires two retry
 * controls to one click handler, and undoes all of it on unbind. The constructor looks up each
 * view by id under a source view and stores it directly into a field of the target. Every lookup
 * is required, so a layout that lacks any of these ids makes construction throw. unbind clears
 * every field the constructor set and detaches both listeners, and it may run only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import garvidor.companyapp.training.R;
import me.relex.circleindicator.CircleIndicator;

public class Act_Main_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. The field is null afterwards, which is how
   * a second unbind call is detected.
   */
  private Act_Main target;

  /**
   * Kept only so that unbind can detach the click listener; viewtvRetry below serves the same
   * purpose for the second control.
   */
  private View viewtvAlltryconnection;

  private View viewtvRetry;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // Uses the window's decor view as the source, so ids anywhere in the activity's window are
    // found. This runs correctly only after the content view is set, because otherwise the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and the quoted description names the field in the error. The findRequiredView calls
    // below do no type check and return a plain View.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.tv_drawer_phone = Utils.findRequiredViewAsType(source, R.id.tv_drawer_phone, "field 'tv_drawer_phone'", TextView.class);
    target.tv_drawer_wallet = Utils.findRequiredViewAsType(source, R.id.tv_drawer_wallet, "field 'tv_drawer_wallet'", TextView.class);
    // The check is against TextView, so any TextView subclass in the layout, such as an EditText,
    // also passes here.
    target.et_search_main = Utils.findRequiredViewAsType(source, R.id.et_search_main, "field 'et_search_main'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.ll_sections = Utils.findRequiredViewAsType(source, R.id.ll_sections, "field 'll_sections'", LinearLayout.class);
    target.ll_story = Utils.findRequiredView(source, R.id.ll_story, "field 'll_story'");
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.cl_slider = Utils.findRequiredView(source, R.id.cl_slider, "field 'cl_slider'");
    target.view_pager_slider = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'view_pager_slider'", ViewPager.class);
    target.indicator_slider = Utils.findRequiredViewAsType(source, R.id.indicator_slider, "field 'indicator_slider'", CircleIndicator.class);
    target.rv_btn = Utils.findRequiredViewAsType(source, R.id.rv_btn, "field 'rv_btn'", RecyclerView.class);
    target.rv_ads = Utils.findRequiredViewAsType(source, R.id.rv_ads, "field 'rv_ads'", RecyclerView.class);
    target.ll_carets = Utils.findRequiredView(source, R.id.ll_carets, "field 'll_carets'");
    target.rv_carets = Utils.findRequiredViewAsType(source, R.id.rv_carets, "field 'rv_carets'", RecyclerView.class);
    target.ll_train = Utils.findRequiredView(source, R.id.ll_train, "field 'll_train'");
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.ll_banner = Utils.findRequiredView(source, R.id.ll_banner, "field 'll_banner'");
    target.iv_banner1 = Utils.findRequiredViewAsType(source, R.id.iv_banner1, "field 'iv_banner1'", ImageView.class);
    target.iv_banner2 = Utils.findRequiredViewAsType(source, R.id.iv_banner2, "field 'iv_banner2'", ImageView.class);
    target.ll_offers = Utils.findRequiredView(source, R.id.ll_offers, "field 'll_offers'");
    target.vp_offers = Utils.findRequiredViewAsType(source, R.id.vp_offers, "field 'vp_offers'", ViewPager.class);
    target.ll_shop = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop'");
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.ll_category = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category'");
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.ll_teacher = Utils.findRequiredView(source, R.id.ll_teacher, "field 'll_teacher'");
    target.rv_teacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
    target.ll_free_files = Utils.findRequiredView(source, R.id.ll_free_files, "field 'll_free_files'");
    target.vp_free_files = Utils.findRequiredViewAsType(source, R.id.vp_free_files, "field 'vp_free_files'", ViewPager.class);
    target.ll_blog = Utils.findRequiredView(source, R.id.ll_blog, "field 'll_blog'");
    target.rv_blog = Utils.findRequiredViewAsType(source, R.id.rv_blog, "field 'rv_blog'", RecyclerView.class);
    target.ll_channel = Utils.findRequiredView(source, R.id.ll_channel, "field 'll_channel'");
    target.rv_channel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rv_channel'", RecyclerView.class);
    target.iv_menu = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu'");
    target.iv_basket = Utils.findRequiredView(source, R.id.iv_basket, "field 'iv_basket'");
    target.iv_profile = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile'");
    target.tv_more_train = Utils.findRequiredView(source, R.id.tv_more_train, "field 'tv_more_train'");
    target.tv_more_category = Utils.findRequiredView(source, R.id.tv_more_category, "field 'tv_more_category'");
    target.tv_more_teacher = Utils.findRequiredView(source, R.id.tv_more_teacher, "field 'tv_more_teacher'");
    target.tv_more_free_files = Utils.findRequiredView(source, R.id.tv_more_free_files, "field 'tv_more_free_files'");
    target.tv_more_blog = Utils.findRequiredView(source, R.id.tv_more_blog, "field 'tv_more_blog'");
    target.tv_more_shop = Utils.findRequiredView(source, R.id.tv_more_shop, "field 'tv_more_shop'");
    target.tv_more_offers = Utils.findRequiredView(source, R.id.tv_more_offers, "field 'tv_more_offers'");
    target.tv_more_channel = Utils.findRequiredView(source, R.id.tv_more_channel, "field 'tv_more_channel'");
    target.tv_more_carets = Utils.findRequiredView(source, R.id.tv_more_carets, "field 'tv_more_carets'");
    // Both the connection-retry control and tvRetry route to the same target.tvAll_tryconnection
    // method. Each passes the clicked view, so the handler can tell them apart. The debouncing
    // listener drops a repeat click that arrives before the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewtvAlltryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The description quotes the handler method, not a field, because this view is bound only for
    // its click.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewtvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any other work. A second unbind
    // therefore throws IllegalStateException instead of silently clearing again.
    Act_Main target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any of these fields, because each one is null
    // until a new binding is made.
    target.drawer_layout = null;
    target.rv_navigation_drawer = null;
    target.tv_drawer_phone = null;
    target.tv_drawer_wallet = null;
    target.et_search_main = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.ll_sections = null;
    target.ll_story = null;
    target.rv_story = null;
    target.cl_slider = null;
    target.view_pager_slider = null;
    target.indicator_slider = null;
    target.rv_btn = null;
    target.rv_ads = null;
    target.ll_carets = null;
    target.rv_carets = null;
    target.ll_train = null;
    target.rv_train = null;
    target.ll_banner = null;
    target.iv_banner1 = null;
    target.iv_banner2 = null;
    target.ll_offers = null;
    target.vp_offers = null;
    target.ll_shop = null;
    target.rv_shop = null;
    target.ll_category = null;
    target.rv_category = null;
    target.ll_teacher = null;
    target.rv_teacher = null;
    target.ll_free_files = null;
    target.vp_free_files = null;
    target.ll_blog = null;
    target.rv_blog = null;
    target.ll_channel = null;
    target.rv_channel = null;
    target.iv_menu = null;
    target.iv_basket = null;
    target.iv_profile = null;
    target.tv_more_train = null;
    target.tv_more_category = null;
    target.tv_more_teacher = null;
    target.tv_more_free_files = null;
    target.tv_more_blog = null;
    target.tv_more_shop = null;
    target.tv_more_offers = null;
    target.tv_more_channel = null;
    target.tv_more_carets = null;

    // Removing the listeners matters because each anonymous listener captures the target activity.
    // If they stayed attached, the views would keep that activity reachable after unbind.
    viewtvAlltryconnection.setOnClickListener(null);
    viewtvAlltryconnection = null;
    viewtvRetry.setOnClickListener(null);
    viewtvRetry = null;
  }
}
