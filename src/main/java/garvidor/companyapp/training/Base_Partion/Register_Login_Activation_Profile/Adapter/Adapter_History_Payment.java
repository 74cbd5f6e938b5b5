/*
 * Shows a list of wallet payment records in a RecyclerView, one row each with date, product,
 * authority, formatted price and a row number starting at 1. Rows are inflated from
 * item_table_mypayment, and ItemViewHolder fills their views through ButterKnife. The list starts
 * empty and setData replaces it whole.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_History_Payment extends RecyclerView.Adapter<Adapter_History_Payment.ItemViewHolder> {


    private List<Obj_History_Wallet> listinfo;
    private Context contInst;
    private Number_Formater_Aln number_formater_aln;


    public Adapter_History_Payment(Context _C) {
        contInst= _C;
        listinfo = new ArrayList<>();
        number_formater_aln=new Number_Formater_Aln();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attach set to false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_table_mypayment, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_time_item .setText(listinfo.get(position).getDate());
        holder.tv_title_item.setText(listinfo.get(position).getProduct());
        // Adding an empty string means setText always receives a CharSequence, whatever type
        // getAuthority returns.
        holder.tv_trackingcode_item.setText(""+listinfo.get(position).getAuthority());
        holder.tv_price_item.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        // Row numbers start at 1: position 0 shows "1" and position 4 shows "5", both passed
        // through replaceEngToArb.
        holder.tv_row_item.setText(number_formater_aln.replaceEngToArb( (position + 1)+""));
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }


    public void setData(List<Obj_History_Wallet> modelList) {
        // This stores the caller's own list and sends no change notification, so the RecyclerView
        // redraws only after the caller notifies it.
        listinfo = modelList;
    }





    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_item)
        public TextView tv_row_item;
        @BindView(R.id.tv_title_item)
        public TextView tv_title_item;
        @BindView(R.id.tv_trackingcode_item)
        public TextView tv_trackingcode_item;
        @BindView(R.id.tv_price_item)
        public TextView tv_price_item;
        @BindView(R.id.tv_time_item)
        public TextView tv_time_item;

        public ItemViewHolder(View v) {
            super(v);
            // Fills the five annotated fields from the row view; the fields are public so the
            // binding class can assign them.
            ButterKnife.bind(this, v);
        }
    }
}
