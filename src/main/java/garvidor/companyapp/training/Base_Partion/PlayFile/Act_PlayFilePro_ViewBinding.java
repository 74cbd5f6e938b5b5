/*
 * Connects Act_PlayFilePro's view fields and click handlers to its layout. Each view is looked up
 * by id as required, and every click is routed through a DebouncingOnClickListener into a method
 * on the activity. Several views share one handler: three call tvSpeed, three call tv_timer, two
 * each call onClickPlay, tvSinglePlay, tv_driving, ivPlayeFile_backward and ivPlayeFile_forward.
 * Each clickable view is also kept in a private view field so unbind can detach its listener.
 * unbind then nulls every bound activity field, and it can run only once.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_PlayFilePro_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private Act_PlayFilePro target;

    /**
     * The view fields below hold each clickable view, including the ones with no field on the
     * activity, such as next, preview and backward. Without them, unbind could not reach those
     * views to remove their listeners.
     */
    private View viewTvClose;

    private View viewImgClose;

    private View viewImgPlaystop;

    private View viewIvback;

    private View viewTvSinglePlay;

    private View viewTvSpd;

    private View viewTvSpeed;

    private View viewTvTimer;

    private View viewTvSleep;

    private View viewIvTimer;

    private View viewIvSpeed;

    private View viewIvDriving;

    private View viewTvDriving;

    private View viewIvSinglePlay;

    private View viewImgPlaystop2;

    private View viewNext;

    private View viewCloseSleep;

    private View viewPreview;

    private View viewBackward;

    private View viewBackward2;

    private View viewForward;

    private View viewForward2;

    private View viewTvFavList;

    /**
     * Uses the activity's decor view as the search root. The content view must already be set, or
     * the required lookups fail with an exception.
     */
    @UiThread
    public Act_PlayFilePro_ViewBinding(Act_PlayFilePro target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_PlayFilePro_ViewBinding(final Act_PlayFilePro target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a listener, so the same object
        // gets both.
        View view;
        // Field names and ids need not match: rv_media is bound to rvPlayeFile_media. The quoted
        // string names the field only for the error message when the lookup fails.
        target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
        target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
        target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", CustomTextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        // The two-step findRequiredView then castView keeps the untyped View for the listener
        // while the activity gets the typed field.
        view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
        target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", CustomTextView.class);
        viewTvClose = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a quick second tap on any bound view is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closetv(v);
            }
        });
        target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", CustomTextView.class);
        target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", CustomTextView.class);
        // tv_currenttime is bound to the id tvPlayeFile_firstTime, while tvPlayeFile_firstTime2
        // keeps its own id name.
        target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", CustomTextView.class);
        // This view, bound as img_close, calls close(v), whereas ivback below calls back(v); these
        // are two separate handlers.
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
        target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
        // img_playstop and img_playstop2 both call onClickPlay and pass the clicked view, so the
        // handler receives whichever of the two was tapped.
        view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
        target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
        viewImgPlaystop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlay(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
        target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
        viewIvback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
        target.tvPauseRepeat = Utils.findRequiredViewAsType(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", CustomTextView.class);
        // tvSinglePlay and ivSinglePlay both call tvSinglePlay() with no argument, so the handler
        // cannot tell which of them was tapped.
        view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
        target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", CustomTextView.class);
        viewTvSinglePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSinglePlay();
            }
        });
        target.tvAllPlay = Utils.findRequiredViewAsType(source, R.id.tvAllPlay, "field 'tvAllPlay'", CustomTextView.class);
        // tv_spd, tvSpeed and iv_speed all lead to tvSpeed(v).
        view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
        target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
        viewTvSpd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSpeed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
        target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        viewTvSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSpeed(v);
            }
        });
        // tv_timer, tv_sleep and iv_timer all lead to tv_timer(v), so the sleep label works as a
        // second entry point to the same timer handler.
        view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
        target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
        viewTvTimer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_timer(v);
            }
        });
        target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
        target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
        viewTvSleep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_timer(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
        target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
        viewIvTimer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_timer(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
        target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
        viewIvSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSpeed(v);
            }
        });
        // iv_driving and tv_driving both call tv_driving() with no argument.
        view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_driving'");
        target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
        viewIvDriving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_driving();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_driving'");
        target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
        viewTvDriving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_driving();
            }
        });
        // These three layouts and iv_file are bound as fields only and get no click listener.
        target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
        target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
        target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
        target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
        viewIvSinglePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSinglePlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
        target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
        viewImgPlaystop2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlay(v);
            }
        });
        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
        // This view has a handler but no field on the activity, so viewNext is its only reference.
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNext(v);
            }
        });
        // Handler-only as well; its method takes no argument.
        view = Utils.findRequiredView(source, R.id.iv_close_sleep, "method 'iv_close_sleep'");
        viewCloseSleep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_close_sleep();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
        viewPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPreview(v);
            }
        });
        // ivPlayeFile_backward and ivPlayeFile_backward2 share one handler; the two forward views
        // below are paired the same way.
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
        viewBackward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPlayeFile_backward();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward2, "method 'ivPlayeFile_backward'");
        viewBackward2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPlayeFile_backward();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
        viewForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPlayeFile_forward();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward2, "method 'ivPlayeFile_forward'");
        viewForward2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPlayeFile_forward();
            }
        });
        // Only the tap target for tv_fav_list is bound here; rl_fav_list above is a separate field
        // with no listener.
        view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
        viewTvFavList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_fav_list();
            }
        });
    }

    /**
     * Checks the target first, clears the activity's fields, then detaches every listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        Act_PlayFilePro target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call always hits the exception above.
        this.target = null;

        target.rv_media = null;
        target.rl_fav_list = null;
        target.tv_name = null;
        target.tv_coursename = null;
        target.ll_top = null;
        target.tv_close = null;
        target.tv_finaltime = null;
        target.tvPlayeFile_firstTime2 = null;
        target.tv_currenttime = null;
        target.img_close = null;
        target.img_playstop = null;
        target.ivback = null;
        target.waveView = null;
        target.tvPauseRepeat = null;
        target.tvSinglePlay = null;
        target.tvAllPlay = null;
        target.tv_spd = null;
        target.tvSpeed = null;
        target.tv_timer = null;
        target.rl_sleep = null;
        target.tv_sleep = null;
        target.iv_timer = null;
        target.iv_speed = null;
        target.iv_driving = null;
        target.tv_driving = null;
        target.llpublish = null;
        target.cl_progress = null;
        target.llIcon = null;
        target.ivSinglePlay = null;
        target.img_playstop2 = null;
        target.iv_file = null;

        // Each anonymous listener captures target. Removing the listeners stops the views from
        // holding the activity after unbind.
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
        viewImgPlaystop.setOnClickListener(null);
        viewImgPlaystop = null;
        viewIvback.setOnClickListener(null);
        viewIvback = null;
        viewTvSinglePlay.setOnClickListener(null);
        viewTvSinglePlay = null;
        viewTvSpd.setOnClickListener(null);
        viewTvSpd = null;
        viewTvSpeed.setOnClickListener(null);
        viewTvSpeed = null;
        viewTvTimer.setOnClickListener(null);
        viewTvTimer = null;
        viewTvSleep.setOnClickListener(null);
        viewTvSleep = null;
        viewIvTimer.setOnClickListener(null);
        viewIvTimer = null;
        viewIvSpeed.setOnClickListener(null);
        viewIvSpeed = null;
        viewIvDriving.setOnClickListener(null);
        viewIvDriving = null;
        viewTvDriving.setOnClickListener(null);
        viewTvDriving = null;
        viewIvSinglePlay.setOnClickListener(null);
        viewIvSinglePlay = null;
        viewImgPlaystop2.setOnClickListener(null);
        viewImgPlaystop2 = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCloseSleep.setOnClickListener(null);
        viewCloseSleep = null;
        viewPreview.setOnClickListener(null);
        viewPreview = null;
        viewBackward.setOnClickListener(null);
        viewBackward = null;
        viewBackward2.setOnClickListener(null);
        viewBackward2 = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewForward2.setOnClickListener(null);
        viewForward2 = null;
        viewTvFavList.setOnClickListener(null);
        viewTvFavList = null;
    }
}
