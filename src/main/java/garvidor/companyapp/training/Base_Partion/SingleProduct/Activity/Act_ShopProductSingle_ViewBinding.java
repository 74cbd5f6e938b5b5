/*
 * Binds the product page views of Act_ShopProductSingle. It finds each required view under a root,
 * casts it, stores it in the activity's fields, and attaches debouncing click listeners that call
 * activity handlers such as ll_fav, tv_add_bascket, Expand and iv_back. Some views are both fields
 * and click targets; others are only click targets and are held solely by this binding. Binding
 * must follow layout inflation, because a missing or wrongly typed id throws. unbind runs once: it
 * nulls every field and detaches every listener, and a repeat call throws.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_ShopProductSingle_ViewBinding implements Unbinder {
  private Act_ShopProductSingle target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including views the
   * activity has no field for.
   */
  private View viewLlFav;

  private View viewLlComment;

  private View viewLlExist;

  private View viewLlVote;

  private View viewAddBasket;

  private View viewButtonToggle;

  private View viewIvPacket;

  private View viewTryConnection;

  private View viewRetry;

  private View viewIvBack;

  @UiThread
  public Act_ShopProductSingle_ViewBinding(Act_ShopProductSingle target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShopProductSingle_ViewBinding(final Act_ShopProductSingle target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.cl_add_basket = Utils.findRequiredViewAsType(source, R.id.cl_add_basket, "field 'cl_add_basket'", ConstraintLayout.class);
    target.rv_attributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rv_attributes'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_fav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tv_fav'", CustomTextView.class);
    target.tv_exist = Utils.findRequiredViewAsType(source, R.id.tv_exist, "field 'tv_exist'", CustomTextView.class);
    // For a view that is both a field and a click target, the view is found once and then castView
    // checks it against LinearLayout, so a mismatched layout element fails here with the field's
    // name.
    view = Utils.findRequiredView(source, R.id.ll_fav, "field 'll_fav' and method 'll_fav'");
    target.ll_fav = Utils.castView(view, R.id.ll_fav, "field 'll_fav'", LinearLayout.class);
    viewLlFav = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap does not run ll_fav twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'll_comment'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_comment();
      }
    });
    // Each plain lookup is independent, so reordering these field bindings has no effect on the
    // others.
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", CustomTextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loadingIndicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomTextView.class);
    target.tv_title_offer_product = Utils.findRequiredViewAsType(source, R.id.tv_title_offer_product, "field 'tv_title_offer_product'", CustomTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", CustomTextView.class);
    target.rv_suggested = Utils.findRequiredViewAsType(source, R.id.rv_suggested, "field 'rv_suggested'", RecyclerView.class);
    // The llExist view's click calls sw_exist, a handler whose name differs from the field's.
    view = Utils.findRequiredView(source, R.id.llExist, "field 'llExist' and method 'sw_exist'");
    target.llExist = Utils.castView(view, R.id.llExist, "field 'llExist'", LinearLayout.class);
    viewLlExist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sw_exist();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vote, "field 'll_vote' and method 'll_vote'");
    target.ll_vote = Utils.castView(view, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
    viewLlVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vote();
      }
    });
    target.loading_exist = Utils.findRequiredViewAsType(source, R.id.loading_exist, "field 'loading_exist'", AVLoadingIndicatorView.class);
    // The field tvbutton_toggle is bound to the id tv_more_desc, so renaming either the field or
    // the id means changing this line as well.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvbutton_toggle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bascket, "field 'tv_add_bascket' and method 'tv_add_bascket'");
    target.tv_add_bascket = Utils.castView(view, R.id.tv_add_bascket, "field 'tv_add_bascket'", CustomTextView.class);
    viewAddBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_bascket();
      }
    });
    // The layout id llbutton_toggle fills the field button_toggle, and its click calls Expand.
    view = Utils.findRequiredView(source, R.id.llbutton_toggle, "field 'button_toggle' and method 'Expand'");
    target.button_toggle = Utils.castView(view, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    viewButtonToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Expand();
      }
    });
    target.ll_sizeAndColor = Utils.findRequiredViewAsType(source, R.id.ll_sizeAndColor, "field 'll_sizeAndColor'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.loading_addbasket = Utils.findRequiredViewAsType(source, R.id.loading_addbasket, "field 'loading_addbasket'", AVLoadingIndicatorView.class);
    // iv_packet is only a click target; the activity has no field for it, so viewIvPacket is the
    // only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_packet, "method 'iv_packet'");
    viewIvPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_packet();
      }
    });
    // Both tvAll_tryconnection and tvRetry call clicktvAll_tryconnection, so either button
    // triggers the same handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Like iv_packet, the back view has no activity field and is reachable only through
    // viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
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
    Act_ShopProductSingle target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads the bound fields finds null, so it
    // must not run after unbind.
    target.cl_add_basket = null;
    target.rv_attributes = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_fav = null;
    target.tv_exist = null;
    target.ll_fav = null;
    target.ll_comment = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.indicator = null;
    target.tv_name = null;
    target.tv_parent = null;
    target.rt_desc = null;
    target.loadingIndicator = null;
    target.tv_price = null;
    target.tv_title_offer_product = null;
    target.tvCount = null;
    target.rv_suggested = null;
    target.llExist = null;
    target.ll_vote = null;
    target.loading_exist = null;
    target.tvbutton_toggle = null;
    target.tv_add_bascket = null;
    target.button_toggle = null;
    target.ll_sizeAndColor = null;
    target.ll_desc = null;
    target.loading_addbasket = null;

    // The listeners capture the activity, so each one is removed from its held view before that
    // reference is dropped.
    viewLlFav.setOnClickListener(null);
    viewLlFav = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewLlExist.setOnClickListener(null);
    viewLlExist = null;
    viewLlVote.setOnClickListener(null);
    viewLlVote = null;
    viewAddBasket.setOnClickListener(null);
    viewAddBasket = null;
    viewButtonToggle.setOnClickListener(null);
    viewButtonToggle = null;
    viewIvPacket.setOnClickListener(null);
    viewIvPacket = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
