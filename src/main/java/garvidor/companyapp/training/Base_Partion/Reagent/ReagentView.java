/*
 * Callbacks for two requests, the dashboard load and the withdrawal submit. Each request has its
 * own wait start and end, success, server failure carrying the reply, and failure carrying a
 * message.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;

public interface ReagentView {
    void showWait();
    void removeWait();
    void response(SerReagent response);
    void onServerFailure(SerReagent response);
    void onFailure(String message);
    void showWaitSubmit();
    void removeWaitSubmit();
    void responseSubmit(Ser_Submit response);
    void onServerFailureSubmit(Ser_Submit response);
    void onFailureSubmit(String message);
}
