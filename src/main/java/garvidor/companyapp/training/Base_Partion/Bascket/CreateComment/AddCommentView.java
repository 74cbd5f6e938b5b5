/*
 * Callbacks for the comment request, extending TView for Ser_Status_Change: wait start and end,
 * the status on success, and server or transport failure.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Srtuctures.TView;

public interface AddCommentView extends TView<Ser_Status_Change> {
    void showWait();
    void removeWait();
    void Response(Ser_Status_Change response);
    void onServerFailure(Ser_Status_Change response);
    void onFailure(String message);
}
