/*
 * Fills Adapter_blog.ViewHolder's view fields from a row view and clears them again on unbind. The
 * constructor looks up each id in source, and each lookup fails if the view is missing or has
 * another type. unbind nulls the same fields and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_blog$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_blog.ViewHolder target;

    @UiThread
    public Adapter_blog$ViewHolder_ViewBinding(Adapter_blog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if item_blog lacks the id, so the layout must contain all
        // four views.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Adapter_blog.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.cl_main = null;
    }
}
