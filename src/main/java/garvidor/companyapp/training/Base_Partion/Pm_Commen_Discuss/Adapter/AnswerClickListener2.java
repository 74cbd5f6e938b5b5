/*
 * Click listener that routes a tap to one of three static Adapter_Support_Answer handlers, chosen
 * by the action code fixed at construction, and passes them the adapter and the tapped view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class AnswerClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final Adapter_Support_Answer value;

    public AnswerClickListener2(Adapter_Support_Answer value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 select dismissDialog and closeDialog; any other code, negatives included,
        // reaches openLogin.
        switch (action) {
            case 0:
                Adapter_Support_Answer.dismissDialog(this.value, view);
                break;
            case 1:
                Adapter_Support_Answer.closeDialog(this.value, view);
                break;
            default:
                Adapter_Support_Answer.openLogin(this.value, view);
        }
    }
}
