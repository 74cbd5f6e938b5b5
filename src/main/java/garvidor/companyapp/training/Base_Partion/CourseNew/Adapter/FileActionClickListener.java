/*
 * Routes a view click to one of three static handlers on Adapter_List_File_New, chosen by an
 * action code fixed at construction and passed the adapter and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;

// Shared click listener; the action code selects which adapter handler runs.
public final class FileActionClickListener implements View.OnClickListener{
    /**
     * 0 and 1 select their own handlers; any other value, such as 5 or -1, falls through to
     * onDefaultActionClick.
     */
    public final int action;
    public final Adapter_List_File_New adapter;

    public FileActionClickListener(final Adapter_List_File_New adapter, final int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The action code is final, so a given listener always calls the same handler.
        switch (this.action) {
            case 0:
                Adapter_List_File_New.onFirstActionClick(this.adapter, v);
                break;
            case 1:
                Adapter_List_File_New.onSecondActionClick(this.adapter, v);
                break;
            default:
                Adapter_List_File_New.onDefaultActionClick(adapter, v);
        }
    }
}
