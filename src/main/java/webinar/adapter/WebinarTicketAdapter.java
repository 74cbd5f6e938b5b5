/*
 * Lists ObjWebinarSingle tickets in a RecyclerView, showing each ticket's title and its price
 * followed by a fixed suffix. The caller supplies the list with setData and the handler with
 * setInterfaceAdapter. Tapping a ticket's button passes its position and item to the same
 * Interface_T callback type that the webinar adapters use.
 */
package webinar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.sepehri.R;

import webinar.model.Interface_T;
import webinar.model.ObjWebinarSingle;

public class WebinarTicketAdapter extends RecyclerView.Adapter<WebinarTicketAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference. setData must run before getItemCount is called, because the size is
     * read from this field.
     */
    private List<ObjWebinarSingle> listInfo;
    private Interface_T interface_t;

    public WebinarTicketAdapter(Context context) {
        this.context = context;
    }

    public List<ObjWebinarSingle> getData() {
        return listInfo;
    }

    @Override
    public int getItemCount() {
        return listInfo.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvTitle.setText("" + listInfo.get(position).title);
        // The price is concatenated with a space and a fixed suffix string, so a numeric price
        // needs no formatting first.
        holder.tvPrice.setText( listInfo.get(position).price+" \u062a\u0648\u0645\u0627\u0646");

        // Only the button reacts to taps, not the whole row. The position is fixed at bind time
        // and used to look the item up when tapped.
        holder.tvBtn.setOnClickListener(view -> onItemClick(position, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_webinar_ticket, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvBtn)
        public TextView tvBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ObjWebinarSingle> list) {
        this.listInfo = list;
    }

    public void setInterfaceAdapter(Interface_T interfaceAdapter) {
        this.interface_t = interfaceAdapter;
    }

    private void onItemClick(int position, View view) {
        interface_t.onClick(position, listInfo.get(position));
    }
}
