/*
 * Passes a click, together with the stored position and row holder, to Adapter_Discuss: kind 0
 * goes to onFirstHolderClick and every other value to onOtherHolderClick. Unlike the position-only
 * listeners, it also hands over the ItemViewHolder given at construction, so the handler receives
 * that row's views directly instead of looking them up.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Discuss adapter_discuss;
    public final int position;
    public final Adapter_Discuss.ItemViewHolder holder;

    public DiscussHolderClickListener(Adapter_Discuss adapter_discuss, int position, Adapter_Discuss.ItemViewHolder itemViewHolder, int kind) {
        this.kind = kind;
        this.adapter_discuss = adapter_discuss;
        this.position = position;
        this.holder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Discuss.onFirstHolderClick(this.adapter_discuss, this.position, this.holder, view);
                return;
            default:
                Adapter_Discuss.onOtherHolderClick(this.adapter_discuss, this.position, this.holder, view);
                return;
        }
    }
}
