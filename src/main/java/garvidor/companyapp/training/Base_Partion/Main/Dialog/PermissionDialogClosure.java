/*
 * Click listener that dismisses its assigned PermissionDialog; the field must be set before a
 * click.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

class PermissionDialogClosure implements View.OnClickListener {

    public PermissionDialog permissionDialog;

    @Override
    public void onClick(View v) {
        permissionDialog.dialog.dismiss();
    }
}
