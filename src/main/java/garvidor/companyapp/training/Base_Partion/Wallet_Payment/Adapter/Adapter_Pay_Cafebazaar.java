/*
 * Lists Obj_Pay_Cafebazaar products as numbered rows with a price, a title and a pay button, and
 * reports pay clicks to a listener. setData replaces the list, setBuyAvailable decides whether the
 * pay area shows, and setClick registers the Interface_T callback; none of them refresh the view.
 * Each bind attaches an AdapterClickListener to tvPay. onPayClick hands a row position to
 * notifyPayClick, which passes that position and its item to the callback. An item's loading flag
 * swaps the pay text for a progress view.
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

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickListener;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

import webinar.model.Interface_T;

public class Adapter_Pay_Cafebazaar extends RecyclerView.Adapter<Adapter_Pay_Cafebazaar.ItemViewHolder> {
    private List<Obj_Pay_Cafebazaar> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    private Interface_T<Obj_Pay_Cafebazaar> interface_t;
    /**
     * Starts false, so pay areas stay hidden until setBuyAvailable(true) is called and the rows
     * are bound again.
     */
    private boolean isBuyAvailable = false;

    public Adapter_Pay_Cafebazaar(Context context0) {
        continst = context0;
        listinfo = new ArrayList<>();
        number_formater_aln = new Number_Formater_Aln();
    }

    // Entry point used by the shared click listener to forward a pay click
    public static void onPayClick(Adapter_Pay_Cafebazaar adapter, int position, View v) {
        // Lets code outside the instance reach the private notifyPayClick.
        adapter.notifyPayClick(position, v);
    }

    public List<Obj_Pay_Cafebazaar> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_price_table.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        holder.tv_row_table.setText(position + 1 + "");
        holder.tvProduct.setText(listinfo.get(position).getTitle());
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left.
        if (isBuyAvailable)
            holder.rlPay.setVisibility(View.VISIBLE);
        else
            holder.rlPay.setVisibility(View.GONE);
        // A new listener is created on each bind and captures the position at bind time. If the
        // list changes without a rebind, a click refers to whatever item now sits at that index.
        holder.tvPay.setOnClickListener(new AdapterClickListener(this, position, 12));

        // While an item is loading, the progress view takes the pay button's place. INVISIBLE
        // rather than GONE keeps the space reserved, so the row layout does not shift.
        if (listinfo.get(position).isLoading()) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.tvPay.setVisibility(View.INVISIBLE);
        } else {
            holder.progress.setVisibility(View.INVISIBLE);
            holder.tvPay.setVisibility(View.VISIBLE);
        }

    }

    private void notifyPayClick(int position, View v) {
        // Needs setClick to have been called first; with no callback set, a click throws
        // NullPointerException.
        interface_t.onClick(position, listinfo.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_pay_cafebazaar, parent, false);
        return new ItemViewHolder(view);
    }

    public void setClick(Interface_T<Obj_Pay_Cafebazaar> interface_t) {
        this.interface_t = interface_t;
    }

    public void setData(List<Obj_Pay_Cafebazaar> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setBuyAvailable(boolean buyAvailable) {
        isBuyAvailable = buyAvailable;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_table)
        public TextView tv_row_table;
        @BindView(R.id.tvProduct)
        public TextView tvProduct;

        @BindView(R.id.tv_price)
        public TextView tv_price_table;
        @BindView(R.id.tvPay)
        public TextView tvPay;
        @BindView(R.id.progress)
        public View progress;
        @BindView(R.id.rlPay)
        public View rlPay;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
