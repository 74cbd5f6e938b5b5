/*
 * Connects Frg_MyPayments to its inflated layout when ButterKnife.bind runs. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it. It also wires the
 * tvAll_tryconnection and tvRetry views to the fragment's tvAll_tryconnection handler. unbind
 * reverses this by nulling the fields and removing both click listeners, and it may be called only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.view.View;
import android.widget.LinearLayout;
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

public class Frg_MyPayments_ViewBinding implements Unbinder {
    private Frg_MyPayments target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View tvAllTryconnectionView;
    private View tvRetryView;

    @UiThread
    public Frg_MyPayments_ViewBinding(final Frg_MyPayments frg, View source) {
        this.target = frg;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a mismatched layout fails at bind time rather than later.
        frg.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        frg.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        frg.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        frg.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        frg.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
        frg.ll_title_table = Utils.findRequiredViewAsType(source, R.id.ll_title_table, "field 'll_title_table'", LinearLayout.class);
        frg.rv_mypayment = Utils.findRequiredViewAsType(source, R.id.rv_mypayment, "field 'rv_mypayment'", RecyclerView.class);
        frg.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tvAllTryconnectionView = view;
        // A debouncing listener drops rapid repeat clicks, so a double tap starts only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                frg.tvAll_tryconnection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                frg.tvAll_tryconnection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_MyPayments frg = this.target;
        // A second unbind throws, because target is set to null just below.
        if (frg == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        frg.rlNoWifi = null;
        frg.rlRetry = null;
        frg.rlLoading = null;
        frg.pv_loadingbt = null;
        frg.rl_list = null;
        frg.ll_title_table = null;
        frg.rv_mypayment = null;
        frg.tvNotItem = null;

        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
    }
}
