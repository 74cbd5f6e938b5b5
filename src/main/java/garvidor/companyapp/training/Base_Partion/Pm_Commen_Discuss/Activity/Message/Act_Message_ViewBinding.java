/*
 * Connects Act_Message's @BindView fields and @OnClick methods to views found in a layout, and
 * undoes both in unbind. The constructor looks up each required view by id and attaches click
 * listeners. The three view fields keep the clicked views so that unbind can detach their
 * listeners.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Message_ViewBinding implements Unbinder {
    private Act_Message target;

    private View view7f0a02ad;

    private View view7f0a05ec;

    private View view7f0a0644;

    @UiThread
    public Act_Message_ViewBinding(Act_Message target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Message_ViewBinding(final Act_Message target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
        view7f0a02ad = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // on back fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivback();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view7f0a05ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        // Both the no-network button and the retry button call tvAll_tryconnection, so either one
        // reloads from page 1.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view7f0a0644 = view;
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
        Act_Message target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.rlMain = null;
        target.rvList = null;
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.tvNoitem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.tv_title = null;

        // Removing the listeners stops the views from holding the activity through their handlers.
        view7f0a02ad.setOnClickListener(null);
        view7f0a02ad = null;
        view7f0a05ec.setOnClickListener(null);
        view7f0a05ec = null;
        view7f0a0644.setOnClickListener(null);
        view7f0a0644 = null;
    }
}
