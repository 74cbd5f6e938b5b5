/*
 * Looks up the views of one purchase-type row of Adapter_List_File_New by resource id and stores
 * them in the fields of a ViewHolderBuy, then clears those fields on request. The constructor
 * fills sixteen holder fields from the row's root view. unbind, from the ButterKnife Unbinder
 * interface, nulls the same sixteen fields and drops the holder. One instance serves one holder
 * and can be unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderBuy_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set to null by unbind, and that null is how a second unbind
     * call is detected.
     */
    private Adapter_List_File_New.ViewHolderBuy target;

    @UiThread
    public Adapter_List_File_New$ViewHolderBuy_ViewBinding(Adapter_List_File_New.ViewHolderBuy target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view found is not the given
        // class. The quoted text names the field in that error, so a layout without R.id.tv_price
        // fails here rather than later when the field is used.
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
        target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", CustomTextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", CustomTextView.class);
        target.rlClickBuy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rlClickBuy'", RelativeLayout.class);
        target.llNotPay = Utils.findRequiredViewAsType(source, R.id.ll_notPay, "field 'llNotPay'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        // Only viewMiddle is fetched as a plain View, so any view class carrying this id is
        // accepted.
        target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderBuy target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the holder before its fields are cleared.
        this.target = null;

        // Releases the holder's references to the row's views; each field set in the constructor
        // is nulled here.
        target.ivFile = null;
        target.tvPrice = null;
        target.tv_display_price = null;
        target.tvBuy = null;
        target.rlClickBuy = null;
        target.llNotPay = null;
        target.rl = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.llText = null;
        target.viewMiddle = null;
        target.rlContent = null;
        target.rvList = null;
        target.rlItem = null;
        target.rlRoot = null;
        target.tv_type_file = null;
    }
}
