/*
 * Callbacks for a request returning SerShared: wait on and off, the success body, a server failure
 * with its body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;

public interface SharedView {

    void showWait();

    void removeWait();

    void Responce(SerShared response);

    void onServerFailure(SerShared response);

    void onFailure(String appErrorMessage);

}
