/*
 * Connects the view fields of Adapter_Navigation_Drawer_Sub_Item.ViewHolder to the views of an
 * inflated sub-item row by id, and clears them on unbind. The holder's listener field is left
 * alone.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Navigation_Drawer_Sub_Item.ViewHolder target;

    @UiThread
    public Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding(
            Adapter_Navigation_Drawer_Sub_Item.ViewHolder target, View source) {
        this.target = target;

        // In the row layout, tvTitle and tvContent must be CustomTextView and cl_parent must be a
        // ConstraintLayout, or the typed lookup throws. The divider is a plain TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
        target.h_line = Utils.findRequiredViewAsType(source, R.id.h_line, "field 'h_line'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", CustomTextView.class);
        target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first means a second unbind throws instead of clearing the fields twice.
        Adapter_Navigation_Drawer_Sub_Item.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.h_line = null;
        target.tvContent = null;
        target.cl_parent = null;
    }
}
