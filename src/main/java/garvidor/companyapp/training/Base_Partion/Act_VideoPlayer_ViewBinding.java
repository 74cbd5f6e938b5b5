/*
 * Wires Act_VideoPlayer's views and click handlers from a root view, and undoes this in unbind.
 * The constructor looks up each required view by id and assigns it to the activity's fields. Each
 * of the four clickable views gets a DebouncingOnClickListener that forwards to the matching
 * activity method, and those views are kept so their listeners can be removed later. unbind nulls
 * the target first, so a second call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private Act_VideoPlayer target;

  /**
   * These four references exist only so unbind can detach the click listeners.
   */
  private View viewScreen;

  private View viewPlay;

  private View viewFav;

  private View viewBack;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // Using the window's decor view as the root lets ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'fl_video' and method 'onClickScreen'");
    target.fl_video = Utils.castView(view, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
    viewScreen = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap runs
    // onClickScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreen(p0);
      }
    });
    target.sv_video = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'sv_video'", SurfaceView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.ll_controls = Utils.findRequiredViewAsType(source, R.id.ll_controls, "field 'll_controls'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClickPlay'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'onClickFav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFav(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tv_currenttime, "field 'tv_currenttime'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tv_finaltime, "field 'tv_finaltime'", TextView.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", SeekBar.class);
    // iv_back has no field in the activity, so it is looked up only to attach onClickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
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
    Act_VideoPlayer target = this.target;
    // Clearing target before anything else makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views once unbound.
    target.fl_video = null;
    target.sv_video = null;
    target.pb_loading = null;
    target.ll_controls = null;
    target.iv_play = null;
    target.iv_fav = null;
    target.tv_name = null;
    target.tv_currenttime = null;
    target.tv_finaltime = null;
    target.sb_progress = null;

    // Removing the listeners drops their references to target.
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
