/*
 * Selects among four static Adapter_Discuss handlers by kind, passing the adapter, the stored
 * position and the clicked view: 0 calls onFirstItemClick, 1 onSecondItemClick, 2
 * onThirdItemClick, and any other value onOtherItemClick. The position is the one given when the
 * listener was built, so only installing a new listener changes the index a click reports.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Discuss adapter_discuss;
    public final int position;

    public DiscussPositionClickListener(Adapter_Discuss adapter_discuss, int position, int kind) {
        this.kind = kind;
        this.adapter_discuss = adapter_discuss;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Discuss.onFirstItemClick(this.adapter_discuss, this.position, view);
                return;
            case 1:
                Adapter_Discuss.onSecondItemClick(this.adapter_discuss, this.position, view);
                return;
            case 2:
                Adapter_Discuss.onThirdItemClick(this.adapter_discuss, this.position, view);
                return;
            default:
                Adapter_Discuss.onOtherItemClick(this.adapter_discuss, this.position, view);
                return;
        }
    }
}
