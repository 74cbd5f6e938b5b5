/*
 * Callbacks through which the checkout presenter reports to its screen for three requests: loading
 * addresses and delivery ways, sending the final basket, and deleting an address. Loading and
 * deleting each have their own wait pair; all three report success and server failure.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;

public interface CompeleteInfoView {
    void showWait();
    void removeWait();
    void Get_List(Ser_delivery_information response);
    void onServerFailure(Ser_delivery_information response);
    void onFailure(String message);
    void Response_final(Ser_Status_Change response);
    void onServerFailure_final(Ser_Status_Change response);
    void showWait_delete();
    void removeWait_delete();
    void Response_delete(Ser_Status_Change response);
    void onServerFailure_delete(Ser_Status_Change response);
    void onFailure_delete(String message);
}
