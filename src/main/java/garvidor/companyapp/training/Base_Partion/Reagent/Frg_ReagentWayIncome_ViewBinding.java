/*
 * Connects the fragment's tvRoleIncome field to its TextView in the inflated layout when
 * constructed, and clears that reference again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_ReagentWayIncome_ViewBinding implements Unbinder {
    private Frg_ReagentWayIncome target;

    @UiThread
    public Frg_ReagentWayIncome_ViewBinding(Frg_ReagentWayIncome target, View source) {
        this.target = target;

        target.tvRoleIncome = Utils.findRequiredViewAsType(source, R.id.tvRoleIncome, "field 'tvRoleIncome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_ReagentWayIncome target = this.target;
        // A second unbind finds target already null and throws here, so each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRoleIncome = null;
    }
}
