/*
 * Routes a click to one of three static Adapter_Answer handlers chosen by kind: 0 goes to
 * onFirstItemClick, 1 to onSecondItemClick, and any other value, negative ones included, to
 * onOtherItemClick. The adapter and position are fixed when the listener is made, so the handler
 * gets the row index from that moment, not one recomputed at click time.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_Answer adapter_answer;
    public final int position;

    public AnswerClickListener(Adapter_Answer adapter_answer, int position, int kind) {
        this.kind = kind;
        this.adapter_answer = adapter_answer;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_Answer.onFirstItemClick(this.adapter_answer, this.position, view);
                return;
            case 1:
                Adapter_Answer.onSecondItemClick(this.adapter_answer, this.position, view);
                return;
            default:
                Adapter_Answer.onOtherItemClick(this.adapter_answer, this.position, view);
                return;
        }
    }
}
