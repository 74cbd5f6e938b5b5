/*
 * Shows a list of downloadable files in a RecyclerView, one row per Obj_File, with name, training
 * name, size and a status badge. The caller supplies the list through setData, and the adapter
 * reads it directly without copying it. Each bound row gets a click listener. If
 * Global.NetworkConnection reports a connection and the file's status is 0, 1 or 3, it opens
 * Dialog_Clickdl for a result. Otherwise a toast is shown when offline, and nothing happens for
 * status 2.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Dialog.Dialog_Clickdl;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_List_Download extends RecyclerView.Adapter {

    /**
     * Null until setData is called, so setData must come before the adapter is attached;
     * getItemCount and clear read it directly.
     */
    private List<Obj_File> listinfo;
    /**
     * Must be an Activity for row clicks, since the click handler casts it to start the dialog for
     * a result.
     */
    private Context contInst;
    private int padding_bit;

    public Adapter_List_Download(Context contInst) {
        this.contInst = contInst;
        padding_bit = contInst.getResources().getDimensionPixelSize(R.dimen.padding_bit);
    }

    public void clear() {
        // Empties the caller's own list in place, because setData keeps the reference rather than
        // a copy; it does not notify the RecyclerView.
        listinfo.clear();
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as an ItemViewHolder, so this check passes
        // for all rows.
        if (holder instanceof ItemViewHolder) {


            // Status selects the badge text and background: 0 orange, 1 gray, 2 green with the
            // done text, 3 the green button background. Any other value leaves the badge as the
            // recycled holder last showed it.
            switch (listinfo.get(position).getStatus()) {

                case 0:
                    ((ItemViewHolder) holder).statusDl.setText(contInst.getResources().getString(R.string.safe_download_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(contInst.getResources().getDrawable(R.drawable.btn_orange_low_radius));
                    break;
                case 1:
                    ((ItemViewHolder) holder).statusDl.setText(contInst.getResources().getString(R.string.stop_do_downlaod_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(contInst.getResources().getDrawable(R.drawable.btn_gray_low_radius));
                    break;
                case 2:
                    ((ItemViewHolder) holder).statusDl.setText(contInst.getResources().getString(R.string.download_done_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(contInst.getResources().getDrawable(R.drawable.btn_green_low_radius));
                    break;
                case 3:
                    ((ItemViewHolder) holder).statusDl.setText(contInst.getResources().getString(R.string.keep_download_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(contInst.getResources().getDrawable(R.drawable.bg_btn_green));
                    break;
            }




            ((ItemViewHolder) holder).nameNews.setText(listinfo.get(position).getName());
            ((ItemViewHolder) holder).descNews.setText(listinfo.get(position).getName_train());
            // The size is stored as a string and parsed as a long byte count. A non-numeric or
            // empty value throws NumberFormatException during binding.
            String sizeFile = Global.humanReadableByteCount(Long.parseLong((listinfo.get(position).getSize())), false);
            ((ItemViewHolder) holder).sizeNews.setText(sizeFile);

            ((ItemViewHolder) holder).rl_view_media.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //**Start Code Check Network Connection**//

                    boolean connection = Global.NetworkConnection(contInst);

                    if (connection) {

                        // Statuses 0, 1 and 3 all launch the same dialog with the same three
                        // extras. Status 2 and any other value fall through with no action.
                        if (listinfo.get(position).getStatus() == 0 || listinfo.get(position).getStatus() == 1) {
                            Intent in = new Intent(contInst, Dialog_Clickdl.class);
                            // The extra key is statu_dl as written; the dialog must read the same
                            // spelling.
                            in.putExtra("statu_dl", listinfo.get(position).getStatus());
                            in.putExtra("id_file", listinfo.get(position).getId());
                            in.putExtra("name_file", listinfo.get(position).getName());
                            ((Activity) contInst).startActivityForResult(in, 1);
                        } else if (listinfo.get(position).getStatus() == 3) {
                            Intent in = new Intent(contInst, Dialog_Clickdl.class);
                            in.putExtra("statu_dl", listinfo.get(position).getStatus());
                            in.putExtra("id_file", listinfo.get(position).getId());
                            in.putExtra("name_file", listinfo.get(position).getName());
                            ((Activity) contInst).startActivityForResult(in, 1);
                        }

                    } else {
                        // Shown only when Global.NetworkConnection returns false; the status is
                        // not checked in that case.
                        Toast.makeText(contInst, "خطا در اتصال به اینترنت", Toast.LENGTH_SHORT).show();
                    }


                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, as RecyclerView requires; it attaches the row view
        // itself.
        View itemView = ViewHelpers.inflate(parent, R.layout.item_list_download, parent, false);
        return new ItemViewHolder(itemView);
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemDl_name)
        public TextView nameNews;

        @BindView(R.id.tvItemDl_desc)
        public TextView descNews;

        @BindView(R.id.tvItemDl_size)
        public TextView sizeNews;

        @BindView(R.id.rl_view_media)
        public RelativeLayout rl_view_media;

        @BindView(R.id.tvItemDl_status)
        public TextView statusDl;

        @BindView(R.id.llItemDl_status)
        public RelativeLayout status_ll;



        public ItemViewHolder(View itemView) {
            super(itemView);

            // If binding throws, the stack trace is printed and the holder is still created with
            // its view fields null, so onBindViewHolder would then fail on the first field access.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

}
