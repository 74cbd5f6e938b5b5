/*
 * Callbacks for a caret list request: wait on and off, the Ser_Carets result, a server failure or
 * an app error message.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

public interface All_CaretsView {

    void showWait();

    void removeWait();

    void Response(Ser_Carets response);

    void onServerFailure(Ser_Carets response);

    void onFailure(String appErrorMessage);

}
