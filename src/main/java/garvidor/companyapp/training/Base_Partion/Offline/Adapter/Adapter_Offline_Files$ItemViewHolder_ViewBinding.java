/*
 * Finds the nine views of an Adapter_Offline_Files row inside its root view and stores them on the
 * holder. These are the item container, delete, file and play icons, the play container, and the
 * title, free, time and play texts. unbind sets every one of those fields back to null. Each
 * lookup requires the id to be present in the row layout with the stated view type.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Offline_Files$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Offline_Files.ItemViewHolder target;

    /**
     * source is the inflated row root. A missing id or a mismatched type throws an exception
     * naming the quoted field, so a layout change that drops any of these views fails on the first
     * inflation.
     */
    @UiThread
    public Adapter_Offline_Files$ItemViewHolder_ViewBinding(Adapter_Offline_Files.ItemViewHolder target, View source) {
        this.target = target;

        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Offline_Files.ItemViewHolder target = this.target;
        // target is cleared before the fields are, so a second unbind throws rather than nulling
        // the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.iv_delete = null;
        target.iv_file = null;
        target.iv_play = null;
        target.rl_play = null;
        target.tv_title = null;
        target.tv_free = null;
        target.tv_time = null;
        target.tv_play = null;
    }
}
