/*
 * Shows a list of orders in a RecyclerView, one row per Obj_DatumOrderList, with a status label
 * and a side bar whose background depends on the order's status code. The caller must hand over
 * the list through setData before the RecyclerView asks for the item count, because getItemCount
 * and onBindViewHolder read it directly. Each row's click is handed to an OrderListClickListener.
 * The static openCreateFactor and openSingleOrder methods start the follow-up screens using the
 * adapter's context and the uuid of the order at a given position.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import app.orderlist.click.OrderListClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.R;

public class Adapter_OrderList extends RecyclerView.Adapter<Adapter_OrderList.ItemViewHolder> {

    /**
     * Holds the caller's list by reference. clear() therefore empties the caller's list as well,
     * and the field stays null until setData is called.
     */
    private List<Obj_DatumOrderList> listinfo;
    /**
     * Context used both for drawables in onBindViewHolder and for starting activities in the
     * static openers.
     */
    private Context contInst;

    public Adapter_OrderList(Context contInst) {
        this.contInst = contInst;
    }

    public void setData(List<Obj_DatumOrderList> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_DatumOrderList> getData() {
        return listinfo;
    }

    public void clear(){
        listinfo.clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing the parent
        // still lets the layout's parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_list,parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        Obj_DatumOrderList obj_datumOrderList=listinfo.get(position);

        //Status: {-2: unpaid, -1: rejected, 0: under review, 1: confirmed, 2: sending}
        switch (obj_datumOrderList.getStatus()){
            case -2:
                holder.tv_status_my_order_item.setText("پرداخت نشده");
                holder.v_side_status_my_order.setBackground(contInst.getResources().getDrawable(R.drawable.bg_btn_orange_order));
                break;
            case -1:
                holder.tv_status_my_order_item.setText("رد شده");
                holder.v_side_status_my_order.setBackground(contInst.getResources().getDrawable(R.drawable.bg_btn_purple_order));
                break;
            case 0:
                holder.tv_status_my_order_item.setText("در حال بررسی");
                holder.v_side_status_my_order.setBackground(contInst.getResources().getDrawable(R.drawable.bg_btn_orange_order));
                break;
            case 1:
                holder.tv_status_my_order_item.setText("تایید شده");
                holder.v_side_status_my_order.setBackground(contInst.getResources().getDrawable(R.drawable.bg_btn_green_order));
                break;
            case 2:
                holder.tv_status_my_order_item.setText("در حال ارسال");
                // Status 2 puts back the side-bar background captured when the holder was created.
                // Without this, a recycled row would keep the color of whatever status it showed
                // before.
                holder.v_side_status_my_order.setBackground(holder.defaultSideBg);
                break;

        }

        // Shows the time and the creation value joined by a single comma with no space.
        holder.tv_date.setText(obj_datumOrderList.getTime()+","+obj_datumOrderList.getCreatedAt());
        holder.tv_address.setText(obj_datumOrderList.getAddress().getAddress());
        // The price text is the raw total followed by a space and the currency word.
        holder.tv_price.setText(obj_datumOrderList.getTotal()+" تومان");
        holder.ordercode.setText(obj_datumOrderList.getFactorNumber());


        // The third argument is 0 for status -2 and 1 for every other status. The position is
        // captured at bind time.
        holder.cl_item.setOnClickListener(new OrderListClickListener(this, position, obj_datumOrderList.getStatus()==-2 ? 0 : 1));


    }

    /**
     * Static and taking the adapter, so code outside this class can open the screen. The extras
     * carry the order's uuid, the source page name and a remove_basket value of 1.
     */
    public static void openCreateFactor(Adapter_OrderList adapter, int position, View view) {
        Intent i=new Intent(adapter.contInst,Act_CreateFactor.class);
        i.putExtra("order_uuid",adapter.listinfo.get(position).getUuid());
        i.putExtra("lastpage_type","order_list");
        i.putExtra("remove_basket",1);
        adapter.contInst.startActivity(i);
    }

    /**
     * Act_Single_order reads this uuid extra in its onCreate to fetch the order.
     */
    public static void openSingleOrder(Adapter_OrderList adapter, int position, View view) {
        Intent i=new Intent(adapter.contInst,Act_Single_order.class);
        i.putExtra("uuid",adapter.listinfo.get(position).getUuid());
        adapter.contInst.startActivity(i);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status_my_order_item)
        public TextView tv_status_my_order_item;
        @BindView(R.id.iv_back)
        public ImageView iv_back;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.ordercode)
        public TextView ordercode;
        @BindView(R.id.tv_address)
        public TextView tv_address;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.v_side_status_my_order)
        public View v_side_status_my_order;
        /**
         * The side bar's background as the layout inflated it, kept so status 2 can restore it.
         */
        private Drawable defaultSideBg;
        public ItemViewHolder(View view) {
            super(view);
            // Binding errors are printed and swallowed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, view);
                // Read after binding, because v_side_status_my_order is still null before
                // ButterKnife.bind runs.
                defaultSideBg = v_side_status_my_order.getBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
