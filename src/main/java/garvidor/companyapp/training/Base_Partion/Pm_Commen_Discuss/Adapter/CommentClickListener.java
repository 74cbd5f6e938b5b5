/*
 * Routes a click to a static Adapter_Comment handler chosen by kind, with no row position
 * involved: 0 goes to onFirstClick, 1 to onSecondClick, and every other value to onOtherClick. One
 * class serves several buttons, and the kind fixed at construction tells them apart.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Comment adapter_comment;

    public CommentClickListener(Adapter_Comment adapter_comment, int kind) {
        this.kind = kind;
        this.adapter_comment = adapter_comment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Comment.onFirstClick(this.adapter_comment, view);
                return;
            case 1:
                Adapter_Comment.onSecondClick(this.adapter_comment, view);
                return;
            default:
                Adapter_Comment.onOtherClick(this.adapter_comment, view);
                return;
        }
    }
}
