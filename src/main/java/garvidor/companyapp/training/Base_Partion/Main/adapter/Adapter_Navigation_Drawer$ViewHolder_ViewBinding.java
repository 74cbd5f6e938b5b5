/*
 * Connects the view fields of Adapter_Navigation_Drawer.ViewHolder to the views of an inflated
 * drawer row by id, and clears them on unbind. The holder's listener field is not touched here;
 * its constructor sets it.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Navigation_Drawer.ViewHolder target;

    @UiThread
    public Adapter_Navigation_Drawer$ViewHolder_ViewBinding(Adapter_Navigation_Drawer.ViewHolder target,
            View source) {
        this.target = target;

        target.ivIcone = Utils.findRequiredViewAsType(source, R.id.iv_icone, "field 'ivIcone'", ImageView.class);
        target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
        // The title uses the app's CustomTextView and the section uses ExpandableLayout, so the
        // row layout must declare those exact classes for these ids or the typed lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
        target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item, "field 'rlMainItem'", RelativeLayout.class);
        // This nested RecyclerView is the one that onBindViewHolder fills with a fresh sub-item
        // adapter.
        target.rvNavigationDrawerSubItem = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer_subItem, "field 'rvNavigationDrawerSubItem'", RecyclerView.class);
        target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandable_layout'", ExpandableLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields makes any second unbind throw IllegalStateException.
        Adapter_Navigation_Drawer.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcone = null;
        target.iv_expand = null;
        target.tvTitle = null;
        target.rlMainItem = null;
        target.rvNavigationDrawerSubItem = null;
        target.expandable_layout = null;
    }
}
