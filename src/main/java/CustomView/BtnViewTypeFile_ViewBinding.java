/*
 * Connects BtnViewTypeFile's @BindView fields to views in its layout and clears them again.
 * ButterKnife.bind finds this class by the target's name plus _ViewBinding, looks each id up under
 * the source view and writes the result straight into the target's public fields. unbind nulls
 * those fields once and refuses a second call.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.sepehri.R;

public class BtnViewTypeFile_ViewBinding implements Unbinder {
    private BtnViewTypeFile target;

    @UiThread
    public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target) {
        // With one argument, the target view is itself the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public BtnViewTypeFile_ViewBinding(BtnViewTypeFile target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, using the field description in the message;
        // the AsType variants below also check the view's class.
        target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
        target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnViewTypeFile target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind fails at once
        // with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBadge = null;
        target.ivIcon = null;
        target.ivBg = null;
        target.tvTitle = null;
        target.llItem = null;
        target.llOnClick = null;
    }
}
