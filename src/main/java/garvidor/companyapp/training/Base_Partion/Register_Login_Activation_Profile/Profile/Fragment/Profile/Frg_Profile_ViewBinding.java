/*
 * Looks up the profile fragment's views in its root view, stores them on the fragment and attaches
 * its click handlers, then undoes all of it in unbind. Each required lookup throws if the id is
 * missing or the view has the wrong type, and the error message names the field or method that
 * needed it. Views that got a listener are also kept in this binding's own fields, so unbind can
 * detach the listeners after it has cleared the fragment's fields. unbind works once per binding;
 * a second call throws because target is already null.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Profile_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null state to detect a
     * repeated call.
     */
    private Frg_Profile target;
    /**
     * Holds clicked views separately because some of them, such as tvRetry and ivCancel_upload,
     * have no field on the fragment, and the fragment's fields are nulled before listeners are
     * removed.
     */
    private View view7f0a028a;
    private View view7f0a02c0;
    private View view7f0a02d8;
    private View view7f0a02f7;
    private View view7f0a05ec;
    private View view7f0a0644;
    private View view7f0a06b9;
    private View view7f0a0714;

    @UiThread
    public Frg_Profile_ViewBinding(final Frg_Profile frg_Profile, View view) {
        this.target = frg_Profile;
        frg_Profile.rlNoWifi = Utils.findRequiredViewAsType(view, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        frg_Profile.rlRetry = Utils.findRequiredViewAsType(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        frg_Profile.rlLoading = Utils.findRequiredViewAsType(view, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        // The field cl_main is bound to the id rl_main and cast to LinearLayout, so the bind fails
        // at once if that layout element is of another type.
        frg_Profile.cl_main = Utils.findRequiredViewAsType(view, R.id.rl_main, "field 'cl_main'", LinearLayout.class);
        // One lookup serves both the field and the listener; the description names both uses, so
        // an error for a missing id reports each of them.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_reagent_code, "field 'tv_reagent_code' and method 'onClickNumberPay'");
        frg_Profile.tv_reagent_code = Utils.castView(findRequiredView, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
        this.view7f0a0714 = findRequiredView;
        // Debouncing drops a second click that arrives before the first has been handled, so a
        // double tap does not call onClickNumberPay twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.onClickNumberPay();
            }
        });
        // iv_user and iv_insert_pic both route to photo_profile and pass the clicked view, so the
        // handler receives whichever one fired.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_user, "field 'ivProfile' and method 'photo_profile'");
        frg_Profile.ivProfile = Utils.castView(findRequiredView2, R.id.iv_user, "field 'ivProfile'", ImageView.class);
        this.view7f0a02f7 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.photo_profile(view2);
            }
        });
        frg_Profile.cp_progress = Utils.findRequiredViewAsType(view, R.id.cp_progress, "field 'cp_progress'", CircleProgress.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'iv_delete_pic'");
        frg_Profile.iv_delete_pic = Utils.castView(findRequiredView3, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
        this.view7f0a02c0 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.iv_delete_pic();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_insert_pic, "field 'iv_insert_pic' and method 'photo_profile'");
        frg_Profile.iv_insert_pic = Utils.castView(findRequiredView4, R.id.iv_insert_pic, "field 'iv_insert_pic'", ImageView.class);
        this.view7f0a02d8 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.photo_profile(view2);
            }
        });
        frg_Profile.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        frg_Profile.tv_gender = Utils.findRequiredViewAsType(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        frg_Profile.tv_family = Utils.findRequiredViewAsType(view, R.id.tv_family, "field 'tv_family'", TextView.class);
        frg_Profile.tv_phone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        frg_Profile.rlBgUpload = Utils.findRequiredViewAsType(view, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
        frg_Profile.rl_upload = Utils.findRequiredViewAsType(view, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
        frg_Profile.pv_uploadImage = Utils.findRequiredViewAsType(view, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
        frg_Profile.tv_progress_percentage = Utils.findRequiredViewAsType(view, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
        // Two separate views, tvAll_tryconnection and tvRetry, share the tvAll_tryconnection
        // handler; only this binding holds references to them.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        this.view7f0a05ec = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.tvAll_tryconnection(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tvRetry, "method 'tvAll_tryconnection'");
        this.view7f0a0644 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.tvAll_tryconnection(view2);
            }
        });
        // Cancelling an upload passes the tapped view, while tv_edit and iv_delete_pic call
        // handlers that take no argument.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
        this.view7f0a028a = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.onClickIvCancel_upload(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_edit, "method 'tv_edit'");
        this.view7f0a06b9 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                frg_Profile.tv_edit();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the fragment fields and listeners
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        Frg_Profile frg_Profile = this.target;
        if (frg_Profile != null) {
            // target is cleared first, so a repeated call falls through to the exception even if a
            // later step throws.
            this.target = null;
            frg_Profile.rlNoWifi = null;
            frg_Profile.rlRetry = null;
            frg_Profile.rlLoading = null;
            frg_Profile.cl_main = null;
            frg_Profile.tv_reagent_code = null;
            frg_Profile.ivProfile = null;
            frg_Profile.cp_progress = null;
            frg_Profile.iv_delete_pic = null;
            frg_Profile.iv_insert_pic = null;
            frg_Profile.tv_name = null;
            frg_Profile.tv_gender = null;
            frg_Profile.tv_family = null;
            frg_Profile.tv_phone = null;
            frg_Profile.rlBgUpload = null;
            frg_Profile.rl_upload = null;
            frg_Profile.pv_uploadImage = null;
            frg_Profile.tv_progress_percentage = null;
            // Removing each listener breaks the reference from the view, through the anonymous
            // listener, back to the fragment, so the fragment can be collected even if the views
            // outlive it.
            this.view7f0a0714.setOnClickListener(null);
            this.view7f0a0714 = null;
            this.view7f0a02f7.setOnClickListener(null);
            this.view7f0a02f7 = null;
            this.view7f0a02c0.setOnClickListener(null);
            this.view7f0a02c0 = null;
            this.view7f0a02d8.setOnClickListener(null);
            this.view7f0a02d8 = null;
            this.view7f0a05ec.setOnClickListener(null);
            this.view7f0a05ec = null;
            this.view7f0a0644.setOnClickListener(null);
            this.view7f0a0644 = null;
            this.view7f0a028a.setOnClickListener(null);
            this.view7f0a028a = null;
            this.view7f0a06b9.setOnClickListener(null);
            this.view7f0a06b9 = null;
            return;
        }
        // Reached only when unbind is called a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
