/*
 * Binds the three row views of Adapter_Hashtags_All.ItemViewHolder by id from an inflated row and
 * later releases them. The constructor must run before the holder's fields are read, and unbind
 * may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Hashtags_All$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Hashtags_All.ItemViewHolder target;

    @UiThread
    public Adapter_Hashtags_All$ItemViewHolder_ViewBinding(Adapter_Hashtags_All.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // a different type.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.cl_Recruitment_click = Utils.findRequiredViewAsType(source, R.id.cl_Recruitment_click, "field 'cl_Recruitment_click'", RelativeLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Hashtags_All.ItemViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.cl_Recruitment_click = null;
        target.root = null;
    }
}
