/*
 * Sends a click on a list item to one of twelve static handlers on Adapter_List_File_New. The
 * choice depends on an action code, and the handler receives the adapter, the item position and
 * the clicked view. Both the code and the position are fixed when the listener is built. One class
 * can therefore serve many controls, with each instance bound to a single position and action.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;

// Shared per-item click listener; the action code selects which adapter handler runs for the position.
public final class FilePositionClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_List_File_New adapter;
    /**
     * The position is stored once, so the handler gets the index the item had when this listener
     * was made. If the list changes afterwards, this value is not updated.
     */
    public final int position;

    public FilePositionClickListener(final Adapter_List_File_New adapter, final int position, final int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 10 map in order to the first through eleventh handlers. For example, action 3
        // calls onFourthItemClick with the stored position.
        switch (action) {
            case 0:
                Adapter_List_File_New.onFirstItemClick(adapter, position, v);
                break;
            case 1:
                Adapter_List_File_New.onSecondItemClick(adapter, position, v);
                break;
            case 2:
                Adapter_List_File_New.onThirdItemClick(adapter, position, v);
                break;
            case 3:
                Adapter_List_File_New.onFourthItemClick(adapter, position, v);
                break;
            case 4:
                Adapter_List_File_New.onFifthItemClick(adapter, position, v);
                break;
            case 5:
                Adapter_List_File_New.onSixthItemClick(adapter, position, v);
                break;
            case 6:
                Adapter_List_File_New.onSeventhItemClick(adapter, position, v);
                break;
            case 7:
                Adapter_List_File_New.onEighthItemClick(adapter, position, v);
                break;
            case 8:
                Adapter_List_File_New.onNinthItemClick(adapter, position, v);
                break;
            case 9:
                Adapter_List_File_New.onTenthItemClick(adapter, position, v);
                break;
            case 10:
                Adapter_List_File_New.onEleventhItemClick(adapter, position, v);
                break;
            // Any code outside 0 to 10, including negative values and 11 or more, reaches
            // onDefaultItemClick.
            default:
                Adapter_List_File_New.onDefaultItemClick(adapter, position, v);
        }
    }
}
