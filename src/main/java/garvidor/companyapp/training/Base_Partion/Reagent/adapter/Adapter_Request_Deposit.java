/*
 * Shows deposit requests, one row each with status, amount, card number, shaba number, creation
 * time and optional details, and tints the status with a color string carried in each record.
 * setData stores the list reference that getItemCount, getData and clear all use, so it must be
 * called first. onCreateViewHolder inflates item_request_deposit and the holder binds through
 * ButterKnife. onBindViewHolder copies each record's values into the views.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.R;

public class Adapter_Request_Deposit extends RecyclerView.Adapter<Adapter_Request_Deposit.ItemViewHolder> {

    private List<SerRequestDeposit.Data> list_info;
    private Context continst;

    public Adapter_Request_Deposit(Context continst) {
        this.continst = continst;
    }

    public void clear() {
        list_info.clear();
    }

    public List<SerRequestDeposit.Data> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        return this.list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Request_Deposit.ItemViewHolder holder, int position) {
        holder.tvStatus.setText(list_info.get(position).getStatus());
        holder.tvText.setText(list_info.get(position).getAmount());
        holder.tvCardNumber.setText(list_info.get(position).getCard_number());
        holder.tvShaba.setText(list_info.get(position).getShaba_number());
        holder.tvDate.setText(list_info.get(position).getCreatedAt());
        holder.tvDetails.setText(list_info.get(position).getDetails());
        holder.tvDetails.setText(list_info.get(position).getDetails());

        // The details block is shown only when the details text is non-empty; it is set on every
        // bind because holders are reused.
        holder.llDetails.setVisibility(list_info.get(position).getDetails().length() > 0 ? View.VISIBLE : View.GONE);

        try {
            // Text color is set first, so it stays applied even if the background parse below
            // throws.
            holder.tvStatus.setTextColor(Color.parseColor(list_info.get(position).getStatus_color()));
            // Inserting 33 after # adds an alpha byte: "#FF0000" becomes "#33FF0000", the same
            // color at 0x33 of 0xFF, about 20% opacity. A color already in #AARRGGBB form turns
            // into ten digits, which parseColor rejects, and the catch leaves the card background
            // unchanged.
            holder.cvStatus.setCardBackgroundColor(Color.parseColor(list_info.get(position).getStatus_color().replace("#", "#33")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_request_deposit, parent, false);
        return new ItemViewHolder(view);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvCardNumber)
        public TextView tvCardNumber;
        @BindView(R.id.tvShaba)
        public TextView tvShaba;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.cvStatus)
        public CardView cvStatus;
        @BindView(R.id.llDetails)
        public View llDetails;
        @BindView(R.id.tvDetails)
        public TextView tvDetails;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<SerRequestDeposit.Data> list_info) {
        this.list_info = list_info;
    }
}
