/*
 * Callbacks for two independent loads, the product list and the category list. Each has a
 * show-wait and remove-wait pair, a success call, a server-failure call with the body and a
 * failure call with a message.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

public interface All_ShopView {
    void showWait();
    void removeWait();
    void Get_List_Files(Ser_AllTrainsProducts_Model response);
    void onServerFailure(Ser_AllTrainsProducts_Model response);
    void onFailure(String message);
    void showWaitcategory();
    void removeWaitcategory();
    void Responsecategory(Ser_AllTrainsProducts_Model response);
    void onServerFailurecategory(Ser_AllTrainsProducts_Model response);
    void onFailurecategory(String message);
}
