/*
 * Links an Adapter_SearchTab.ViewHolder to a tab row's title, container and marker views, and
 * clears those references on unbind. A second unbind throws because the target is already null.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_SearchTab$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_SearchTab.ViewHolder target;

    @UiThread
    public Adapter_SearchTab$ViewHolder_ViewBinding(Adapter_SearchTab.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.title = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        viewHolder.cl_item = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
        // view_comment is found as a plain View with no cast, so a view of any type with that id
        // is accepted.
        viewHolder.view_comment = Utils.findRequiredView(view, R.id.view_comment, "field 'view_comment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_SearchTab.ViewHolder viewHolder = this.target;
        // Clearing the target first makes a later unbind fall through to the exception.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.title = null;
            viewHolder.cl_item = null;
            viewHolder.view_comment = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
