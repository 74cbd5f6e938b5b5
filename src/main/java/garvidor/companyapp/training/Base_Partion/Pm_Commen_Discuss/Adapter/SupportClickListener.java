/*
 * Tap handler for Adapter_Support that stores the adapter and an action code. On click it calls
 * one of the adapter's three static dialog handlers with the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class SupportClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Adapter_Support value;

    public SupportClickListener(Adapter_Support adapter, int actionType) {
        this.action = actionType;
        this.value = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly; any other code runs dismissDialogAfterAction.
        switch (action) {
            case 0:
                Adapter_Support.dismissDialogAfterCancel(this.value, view);
                break;
            case 1:
                Adapter_Support.dismissDialogAndLogin(this.value, view);
                break;
            default:
                Adapter_Support.dismissDialogAfterAction(this.value, view);
        }
    }
}
