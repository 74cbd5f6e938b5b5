/*
 * Looks up the three views of one list row by id when a holder is built, failing with an error
 * that names the field if a view is absent or has another type. Unbind sets the same fields back
 * to null and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Introduce$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_List_Introduce.ItemViewHolder target;

    @UiThread
    public Adapter_List_Introduce$ItemViewHolder_ViewBinding(Adapter_List_Introduce.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_phoneuser = Utils.findRequiredViewAsType(source, R.id.tv_phoneuser, "field 'tv_phoneuser'", TextView.class);
        target.tv_nameuser = Utils.findRequiredViewAsType(source, R.id.tv_nameuser, "field 'tv_nameuser'", TextView.class);
        target.rl_ban = Utils.findRequiredViewAsType(source, R.id.rl_ban, "field 'rl_ban'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before clearing the views makes a second
        // unbind throw instead of running again.
        Adapter_List_Introduce.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phoneuser = null;
        target.tv_nameuser = null;
        target.rl_ban = null;
    }
}
