/*
 * Connects an ItemViewHolder to its row view. The constructor looks up the name text, the flag
 * image and the parent view by id, and unbind sets those fields back to null. findRequiredView
 * throws if an id is absent from the row layout.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class CountriesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CountriesAdapter.ItemViewHolder target;

    @UiThread
    public CountriesAdapter$ItemViewHolder_ViewBinding(CountriesAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.txtViewCountryName = Utils.findRequiredViewAsType(source, R.id.txtViewCountryName, "field 'txtViewCountryName'", TextView.class);
        target.imgViewFlag = Utils.findRequiredViewAsType(source, R.id.imgViewFlag, "field 'imgViewFlag'", ImageView.class);
        target.lnParent = Utils.findRequiredView(source, R.id.lnParent, "field 'lnParent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CountriesAdapter.ItemViewHolder target = this.target;
        // A second call to unbind throws, because the first call already dropped the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtViewCountryName = null;
        target.imgViewFlag = null;
        target.lnParent = null;
    }
}
