/*
 * Connects the Act_Course_Single screen to its layout using ButterKnife. The constructor looks up
 * each required view by resource id and stores it in a field of the activity. It also attaches
 * debounced click listeners that forward to the activity's handler methods. The activity's content
 * must already be in place, because every lookup is required: a missing id or a view of the wrong
 * class throws during construction. Views that carry a listener are also kept in this object's own
 * fields. This lets unbind detach their listeners later, clear the activity's view fields and drop
 * the activity reference; it can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

/**
 * Holds the activity only between construction and unbind; a null target is how unbind recognises
 * that the bindings were already cleared.
 */
public class Act_Course_Single_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, which is the only place it changes
   * after construction.
   */
  private Act_Course_Single target;

  /**
   * Each of these view fields keeps a view whose click listener was set in the constructor,
   * including several views the activity has no field for. This lets unbind remove every listener
   * without going through the activity.
   */
  private View viewTvDescription;

  private View viewTvVideo;

  private View viewTvVoice;

  private View viewTvPdf;

  private View viewTvDownload;

  private View viewTvDownloadPdf;

  private View viewTvDownloadVoice;

  private View viewIvScreenRotate;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  private View viewTvPlay;

  private View viewTvPlayVoice;

  private View viewTvPlayPdf;

  private View viewTvOnline;

  private View viewTvOnlineDl;

  private View viewTvFavfile;

  private View viewTvFavfileFullScreen;

  @UiThread
  public Act_Course_Single_ViewBinding(Act_Course_Single target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window hierarchy. Calling this before the activity's layout is set up makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_ViewBinding(final Act_Course_Single target, View source) {
    // Lookups run in order, and each one can throw. A failure part-way leaves the activity fields
    // assigned before that point already set, while later fields stay unassigned.
    this.target = target;

    // Reused for every view that needs a listener; each value is copied into its own view field
    // before the next lookup overwrites this local.
    View view;
    target.view_description = Utils.findRequiredView(source, R.id.view_description, "field 'view_description'");
    // The description string appears in the error message if the id is absent; castView then
    // checks the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tv_description' and method 'tv_description'");
    target.tv_description = Utils.castView(view, R.id.tv_description, "field 'tv_description'", TextView.class);
    viewTvDescription = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after a previous debounced click. Rapid repeated taps therefore reach the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, unlike the download, online, favourite, retry and back
        // handlers below, which take no argument.
        target.tv_description(v);
      }
    });
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'tv_video'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    viewTvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_video(v);
      }
    });
    target.view_voice = Utils.findRequiredView(source, R.id.view_voice, "field 'view_voice'");
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tv_voice' and method 'tv_voice'");
    target.tv_voice = Utils.castView(view, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    viewTvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_voice(v);
      }
    });
    target.view_Pdf = Utils.findRequiredView(source, R.id.view_Pdf, "field 'view_Pdf'");
    view = Utils.findRequiredView(source, R.id.tv_Pdf, "field 'tv_Pdf' and method 'tv_Pdf'");
    target.tv_Pdf = Utils.castView(view, R.id.tv_Pdf, "field 'tv_Pdf'", TextView.class);
    viewTvPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_Pdf(v);
      }
    });
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", CoordinatorLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The field mViewPager is filled from the id view_pager_slider; the description string names
    // the field, so a failure message mentions mViewPager rather than the id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // pager must be a NonSwipeableViewPager, a separate view from the ViewPager slider bound just
    // above.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
    // The LinearLayout field ll_downloaded is filled from the id rl_downloaded, so that view must
    // be a LinearLayout in the layout or the type check throws.
    target.ll_downloaded = Utils.findRequiredViewAsType(source, R.id.rl_downloaded, "field 'll_downloaded'", LinearLayout.class);
    target.ll_not_download = Utils.findRequiredViewAsType(source, R.id.ll_not_download, "field 'll_not_download'", LinearLayout.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rlVoice, "field 'rlVoice'", RelativeLayout.class);
    target.rl_downloaded_voice = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_voice, "field 'rl_downloaded_voice'", RelativeLayout.class);
    target.ll_not_download_voice = Utils.findRequiredViewAsType(source, R.id.ll_not_download_voice, "field 'll_not_download_voice'", LinearLayout.class);
    target.rlPdf = Utils.findRequiredViewAsType(source, R.id.rlPdf, "field 'rlPdf'", RelativeLayout.class);
    target.rl_downloaded_pdf = Utils.findRequiredViewAsType(source, R.id.rl_downloaded_pdf, "field 'rl_downloaded_pdf'", RelativeLayout.class);
    target.ll_not_download_pdf = Utils.findRequiredViewAsType(source, R.id.ll_not_download_pdf, "field 'll_not_download_pdf'", LinearLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    // tv_download() takes no view argument, so the activity cannot tell which button was pressed.
    // All six of tv_download, tv_download_pdf, tv_download_voice, tv_play, tv_play_voice and
    // tv_play_pdf call this same method.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'tv_download'");
    // Requires a CustomTextView, not just a TextView, because the activity field is declared with
    // that type.
    target.tv_download = Utils.castView(view, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    // The description names method 'tv_download' because this view is wired to the same handler as
    // tv_download.
    view = Utils.findRequiredView(source, R.id.tv_download_pdf, "field 'tv_download_pdf' and method 'tv_download'");
    target.tv_download_pdf = Utils.castView(view, R.id.tv_download_pdf, "field 'tv_download_pdf'", CustomTextView.class);
    viewTvDownloadPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_voice, "field 'tv_download_voice' and method 'tv_download'");
    target.tv_download_voice = Utils.castView(view, R.id.tv_download_voice, "field 'tv_download_voice'", CustomTextView.class);
    viewTvDownloadVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    target.iv_shadowpdf = Utils.findRequiredViewAsType(source, R.id.iv_shadowpdf, "field 'iv_shadowpdf'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.iv_shadowvoice = Utils.findRequiredViewAsType(source, R.id.iv_shadowvoice, "field 'iv_shadowvoice'", ImageView.class);
    target.iv_cover_Pdf = Utils.findRequiredViewAsType(source, R.id.iv_cover_Pdf, "field 'iv_cover_Pdf'", ImageView.class);
    target.iv_cover_voice = Utils.findRequiredViewAsType(source, R.id.iv_cover_voice, "field 'iv_cover_voice'", ImageView.class);
    target.rl_pdf_color = Utils.findRequiredViewAsType(source, R.id.rl_pdf_color, "field 'rl_pdf_color'", RelativeLayout.class);
    target.rl_voice_color = Utils.findRequiredViewAsType(source, R.id.rl_voice_color, "field 'rl_voice_color'", RelativeLayout.class);
    target.rl_video_color = Utils.findRequiredViewAsType(source, R.id.rl_video_color, "field 'rl_video_color'", RelativeLayout.class);
    target.rl_dec = Utils.findRequiredViewAsType(source, R.id.rl_dec, "field 'rl_dec'", RelativeLayout.class);
    // Both a field and a listener are bound here; screen_rotate also takes no argument.
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "field 'iv_screen_rotate' and method 'screen_rotate'");
    target.iv_screen_rotate = Utils.castView(view, R.id.iv_screen_rotate, "field 'iv_screen_rotate'", ImageView.class);
    viewIvScreenRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screen_rotate();
      }
    });
    target.rl_favfile_fullScreen = Utils.findRequiredViewAsType(source, R.id.rl_favfile_fullScreen, "field 'rl_favfile_fullScreen'", RelativeLayout.class);
    target.main_media_frame = Utils.findRequiredViewAsType(source, R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
    target.rl_online_play = Utils.findRequiredViewAsType(source, R.id.rl_online_play, "field 'rl_online_play'", RelativeLayout.class);
    target.rl_online_play_dl = Utils.findRequiredViewAsType(source, R.id.rl_online_play_dl, "field 'rl_online_play_dl'", RelativeLayout.class);
    // Bound for its click only: the activity has no field for this view, so the reference lives
    // only in viewTvAllTryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button shares clicktvAll_tryconnection with the try-connection button above, so
    // both run the same handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // The back handler is bound without an activity field, like the other method-only views that
    // follow.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The three play views carry no activity field and route to tv_download, the same method as
    // the download buttons.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'tv_download'");
    viewTvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_voice, "method 'tv_download'");
    viewTvPlayVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_pdf, "method 'tv_download'");
    viewTvPlayPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_download();
      }
    });
    // tv_online and tv_online_dl both call tv_online(), so the handler runs the same code for
    // either view.
    view = Utils.findRequiredView(source, R.id.tv_online, "method 'tv_online'");
    viewTvOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_dl, "method 'tv_online'");
    viewTvOnlineDl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_online();
      }
    });
    // tv_favfile and tv_favfile_fullScreen both call tv_favfile(); the activity separately holds
    // their containers rl_favfile and rl_favfile_fullScreen.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    viewTvFavfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_favfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favfile_fullScreen, "method 'tv_favfile'");
    viewTvFavfileFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_favfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Course_Single target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so even if a later step throws, this binding still counts as
    // cleared and a repeat call throws.
    this.target = null;

    // Nulls the same activity fields the constructor assigned, in the same order, so the activity
    // no longer references these views.
    target.view_description = null;
    target.tv_description = null;
    target.rl_favfile = null;
    target.view_video = null;
    target.tv_video = null;
    target.view_voice = null;
    target.tv_voice = null;
    target.view_Pdf = null;
    target.tv_Pdf = null;
    target.cl_Main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.indicator = null;
    target.pager = null;
    target.toolbar_layout = null;
    target.rl_Main = null;
    target.rlVideo = null;
    target.ll_downloaded = null;
    target.ll_not_download = null;
    target.rlVoice = null;
    target.rl_downloaded_voice = null;
    target.ll_not_download_voice = null;
    target.rlPdf = null;
    target.rl_downloaded_pdf = null;
    target.ll_not_download_pdf = null;
    target.tvWait = null;
    target.tv_download = null;
    target.tv_download_pdf = null;
    target.tv_download_voice = null;
    target.iv_shadowpdf = null;
    target.iv_cover = null;
    target.iv_shadow = null;
    target.iv_shadowvoice = null;
    target.iv_cover_Pdf = null;
    target.iv_cover_voice = null;
    target.rl_pdf_color = null;
    target.rl_voice_color = null;
    target.rl_video_color = null;
    target.rl_dec = null;
    target.iv_screen_rotate = null;
    target.rl_favfile_fullScreen = null;
    target.main_media_frame = null;
    target.rl_online_play = null;
    target.rl_online_play_dl = null;

    // Each anonymous listener captured the target activity, so removing it from the view drops
    // that reference before the view field is cleared. Any new listener added in the constructor
    // needs a matching pair of lines here.
    viewTvDescription.setOnClickListener(null);
    viewTvDescription = null;
    viewTvVideo.setOnClickListener(null);
    viewTvVideo = null;
    viewTvVoice.setOnClickListener(null);
    viewTvVoice = null;
    viewTvPdf.setOnClickListener(null);
    viewTvPdf = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewTvDownloadPdf.setOnClickListener(null);
    viewTvDownloadPdf = null;
    viewTvDownloadVoice.setOnClickListener(null);
    viewTvDownloadVoice = null;
    viewIvScreenRotate.setOnClickListener(null);
    viewIvScreenRotate = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPlay.setOnClickListener(null);
    viewTvPlay = null;
    viewTvPlayVoice.setOnClickListener(null);
    viewTvPlayVoice = null;
    viewTvPlayPdf.setOnClickListener(null);
    viewTvPlayPdf = null;
    viewTvOnline.setOnClickListener(null);
    viewTvOnline = null;
    viewTvOnlineDl.setOnClickListener(null);
    viewTvOnlineDl = null;
    viewTvFavfile.setOnClickListener(null);
    viewTvFavfile = null;
    viewTvFavfileFullScreen.setOnClickListener(null);
    viewTvFavfileFullScreen = null;
  }
}
