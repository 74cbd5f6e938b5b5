/*
 * Binds the views of a locked-file row of Adapter_List_File_New into a ViewHolderLock and clears
 * them later. The constructor looks up thirteen ids in the row's root view. Besides the title,
 * time, type and container views, these include tvPrice and a download container with its label.
 * unbind nulls the same thirteen fields and releases the holder. It throws if called again.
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

public class Adapter_List_File_New$ViewHolderLock_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private Adapter_List_File_New.ViewHolderLock target;

    @UiThread
    public Adapter_List_File_New$ViewHolderLock_ViewBinding(Adapter_List_File_New.ViewHolderLock target, View source) {
        this.target = target;
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        // viewMiddle is the one view taken as a plain View, with no class requirement.
        target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
        // rl_download and tv_download are the only download views here; this holder binds no
        // online, favourite or delete views.
        target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderLock target = this.target;
        // A second unbind call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the thirteen fields assigned above is nulled, so the holder no longer points at
        // the row's views.
        target.ivFile = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.llText = null;
        target.viewMiddle = null;
        target.rlContent = null;
        target.rvList = null;
        target.rlItem = null;
        target.rlRoot = null;
        target.tv_type_file = null;
        target.rl_download = null;
        target.tv_download = null;
    }
}
