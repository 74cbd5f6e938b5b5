/*
 * Callbacks for one message-list request: wait start and end, the loaded Ser_Message, a server
 * failure with its response, or an error string.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

public interface MessageView {

    void showWait();

    void removeWait();

    void Response(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void onFailure(String appErrorMessage);

}
