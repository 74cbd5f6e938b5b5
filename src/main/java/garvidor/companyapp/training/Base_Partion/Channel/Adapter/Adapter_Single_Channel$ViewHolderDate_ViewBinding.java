/*
 * Binds the views of a date row onto an Adapter_Single_Channel.ViewHolderDate and later releases
 * them. The constructor looks up a title TextView, a nested RecyclerView and a plain View by id
 * under the row's root and stores each in the holder. unbind may run once afterwards; it clears
 * the same three fields and the stored holder.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderDate_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor. unbind sets it back to null, and that null is what exposes
     * a second unbind call.
     */
    private Adapter_Single_Channel.ViewHolderDate target;

    @UiThread
    public Adapter_Single_Channel$ViewHolderDate_ViewBinding(Adapter_Single_Channel.ViewHolderDate viewHolderDate, View view) {
        this.target = viewHolderDate;
        viewHolderDate.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolderDate.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolderDate.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderDate viewHolderDate = this.target;
        if (viewHolderDate != null) {
            this.target = null;
            viewHolderDate.tvTitle = null;
            viewHolderDate.rv_list = null;
            viewHolderDate.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
