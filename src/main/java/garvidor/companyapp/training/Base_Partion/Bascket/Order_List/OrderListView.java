/*
 * Callbacks for the order list request: wait on and off, the Ser_AllOrderList result, a server
 * failure with that body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;

public interface OrderListView {
    void showWait();
    void removeWait();
    void Get_OrderList_List(Ser_AllOrderList response);
    void onServerFailure(Ser_AllOrderList response);
    void onFailure(String message);
}
