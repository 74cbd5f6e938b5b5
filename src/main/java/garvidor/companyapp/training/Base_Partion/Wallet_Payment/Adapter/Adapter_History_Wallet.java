/*
 * Shows a list of Obj_History_Wallet entries as numbered table rows in a RecyclerView. The list
 * starts empty and is replaced by setData or read back through getData. The adapter calls no
 * notify method itself, so the caller must refresh it after changing data. onCreateViewHolder
 * inflates item_table_history_wallet and ItemViewHolder binds its TextViews with ButterKnife.
 * onBindViewHolder fills them with the date, the money-formatted price, a 1-based row number and
 * the payment name.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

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

public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {
    private List<Obj_History_Wallet> listinfo;
    private Context contInst;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_History_Wallet(Context c) {
        contInst = c;
        listinfo = new ArrayList<>();
        number_formater_aln = new Number_Formater_Aln();

    }

    /**
     * Returns the held list itself, so changes made through it appear on the next bind.
     */
    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_price_table.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        // Row numbers are 1-based; the int addition runs before the string concatenation, so
        // position 4 shows "5", not "41".
        holder.tv_row_table.setText(position + 1 + "");
        holder.tv_type_payment.setText(listinfo.get(position).getName_value());

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_table_history_wallet, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the given list itself; passing null makes the next getItemCount throw
     * NullPointerException.
     */
    public void setData(List<Obj_History_Wallet> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_table)
        public TextView tv_row_table;
        @BindView(R.id.tv_type_payment)
        public TextView tv_type_payment;
        @BindView(R.id.tv_price)
        public TextView tv_price_table;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding requires the inflated row to contain all four ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
