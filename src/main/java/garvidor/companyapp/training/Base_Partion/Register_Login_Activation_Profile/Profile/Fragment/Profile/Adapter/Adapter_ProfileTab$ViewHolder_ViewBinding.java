/*
 * Connects a profile tab's view holder to its item layout. The constructor looks up the title
 * text, the item container and the comment marker by id and stores them on the holder, and unbind
 * sets them back to null.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ProfileTab$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_ProfileTab.ViewHolder target;

    @UiThread
    public Adapter_ProfileTab$ViewHolder_ViewBinding(Adapter_ProfileTab.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // class, and uses the description string to name the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
        target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    }

    @CallSuper
    @Override
    public void unbind() {
        Adapter_ProfileTab.ViewHolder target = this.target;
        // Only one unbind per binding is allowed, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.cl_item = null;
        target.view_comment = null;
    }
}
