/*
 * Shows the items of one order in a RecyclerView. Each row gets the count, the product title and a
 * unit price, which is the discount price when the discount percent is non-zero and the normal
 * price otherwise. Each row also gets a line total and a divider that is hidden on the last row.
 * The list comes from setListInfo, and getItemCount dereferences it, so it must be set before the
 * RecyclerView asks for items.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_OrderSingle extends RecyclerView.Adapter<Adapter_OrderSingle.ViewHolder> {
    private List<Obj_Basket_List> listInfo;
    private Context context;
    private Number_Formater_Aln number_formater_aln;

    public List<Obj_Basket_List> getListInfo() {
        return listInfo;
    }

    /**
     * This stores the reference only and calls no notify method, so the caller must refresh the
     * adapter after replacing the list.
     */
    public void setListInfo(List<Obj_Basket_List> listInfo) {
        this.listInfo = listInfo;
    }


    public Adapter_OrderSingle(Context context) {
        this.context = context;
        number_formater_aln=new Number_Formater_Aln();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_single, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Basket_List amarOrderSingle= getListInfo().get(position);
        int CountProduct=amarOrderSingle.getCount();
        // Appending an empty string turns the count into a String, so setText gets text rather
        // than an int.
        holder.tvCountOrderSingle.setText(amarOrderSingle.getCount()+"");
        holder.tvProductNameOrderSingle.setText(amarOrderSingle.getShopProduct().getTitle());

        // The else branch is needed because holders are recycled. A holder that once showed the
        // last row would otherwise keep its divider hidden.
        if (position==getListInfo().size()-1){
            holder.vHorizentalLine.setVisibility(View.GONE);
        } else {
            holder.vHorizentalLine.setVisibility(View.VISIBLE);
        }

        int  i_Price = 0;
        if (amarOrderSingle.getShopProduct().getDiscountPercent() != 0) {
            i_Price = Integer.valueOf(amarOrderSingle.getShopProduct().getDiscountPrice());
            holder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(amarOrderSingle.getShopProduct().getDiscountPrice() + "") + "");
        } else {
            i_Price = Integer.valueOf(amarOrderSingle.getShopProduct().getPrice());
            holder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(amarOrderSingle.getShopProduct().getPrice() + "" )+ "");
        }


        // Example: a discount price of 12000 with a count of 3 gives 36000. This total is shown
        // only when the count is above one.
        int TotalPrice = i_Price * CountProduct;
        // A count of 0 or 1 shows the unit price again instead of the product, so a count of 0
        // does not display 0.
        if (CountProduct > 1) {
            holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(TotalPrice + ""));
        } else if (amarOrderSingle.getShopProduct().getDiscountPercent() != 0) {

            holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(amarOrderSingle.getShopProduct().getDiscountPrice() + "") + "");
        } else {
            holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(amarOrderSingle.getShopProduct().getPrice() + "") + "");
        }
    }

    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the R.id values in the
     * annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_total_price_orderSingle)
        public CustomTextView tvTotalPriceOrderSingle;
        @BindView(R.id.tv_price_orderSingle)
        public CustomTextView tvPriceOrderSingle;
        @BindView(R.id.tv_count_orderSingle)
        public CustomTextView tvCountOrderSingle;
        @BindView(R.id.tv_productName_orderSingle)
        public CustomTextView tvProductNameOrderSingle;
        @BindView(R.id.v_horizentalLine)
        public View vHorizentalLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
