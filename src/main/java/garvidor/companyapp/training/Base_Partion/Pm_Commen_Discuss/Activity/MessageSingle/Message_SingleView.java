/*
 * Callbacks for loading one message detail: wait start and end, the Ser_Message_Detail on success,
 * or server and error-string failures.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;

public interface Message_SingleView {

    void showWait();

    void removeWait();

    void Response(Ser_Message_Detail response);

    void onServerFailure(Ser_Message_Detail response);

    void onFailure(String appErrorMessage);

}
