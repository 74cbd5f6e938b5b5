/*
 * Connects Act_List_hashtag to its layout. The constructor finds the four views by id, stores them
 * in the activity's fields and sends back-button clicks to onClickBack; unbind undoes all of this.
 * The one-argument constructor searches the window's decor view.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_List_hashtag_ViewBinding implements Unbinder {
  private Act_List_hashtag target;

  private View ivBackView;

  @UiThread
  public Act_List_hashtag_ViewBinding(Act_List_hashtag target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_hashtag_ViewBinding(final Act_List_hashtag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type, naming the quoted
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.tv_caret = Utils.findRequiredViewAsType(source, R.id.tv_caret, "field 'tv_caret'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_List_hashtag target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.tv_caret = null;
    target.tvTitle = null;

    // Removing the listener drops the button's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
