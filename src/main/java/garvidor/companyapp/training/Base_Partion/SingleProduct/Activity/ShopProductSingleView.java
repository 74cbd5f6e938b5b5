/*
 * Callbacks the product page receives from its presenter, in four groups of five: product load,
 * stock alert, add to basket and favourite. Each group has a show-wait and remove-wait pair, a
 * success call with the parsed reply, a server-failure call that receives the reply body, and a
 * failure call that receives only a message.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface ShopProductSingleView {
    void showWait();
    void removeWait();
    void Response(Ser_Single_Shop_Product_Single response);
    void onServerFailure(Ser_Single_Shop_Product_Single response);
    void onFailure(String message);
    void showWait_alert();
    void removeWait_alert();
    void Response_alert(Ser_Status_Change response);
    void onServerFailure_alert(Ser_Status_Change response);
    void onFailure_alert(String message);
    void showWaitAdd();
    void removeWaitAdd();
    void SetAdd_basket(Ser_Status_Change response);
    void onServerFailureAdd(Ser_Status_Change response);
    void onFailureAdd(String message);
    void showWaitFav();
    void removeWaitFav();
    void SetFavorite(Ser_Favorite_Store response);
    void onServerFailureFav(Ser_Favorite_Store response);
    void onFailureFav(String message);
}
