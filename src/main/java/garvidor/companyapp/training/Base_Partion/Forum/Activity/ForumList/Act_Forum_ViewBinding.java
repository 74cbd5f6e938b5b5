/*
 * Connects Act_Forum to its layout. It looks up the pager, tab layout, title and filter views and
 * stores them in the activity's fields. It also wires clicks on the filter, back and
 * add-conversation views to the activity's matching methods. Each click listener is a
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * undoes all of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum_ViewBinding implements Unbinder {
  private Act_Forum target;

  /**
   * This field and the two below are kept so unbind can remove their click listeners.
   */
  private View viewTvAddConversation;

  private View viewIvFilter;

  private View viewIvBack;

  @UiThread
  public Act_Forum_ViewBinding(Act_Forum target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_ViewBinding(final Act_Forum target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change shows up here instead of as a later null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'iv_filter'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Forum target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.tv_title = null;
    target.iv_filter = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
  }
}
