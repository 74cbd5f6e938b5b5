/*
 * Routes a click to a static Adapter_Discuss handler chosen by kind, with no row position
 * involved: 0 goes to onFirstClick, 1 to onSecondClick, and every other value to onOtherClick. The
 * adapter and kind are fixed at construction and never change afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Discuss adapter_discuss;

    public DiscussClickListener(Adapter_Discuss adapter_discuss, int kind) {
        this.kind = kind;
        this.adapter_discuss = adapter_discuss;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Discuss.onFirstClick(this.adapter_discuss, view);
                return;
            case 1:
                Adapter_Discuss.onSecondClick(this.adapter_discuss, view);
                return;
            default:
                Adapter_Discuss.onOtherClick(this.adapter_discuss, view);
                return;
        }
    }
}
