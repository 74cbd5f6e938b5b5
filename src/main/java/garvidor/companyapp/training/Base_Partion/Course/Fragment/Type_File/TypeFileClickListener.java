/*
 * Dispatches a view click to one of Frg_Type_File's static handlers chosen by the mode fixed at
 * construction, passing the fragment and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.view.View;

public final class TypeFileClickListener implements View.OnClickListener {
    public final int mode;
    public final Frg_Type_File fragment;

    public TypeFileClickListener(Frg_Type_File fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Frg_Type_File.onClickMode0(this.fragment, v);
                return;
            case 1:
                Frg_Type_File.onClickMode1(this.fragment, v);
                return;
            // Any mode other than 0 or 1, negative values included, goes to onClickDefault.
            default:
                Frg_Type_File.onClickDefault(this.fragment, v);
                return;
        }
    }
}
