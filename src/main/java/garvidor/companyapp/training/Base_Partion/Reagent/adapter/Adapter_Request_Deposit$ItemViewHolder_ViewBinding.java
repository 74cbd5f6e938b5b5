/*
 * Connects the eight views of a deposit request row, including the status card and the details
 * container, to the matching fields of Adapter_Request_Deposit.ItemViewHolder. The holder
 * constructor triggers this through ButterKnife.bind, and unbind later nulls every field.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Request_Deposit$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Request_Deposit.ItemViewHolder target;

  @UiThread
  public Adapter_Request_Deposit$ItemViewHolder_ViewBinding(Adapter_Request_Deposit.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvShaba = Utils.findRequiredViewAsType(source, R.id.tvShaba, "field 'tvShaba'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // cvStatus is checked as a CardView so the adapter can call setCardBackgroundColor on it; any
    // other view type under this id throws here.
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    // llDetails is only shown or hidden, so it is looked up without a cast.
    target.llDetails = Utils.findRequiredView(source, R.id.llDetails, "field 'llDetails'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Request_Deposit.ItemViewHolder target = this.target;
    // Guards against a repeat call, since the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvDate = null;
    target.tvCardNumber = null;
    target.tvShaba = null;
    target.tvStatus = null;
    target.cvStatus = null;
    target.tvDetails = null;
    target.llDetails = null;
  }
}
