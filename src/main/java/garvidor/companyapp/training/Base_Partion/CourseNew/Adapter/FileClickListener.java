/*
 * Routes a click on a file list row to one of two static handlers on the adapter, passing the
 * adapter, row position and holder fixed when the listener was created.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileClickListener implements View.OnClickListener {


    public final int type;

    public final Adapter_List_File_New adapter;

    public final int position;

    public final RecyclerView.ViewHolder holder;

    public FileClickListener(Adapter_List_File_New adapter, int position, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 reaches handleItemClick; every other value, including negatives, goes to
        // handleAlternateClick.
        switch (this.type) {
            case 0:
                Adapter_List_File_New.handleItemClick(this.adapter, this.position, this.holder, view);
                return;
            default:
                Adapter_List_File_New.handleAlternateClick(this.adapter, this.position, this.holder, view);
                return;
        }
    }
}
