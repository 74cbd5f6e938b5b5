/*
 * Routes a click on a file row to the static onFileClick handler of one of three adapter classes.
 * It passes along the file name, path and list position captured when the listener was built. The
 * type value picks the adapter class, and the stored adapter is cast to that class only when the
 * click arrives.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Base_Partion.Course.Adapter.Adapter_List_File1;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;

public final class FileClickListener implements android.view.View.OnClickListener {
    public final Object adapter;
    public final String name;
    public final int position;
    public final String path;

    // Selects which adapter type this listener calls
    public final int type;

    /**
     * The caller must pass a type that matches the adapter's class, since onClick casts by type
     * and a mismatch throws ClassCastException at click time.
     */
    public FileClickListener(RecyclerView.Adapter adapter, String name, int position, String path, int type) {
        this.type = type;
        this.adapter = adapter;
        this.name = name;
        this.position = position;
        this.path = path;
    }

    /**
     * Fixes type to 0, so the click always reaches Adapter_Single_Channel.
     */
    public FileClickListener(Adapter_Single_Channel channel, String name, String path, int position) {
        this.type = 0;
        this.adapter = channel;
        this.name = name;
        this.path = path;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onFileClick((Adapter_Single_Channel) this.adapter, this.name, this.path, this.position, view);
                return;
            case 1:
                Adapter_List_File1.onFileClick((Adapter_List_File1) this.adapter, this.name, this.position, this.path, view);
                return;
            default:
                // Any type other than 0 or 1 lands here.
                Adapter_List_File_New.onFileClick((Adapter_List_File_New) this.adapter, this.name, this.position, this.path, view);
                return;
        }
    }
}
