/*
 * Lists income history records, one numbered row each showing user, product, creation time, amount
 * and sales share, with a divider under every row but the last. The list is supplied by setData
 * and read by reference, so it must be set before the RecyclerView asks for the count. Rows come
 * from item_history_reagent, their views are bound by ButterKnife in the holder, and
 * onBindViewHolder fills them from the record at the position.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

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

import garvidor.companyapp.training.Base_Partion.Reagent.model.IncomeDetail;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_History_Reagent extends RecyclerView.Adapter<Adapter_History_Reagent.ItemViewHolder> {


    private List<IncomeDetail> list_info;
    private Context continst;


    private Number_Formater_Aln number_formater_aln;

    public Adapter_History_Reagent(Context continst) {
        this.continst = continst;
        number_formater_aln = new Number_Formater_Aln();
    }


    public void clear() {
        list_info.clear();
    }

    public List<IncomeDetail> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        return this.list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_History_Reagent.ItemViewHolder holder, int position) {

        // Row numbers start at 1: position 0 shows "1".
        holder.tvRow.setText((position + 1) + "");

        holder.tvName.setText(list_info.get(position).getUserName());
        holder.tvProduct.setText(list_info.get(position).getProductName());
        // Every space becomes a line break, so a date and time joined by one space show on two
        // lines.
        holder.tvDate.setText(list_info.get(position).getCreatedAt().replace(" ", "\n"));

        // Both money fields take the same path: the value's toString is formatted by
        // GetMoneyFormat, a fixed suffix is appended, and the text goes with the view to
        // Global.setSmallSizeForToman.
        Global.setSmallSizeForToman(holder.tvPrice,
                number_formater_aln.GetMoneyFormat(list_info.get(position).getAmount().toString()) + " \u062a\u0648\u0645\u0627\u0646");

        Global.setSmallSizeForToman(holder.tvSalesShare,
                number_formater_aln.GetMoneyFormat(list_info.get(position).getUserSalesShare().toString()) + " \u062a\u0648\u0645\u0627\u0646");

        // With 5 records lastitem is 4, so only the row at position 4 hides its divider;
        // visibility is set both ways because holders are reused.
        int lastitem = list_info.size() - 1;
        holder.viewBottom.setVisibility(position == lastitem ? View.GONE : View.VISIBLE);

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_history_reagent, parent, false);
        return new ItemViewHolder(view);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvRow)
        public TextView tvRow;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvProduct)
        public TextView tvProduct;
        @BindView(R.id.tvSalesShare)
        public TextView tvSalesShare;
        @BindView(R.id.viewBottom)
        public View viewBottom;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<IncomeDetail> list_info) {
        this.list_info = list_info;
    }
}
