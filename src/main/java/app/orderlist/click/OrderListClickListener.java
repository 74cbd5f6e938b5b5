/*
 * Click handler for an order-list row that captures its adapter, row position and mode at
 * construction and, on click, routes to one of two static adapter actions.
 */
package app.orderlist.click;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;

public final class OrderListClickListener implements View.OnClickListener {
    public final int mode;
    public final Adapter_OrderList adapter;
    public final int position;

    public OrderListClickListener(Adapter_OrderList adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls openCreateFactor; any other mode, such as 1 or -1, falls to
        // openSingleOrder.
        switch (this.mode) {
            case 0 -> Adapter_OrderList.openCreateFactor(this.adapter, this.position, view);
            default -> Adapter_OrderList.openSingleOrder(this.adapter, this.position, view);
        }
    }
}
