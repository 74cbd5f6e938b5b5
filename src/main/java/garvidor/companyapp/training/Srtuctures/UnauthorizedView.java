package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/** View side of the logout call that every signed-in screen offers. */
public interface UnauthorizedView {

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change response);

    void Responce_logout(Ser_Status_Change response);

    /** The server answered "not signed in": drop the session and go back to the start. */
    void SetLogOut();
}
