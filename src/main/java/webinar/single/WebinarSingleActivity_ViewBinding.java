/*
 * Binds the webinar detail screen's views to fields of WebinarSingleActivity and wires its click
 * views to the activity's handler methods. The constructor looks up every id under one root view,
 * casts each view to its declared type and assigns it to the activity, keeping the click views in
 * private fields. unbind reverses this: it nulls each activity field, removes each stored listener
 * and clears the target, so it can succeed once per binding and a second call throws. Every lookup
 * is required, so construction must come after the layout is in place.
 */
package webinar.single;

import CustomView.WebinarInfoView;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.sepehri.R;

/**
 * Holds the bound activity and the six click views so unbind can reach them again; target becomes
 * null once unbind has run.
 */
public class WebinarSingleActivity_ViewBinding implements Unbinder {
    private WebinarSingleActivity target;
    /**
     * These click views are kept only so their listeners can be removed in unbind; the listeners
     * capture the activity and would otherwise stay attached.
     */
    private View viewIvDiscuss;
    private View viewIvFav;
    private View viewIvBack;
    private View viewTvAllTryConnection;
    private View viewTvRetry;
    private View viewTvMoreResult;

    @UiThread
    public WebinarSingleActivity_ViewBinding(WebinarSingleActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // hierarchy; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebinarSingleActivity_ViewBinding(final WebinarSingleActivity target, View view) {
        // Stored for unbind; a non-null value is what marks this binding as still live.
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent, and the quoted
        // description names the field in that message; a view of another class fails the cast.
        target.rvList = Utils.findRequiredViewAsType(view, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(view, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(view, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(view, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
        target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rlLp_slider = Utils.findRequiredViewAsType(view, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        // Field names differ from ids here and on nearby lines, such as view_pager_slider for
        // mViewPager and tvexpandview for tvbutton_toggle, so renaming either side must be
        // mirrored in the lookup.
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.tvNotItem = Utils.findRequiredViewAsType(view, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(view, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvbutton_toggle = Utils.findRequiredViewAsType(view, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.button_toggle = Utils.findRequiredViewAsType(view, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(view, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        // A view that has both a field and a click handler is looked up once as a plain View and
        // cast separately for the field. The uncast reference is kept for unbind, and the
        // description names both the field and the method so an error points at both.
        View discussView = Utils.findRequiredView(view, R.id.ivDiscuss, "field 'ivDiscuss' and method 'ivDiscuss'");
        target.ivDiscuss = Utils.castView(discussView, R.id.ivDiscuss, "field 'ivDiscuss'", ImageView.class);
        this.viewIvDiscuss = discussView;
        // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself,
        // so a fast double tap calls the handler once; target is captured here, which is why
        // unbind must remove this listener.
        discussView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivDiscuss();
            }
        });
        target.rl_fav = Utils.findRequiredViewAsType(view, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // The id iv_fav fills the field iv_favorite, while the click handler is iv_fav().
        View favView = Utils.findRequiredView(view, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
        target.iv_favorite = Utils.castView(favView, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
        this.viewIvFav = favView;
        favView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.iv_fav();
            }
        });
        // The handler method is named Back, and the description string uses that same name.
        View backView = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'Back'");
        target.ivBack = Utils.castView(backView, R.id.ivBack, "field 'ivBack'", ImageView.class);
        this.viewIvBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Back();
            }
        });
        target.pb_favorite = Utils.findRequiredViewAsType(view, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlFree = Utils.findRequiredViewAsType(view, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.tv_name2 = Utils.findRequiredViewAsType(view, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.flName = Utils.findRequiredViewAsType(view, R.id.flName, "field 'flName'", FrameLayout.class);
        // Six WebinarInfoView rows are bound one after another; each id must be present in the
        // layout whatever its visibility, because the lookup is required.
        target.webinarInfoTeacher = Utils.findRequiredViewAsType(view, R.id.webinarInfoTeacher, "field 'webinarInfoTeacher'", WebinarInfoView.class);
        target.webinarInfoCat = Utils.findRequiredViewAsType(view, R.id.webinarInfoCat, "field 'webinarInfoCat'", WebinarInfoView.class);
        target.webinarInfoCapacity = Utils.findRequiredViewAsType(view, R.id.webinarInfoCapacity, "field 'webinarInfoCapacity'", WebinarInfoView.class);
        target.webinarInfoCount = Utils.findRequiredViewAsType(view, R.id.webinarInfoCount, "field 'webinarInfoCount'", WebinarInfoView.class);
        target.webinarInfoStatus = Utils.findRequiredViewAsType(view, R.id.webinarInfoStatus, "field 'webinarInfoStatus'", WebinarInfoView.class);
        target.webinarInfoLocation = Utils.findRequiredViewAsType(view, R.id.webinarInfoLocation, "field 'webinarInfoLocation'", WebinarInfoView.class);
        target.llMeeting = Utils.findRequiredViewAsType(view, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
        target.llBtnStart = Utils.findRequiredViewAsType(view, R.id.llBtnStart, "field 'llBtnStart'", LinearLayout.class);
        target.llFreeRezerve = Utils.findRequiredViewAsType(view, R.id.llFreeRezerve, "field 'llFreeRezerve'", LinearLayout.class);
        target.llListTickets = Utils.findRequiredViewAsType(view, R.id.llListTickets, "field 'llListTickets'", LinearLayout.class);
        target.llCountDowner = Utils.findRequiredViewAsType(view, R.id.llCountDowner, "field 'llCountDowner'", LinearLayout.class);
        target.llListUserResult = Utils.findRequiredViewAsType(view, R.id.llListUserResult, "field 'llListUserResult'", LinearLayout.class);
        target.rvListResult = Utils.findRequiredViewAsType(view, R.id.rvListResult, "field 'rvListResult'", RecyclerView.class);
        target.tvCounterRoz = Utils.findRequiredViewAsType(view, R.id.tvCounterRoz, "field 'tvCounterRoz'", TextView.class);
        target.tvCounterHours = Utils.findRequiredViewAsType(view, R.id.tvCounterHours, "field 'tvCounterHours'", TextView.class);
        target.tvCounterMin = Utils.findRequiredViewAsType(view, R.id.tvCounterMin, "field 'tvCounterMin'", TextView.class);
        target.tvCounterSec = Utils.findRequiredViewAsType(view, R.id.tvCounterSec, "field 'tvCounterSec'", TextView.class);
        target.tvFreeRezerve = Utils.findRequiredViewAsType(view, R.id.tvFreeRezerve, "field 'tvFreeRezerve'", TextView.class);
        target.llSectionInstagram = Utils.findRequiredViewAsType(view, R.id.llSectionInstagram, "field 'llSectionInstagram'", LinearLayout.class);
        target.tvInstagramLink = Utils.findRequiredViewAsType(view, R.id.tvInstagramLink, "field 'tvInstagramLink'", TextView.class);
        target.tvBtnStart = Utils.findRequiredViewAsType(view, R.id.tvBtnStart, "field 'tvBtnStart'", TextView.class);
        target.avlBtnStart = Utils.findRequiredViewAsType(view, R.id.avlBtnStart, "field 'avlBtnStart'", AVLoadingIndicatorView.class);
        target.rvListSuggestion = Utils.findRequiredViewAsType(view, R.id.rvListSuggestion, "field 'rvListSuggestion'", RecyclerView.class);
        target.llListSuggestion = Utils.findRequiredViewAsType(view, R.id.llListSuggestion, "field 'llListSuggestion'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        target.llLoading = Utils.findRequiredViewAsType(view, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        // These two are bound as plain View with no cast, so any widget class under these ids
        // satisfies the binding.
        target.llArchive = Utils.findRequiredView(view, R.id.llArchive, "field 'llArchive'");
        target.ivBgArchive = Utils.findRequiredView(view, R.id.ivBgArchive, "field 'ivBgArchive'");
        // A click-only view: no activity field receives it, so this private field is its only
        // reference for removing the listener later.
        View tryConnectionView = Utils.findRequiredView(view, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        this.viewTvAllTryConnection = tryConnectionView;
        tryConnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicktvAll_tryconnection();
            }
        });
        // tvRetry is wired to the same clicktvAll_tryconnection handler as tvAll_tryconnection, so
        // both retry controls run one path.
        View retryView = Utils.findRequiredView(view, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        this.viewTvRetry = retryView;
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clicktvAll_tryconnection();
            }
        });
        // tvMoreResult is also click-only and calls the activity method of the same name.
        View moreResultView = Utils.findRequiredView(view, R.id.tvMoreResult, "method 'tvMoreResult'");
        this.viewTvMoreResult = moreResultView;
        moreResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tvMoreResult();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's fields can still
        // be nulled after the binding drops its own reference.
        WebinarSingleActivity target = this.target;
        if (target != null) {
            // Clearing target first makes a repeated unbind reach the IllegalStateException below
            // instead of touching click views that are already null.
            this.target = null;
            // Nulling each field frees the views for collection; any later use of them in the
            // activity then fails with NullPointerException instead of acting on stale views.
            target.rvList = null;
            target.rlNoWifi = null;
            target.rlLoading = null;
            target.rlRetry = null;
            target.rlMain = null;
            target.indicator = null;
            target.rlLp_slider = null;
            target.mViewPager = null;
            target.tvNotItem = null;
            target.pv_loadingbt = null;
            target.tvbutton_toggle = null;
            target.button_toggle = null;
            target.ll_desc = null;
            target.ivDiscuss = null;
            target.rl_fav = null;
            target.iv_favorite = null;
            target.ivBack = null;
            target.pb_favorite = null;
            target.tv_title = null;
            target.rlFree = null;
            target.toolbar_layout = null;
            target.tv_name2 = null;
            target.flName = null;
            target.webinarInfoTeacher = null;
            target.webinarInfoCat = null;
            target.webinarInfoCapacity = null;
            target.webinarInfoCount = null;
            target.webinarInfoStatus = null;
            target.webinarInfoLocation = null;
            target.llMeeting = null;
            target.llBtnStart = null;
            target.llFreeRezerve = null;
            target.llListTickets = null;
            target.llCountDowner = null;
            target.llListUserResult = null;
            target.rvListResult = null;
            target.tvCounterRoz = null;
            target.tvCounterHours = null;
            target.tvCounterMin = null;
            target.tvCounterSec = null;
            target.tvFreeRezerve = null;
            target.llSectionInstagram = null;
            target.tvInstagramLink = null;
            target.tvBtnStart = null;
            target.avlBtnStart = null;
            target.rvListSuggestion = null;
            target.llListSuggestion = null;
            target.webView = null;
            target.llLoading = null;
            target.llArchive = null;
            target.ivBgArchive = null;
            // Listeners are removed before the references are dropped; the anonymous listeners
            // hold the activity, so leaving them on views would keep it reachable from the view
            // tree.
            this.viewIvDiscuss.setOnClickListener(null);
            this.viewIvDiscuss = null;
            this.viewIvFav.setOnClickListener(null);
            this.viewIvFav = null;
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewTvAllTryConnection.setOnClickListener(null);
            this.viewTvAllTryConnection = null;
            this.viewTvRetry.setOnClickListener(null);
            this.viewTvRetry = null;
            this.viewTvMoreResult.setOnClickListener(null);
            this.viewTvMoreResult = null;
            return;
        }
        // Reached only when target is already null, which means unbind has already run on this
        // instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
