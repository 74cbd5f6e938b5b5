/*
 * ButterKnife binding for the single-course activity. The constructor looks up each layout view by
 * id, stores it in the activity's fields and wires click listeners to the activity's handler
 * methods. Views that get a listener are also kept here so unbind can detach them. unbind reverses
 * all of this and may run only once per binding; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import CustomView.BtnViewTypeFile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

public class Act_Course_Single_New_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private Act_Course_Single_New target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners; views without
   * listeners are not stored here.
   */
  private View tvDiscussView;
  private View ivFavView;
  private View tvQuizsView;
  private View ivBackView;
  private View tvAllTryconnectionView;
  private View tvRetryView;

  @UiThread
  public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, quoting the field description. A view removed from the layout therefore fails
    // here at bind time rather than later as a null field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // Field and id names differ here and below (mViewPager to view_pager_slider, tvNotItem to
    // tvNoitem, tvbutton_toggle to tvexpandview), so search by id when tracing a layout view.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    // ll_desc and rlQuizs are looked up as plain View, so no type check applies to them.
    target.ll_desc = Utils.findRequiredView(source, R.id.ll_desc, "field 'll_desc'");
    // This view both fills tv_Discuss and gets a click handler, so it is looked up first and cast
    // second.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "field 'tv_Discuss' and method 'tv_Discuss'");
    target.tv_Discuss = Utils.castView(view, R.id.tv_Discuss, "field 'tv_Discuss'", TextView.class);
    tvDiscussView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread runs its
    // posted re-enable, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.bvPdf = Utils.findRequiredViewAsType(source, R.id.bvPdf, "field 'bvPdf'", BtnViewTypeFile.class);
    target.bvImage = Utils.findRequiredViewAsType(source, R.id.bvImage, "field 'bvImage'", BtnViewTypeFile.class);
    target.bvVideo = Utils.findRequiredViewAsType(source, R.id.bvVideo, "field 'bvVideo'", BtnViewTypeFile.class);
    target.bvVoice = Utils.findRequiredViewAsType(source, R.id.bvVoice, "field 'bvVoice'", BtnViewTypeFile.class);
    target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
    view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
    target.tvQuizs = view;
    tvQuizsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvQuizs();
      }
    });
    // iv_back has no matching field; it is looked up only to attach the Back handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the no-connection and
    // retry panels share one retry path.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Course_Single_New target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_payment = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_Discuss = null;
    target.rl_Discuss = null;
    target.rl_fav = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_payment = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.tv_title_train = null;
    target.webView = null;
    target.llLoading = null;
    target.bvPdf = null;
    target.bvImage = null;
    target.bvVideo = null;
    target.bvVoice = null;
    target.rlQuizs = null;
    target.tvQuizs = null;

    // Each anonymous listener holds a reference to target, so the listeners are removed before the
    // view references are cleared.
    tvDiscussView.setOnClickListener(null);
    tvDiscussView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    tvQuizsView.setOnClickListener(null);
    tvQuizsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
