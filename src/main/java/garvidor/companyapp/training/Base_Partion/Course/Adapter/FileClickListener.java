/*
 * Forwards a click with the clicked view to Adapter_List_File1.onPrimaryClick when action is 0 and
 * to onSecondaryClick for any other value; unlike the other listeners, it carries no position.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;

public final class FileClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_List_File1 fileAdapter;

    public FileClickListener(Adapter_List_File1 adapter, int action) {
        this.action = action;
        this.fileAdapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Adapter_List_File1.onPrimaryClick(fileAdapter, v);
                break;
            default:
                Adapter_List_File1.onSecondaryClick(fileAdapter, v);
                break;
        }
    }
}
