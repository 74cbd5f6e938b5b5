/*
 * Links an Adapter_Search.ViewHolder to the views of an inflated search-result row, and later
 * releases them. The constructor finds six required views by id, casts each one to its declared
 * type and stores it on the holder. unbind sets those fields and the stored target to null. unbind
 * can succeed only once, because a second call finds the target already cleared and throws.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Search$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set in the constructor and set to null by unbind, and that
     * null is how a repeated unbind is detected.
     */
    private Adapter_Search.ViewHolder target;

    @UiThread
    public Adapter_Search$ViewHolder_ViewBinding(Adapter_Search.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws an exception that names the quoted field if the id is
        // missing or the view has another type, so the row layout must contain all six ids with
        // these types.
        viewHolder.iv_train = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_trains_AllTrains, "field 'iv_train'", ImageView.class);
        viewHolder.tv_title = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
        viewHolder.tv_category = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_category'", TextView.class);
        viewHolder.tv_price_item_trains_allTrains = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_price_item_trains_allTrains, "field 'tv_price_item_trains_allTrains'", TextView.class);
        viewHolder.tv_display_price = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        viewHolder.click_item = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.click_item, "field 'click_item'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Search.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.iv_train = null;
            viewHolder.tv_title = null;
            viewHolder.tv_category = null;
            viewHolder.tv_price_item_trains_allTrains = null;
            viewHolder.tv_display_price = null;
            viewHolder.click_item = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
