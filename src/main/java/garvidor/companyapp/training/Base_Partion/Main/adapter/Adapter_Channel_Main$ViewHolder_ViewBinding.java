/*
 * Connects the four view fields of Adapter_Channel_Main.ViewHolder to the views of an inflated row
 * by id, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Channel_Main$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Channel_Main.ViewHolder target;

    @UiThread
    public Adapter_Channel_Main$ViewHolder_ViewBinding(Adapter_Channel_Main.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, so the
        // layout and the field types must match.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second unbind throws instead of running twice.
        Adapter_Channel_Main.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_name = null;
        target.tv_count = null;
        target.rl_click = null;
    }
}
