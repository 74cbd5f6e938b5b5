/*
 * Renders each basket entry of an invoice table as one row showing product title, quantity, unit
 * price and line total, with the money values passed through Number_Formater_Aln. The caller hands
 * in the list with setData before the RecyclerView asks for counts. onCreateViewHolder inflates
 * item_table_factor and ItemViewHolder binds its views. onBindViewHolder then fills them from the
 * entry at that position. setData stores the list by reference, so getData and clear work on the
 * caller's own list.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Factor_List extends RecyclerView.Adapter<Adapter_Factor_List.ItemViewHolder> {
    /**
     * Null until setData is called. getItemCount and onBindViewHolder dereference it, so setData
     * must come before the adapter is attached to a RecyclerView.
     */
    private List<Obj_Basket_List> listinfo;
    private Context contInst;
    private Number_Formater_Aln number_formater_aln;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price_factorList)
        public CustomTextView tvTotalPriceFactorList;
        @BindView(R.id.tv_price_factorList)
        public CustomTextView tvPriceFactorList;
        @BindView(R.id.tv_count_factorList)
        public CustomTextView tvCountFactorList;
        @BindView(R.id.tv_productName_factorList)
        public CustomTextView tvProductNameFactorList;
        @BindView(R.id.v_horizentalLine)
        public View vHorizentalLine;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // If binding fails, the exception is only printed. The view fields stay null, and
                // the setText calls in onBindViewHolder would then throw.
                ButterKnife.bind(ItemViewHolder.this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public Adapter_Factor_List(Context contInst) {
        this.contInst = contInst;
        number_formater_aln = new Number_Formater_Aln();
    }

    public void clear() {
        // Empties the shared list in place without notifying the RecyclerView, so the caller must
        // call a notify method for the rows to disappear.
        listinfo.clear();
    }

    public List<Obj_Basket_List> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tvProductNameFactorList.setText(listinfo.get(position).getShopProduct().getTitle());
        holder.tvCountFactorList.setText(listinfo.get(position).getCount() + "");

        int price;
        int count = listinfo.get(position).getCount();

        // A non-zero discount percent selects the discounted price string, both for the parsed
        // unit price and for the price shown; otherwise the regular price is used. Integer.valueOf
        // throws NumberFormatException if the string is not a plain integer.
        if (listinfo.get(position).getShopProduct().getDiscountPercent().intValue() != 0) {
            price = Integer.valueOf(listinfo.get(position).getShopProduct().getDiscountPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice()) + "");
        } else {
            price = Integer.valueOf(listinfo.get(position).getShopProduct().getPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice()) + "");
        }

        // Long multiplication: a unit price of 25000 and a count of 3 give 75000. Products
        // past Integer.MAX_VALUE stay exact.
        long total_price = (long) price * count;

        // Only quantities above one show the computed product. For a count of 1 or less, the total
        // cell repeats the unit price string chosen by the same discount rule, so a count of 0
        // still shows the unit price.
        if (count > 1) {
            holder.tvTotalPriceFactorList.setText(number_formater_aln.GetMoneyFormat(total_price + ""));
        } else
            holder.tvTotalPriceFactorList.setText(listinfo.get(position).getShopProduct().getDiscountPercent().intValue() != 0 ?
                    number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice()) + "" : number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice()) + "");
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_table_factor, parent, false);

        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public void setData(List<Obj_Basket_List> listinfo) {
        this.listinfo = listinfo;
    }


}
