/*
 * Wires the reagent fragment to its layout. The constructor looks up eighteen required views into
 * the fragment's fields and attaches debounced click listeners to eight views, each calling a
 * fragment handler method; unbind reverses both steps. The private View fields exist so unbind can
 * reach the clicked views again and detach their listeners, since each listener captures target.
 * The constructor needs a source view whose hierarchy holds every listed id, and unbind may be
 * called only once.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Reagent_ViewBinding implements Unbinder {
    private Frg_Reagent target;

    /**
     * Kept for unbind, which detaches each listener; tvSubmitView is the same object as
     * target.tvSubmit.
     */
    private View tvSubmitView;
    private View tvHistoryRequestView;
    private View tvListRequestView;
    private View tvMaxFillView;
    private View tvAllTryconnectionView;
    private View tvRetryView;
    private View ivCopyView;
    private View ivShareView;

    @UiThread
    public Frg_Reagent_ViewBinding(final Frg_Reagent target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException if the id is missing from
        // source or the view has another class; the quoted string goes into that message.
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rvListHistory = Utils.findRequiredViewAsType(source, R.id.rvListHistory, "field 'rvListHistory'", RecyclerView.class);
        target.rvListBestSeller = Utils.findRequiredViewAsType(source, R.id.rvListBestSeller, "field 'rvListBestSeller'", RecyclerView.class);
        target.tvTitleFormRequest = Utils.findRequiredViewAsType(source, R.id.tvTitleFormRequest, "field 'tvTitleFormRequest'", TextView.class);
        target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tvRemainingAmount, "field 'tvRemainingAmount'", TextView.class);
        target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tvAmountPaid, "field 'tvAmountPaid'", TextView.class);
        target.tvTotalAmountIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountIncome, "field 'tvTotalAmountIncome'", TextView.class);
        target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
        target.edtShaba = Utils.findRequiredViewAsType(source, R.id.edtShaba, "field 'edtShaba'", EditText.class);
        target.edtPriceRequest = Utils.findRequiredViewAsType(source, R.id.edtPriceRequest, "field 'edtPriceRequest'", EditText.class);
		// findRequiredView returns a plain View and checks only that the id exists, so no class
		// check is done for these fields.
		target.llDetailsIncome = Utils.findRequiredView(source, R.id.llDetailsIncome, "field 'llDetailsIncome'");
        target.llBestSeller = Utils.findRequiredView(source, R.id.llBestSeller, "field 'llBestSeller'");
        // tvSubmit is bound both as a field and as a click target, so the same view is stored in
        // target.tvSubmit and in tvSubmitView.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
        target.tvSubmit = view;
        tvSubmitView = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // is released on the next main-thread pass, so a fast double tap calls tvSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSubmit();
            }
        });
        target.AVLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'AVLoading'");
		target.tvReagentCode = Utils.findRequiredViewAsType(source, R.id.tvReagentCode, "field 'tvReagentCode'", TextView.class);
		target.tvIncomeWay = Utils.findRequiredViewAsType(source, R.id.tvIncomeWay, "field 'tvIncomeWay'", TextView.class);
        // Bound as a click target only, so the fragment gets no field for this view; the same
        // holds for the remaining listened views.
        view = Utils.findRequiredView(source, R.id.tvHistoryRequest, "method 'tvHistoryRequest'");
        tvHistoryRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvHistoryRequest();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvListRequest, "method 'tvListRequest'");
        tvListRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvListRequest();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMaxFill, "method 'tvMaxFill'");
        tvMaxFillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvMaxFill();
            }
        });
        // tvAll_tryconnection and tvRetry both lead to clicktvAll_tryconnection, so either control
        // runs the same fragment handler.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tvAllTryconnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
        ivCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCopy();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShare'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only ivShare passes the clicked view on to its handler; every other handler
                // takes no arguments.
                target.ivShare(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Reagent target = this.target;
        // Calling unbind a second time throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eighteen fields set in the constructor, so the fragment stops referencing
        // views of the old layout; reading them afterwards gives null.
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rvListHistory = null;
        target.rvListBestSeller = null;
        target.tvTitleFormRequest = null;
        target.tvRemainingAmount = null;
        target.tvAmountPaid = null;
        target.tvTotalAmountIncome = null;
        target.edtCardNumber = null;
        target.edtShaba = null;
        target.edtPriceRequest = null;
		target.llDetailsIncome = null;
        target.llBestSeller = null;
        target.tvSubmit = null;
        target.AVLoading = null;
        target.tvReagentCode = null;
        target.tvIncomeWay = null;

        // Removing each listener drops the anonymous class that captured target, so these views no
        // longer keep the fragment reachable.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvHistoryRequestView.setOnClickListener(null);
        tvHistoryRequestView = null;
        tvListRequestView.setOnClickListener(null);
        tvListRequestView = null;
        tvMaxFillView.setOnClickListener(null);
        tvMaxFillView = null;
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
