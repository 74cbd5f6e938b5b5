/*
 * Callbacks a screen receives around one status-change request: the wait indicator shown and
 * removed, then a response, a server failure or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface VoteProductView {
    void showWait();
    void removeWait();
    void Responce(Ser_Status_Change response);
    void onServerFailure(Ser_Status_Change response);
    void onFailure(String message);
}
