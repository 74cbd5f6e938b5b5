/*
 * Fills the view fields of Adapter_Free_Files.ItemViewHolder from an inflated row by id, and
 * releases them again on unbind. A holder therefore refers to row views only between the two
 * calls.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Free_Files$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Free_Files.ItemViewHolder target;

    @UiThread
    public Adapter_Free_Files$ItemViewHolder_ViewBinding(Adapter_Free_Files.ItemViewHolder target,
            View source) {
        this.target = target;

        // Three fields (clItem, root, cl_shadow) are ConstraintLayout containers, so the row
        // layout must use that class for those ids or the typed lookup fails.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.cl_shadow = Utils.findRequiredViewAsType(source, R.id.cl_shadow, "field 'cl_shadow'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once: target is nulled before the fields are cleared, and any later
        // call throws IllegalStateException.
        Adapter_Free_Files.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the holder drop its references to the row's views.
        target.image = null;
        target.tv_name = null;
        target.clItem = null;
        target.root = null;
        target.iv_play = null;
        target.cl_shadow = null;
    }
}
