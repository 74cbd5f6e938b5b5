/*
 * ButterKnife binding for Dialog_vote_product. It looks up the dialog_vote views by id, assigns
 * them to the activity's fields, and wires tvSubmit and ivBack clicks to the activity's handler
 * methods. unbind clears those fields and listeners and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_vote_product_ViewBinding implements Unbinder {
  private Dialog_vote_product target;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public Dialog_vote_product_ViewBinding(Dialog_vote_product target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding happens. onCreate does this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_vote_product_ViewBinding(final Dialog_vote_product target, View source) {
    this.target = target;

    View view;
    // tvSubmit is both a bound field and a click source, so the raw view is kept for removing its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled,
    // which limits duplicate vote submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    // ivBack is bound only as a click source, with no field, and its listener passes the clicked
    // view to back.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_vote_product target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;
    target.edtContent = null;

    // Removing the listeners drops the references from the views back to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
