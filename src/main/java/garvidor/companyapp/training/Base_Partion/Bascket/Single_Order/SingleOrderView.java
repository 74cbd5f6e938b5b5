/*
 * Callbacks for the single order request: wait on and off, the Obj_OrderSingle result, a server
 * failure with that body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

public interface SingleOrderView {
    void showWait();
    void removeWait();
    void get_OrderSingle(Obj_OrderSingle response);
    void onServerFailure(Obj_OrderSingle response);
    void onFailure(String message);
}
