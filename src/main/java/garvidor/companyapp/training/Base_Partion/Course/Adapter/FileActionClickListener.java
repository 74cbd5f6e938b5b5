/*
 * Ties a fixed Adapter_List_File1 and row position to a click, and on click forwards them with the
 * clicked view to one of eight static Adapter_List_File1 handlers picked by action. All three
 * values are final and captured at construction, so position is passed exactly as it was then.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;

public final class FileActionClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_List_File1 fileAdapter;
    public final int position;

    public FileActionClickListener(Adapter_List_File1 adapter, int position, int action) {
        this.action = action;
        this.fileAdapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Adapter_List_File1.onItemClick(fileAdapter, position, v);
                break;
            case 1:
                Adapter_List_File1.onBuyClick(fileAdapter, position, v);
                break;
            case 2:
                Adapter_List_File1.onLockClick(fileAdapter, position, v);
                break;
            case 3:
                Adapter_List_File1.onOnlineClick(fileAdapter, position, v);
                break;
            case 4:
                Adapter_List_File1.onDownloadClick(fileAdapter, position, v);
                break;
            case 5:
                Adapter_List_File1.onDownloadedOnlineClick(fileAdapter, position, v);
                break;
            case 6:
                Adapter_List_File1.onDownloadedItemClick(fileAdapter, position, v);
                break;
            // Any action other than 0 to 6, including negative values, reaches the favorite
            // handler.
            default:
                Adapter_List_File1.onFavoriteClick(fileAdapter, position, v);
                break;
        }
    }
}
