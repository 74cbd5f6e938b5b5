/*
 * Sends a click on a favourite-file row to the adapter with the row position and the clicked view.
 * Mode 0 calls onRowClick, and any other mode calls onShowClick.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;

public final class FileFavClickListener implements View.OnClickListener {
    public final int mode, position;
    public final Adapter_File_Fav adapter;
    public FileFavClickListener(Adapter_File_Fav adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                adapter.onRowClick(position, v);
                break;
            default:
                adapter.onShowClick(position, v);
                break;
        }
    }
}
