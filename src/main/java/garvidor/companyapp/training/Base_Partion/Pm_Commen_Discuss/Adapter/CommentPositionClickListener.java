/*
 * Dispatches a click to a static Adapter_Comment handler along with the position fixed at
 * construction: kind 0 calls onFirstItemClick, 1 onSecondItemClick, and any other value
 * onOtherItemClick. Because the position is stored rather than looked up on click, a listener made
 * for one row keeps that index until a new listener replaces it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class CommentPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Comment adapter_comment;
    public final int position;

    public CommentPositionClickListener(Adapter_Comment adapter_comment, int position, int kind) {
        this.kind = kind;
        this.adapter_comment = adapter_comment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Comment.onFirstItemClick(this.adapter_comment, this.position, view);
                return;
            case 1:
                Adapter_Comment.onSecondItemClick(this.adapter_comment, this.position, view);
                return;
            default:
                Adapter_Comment.onOtherItemClick(this.adapter_comment, this.position, view);
                return;
        }
    }
}
