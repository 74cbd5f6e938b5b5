/*
 * Callbacks for the login request: a pair of wait callbacks, a success that carries
 * Ser_Status_Change, and a separate callback for each kind of rejection or failure.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface LoginView {

    void ShowWait();

    void RemoveWait();

    void Response(Ser_Status_Change response);

    void IncorrectPhone();

    void limitedUser();

    void onBlockedUser();

    void onBlockedDevice();

    void failure_Sending_Sms();

    void OnServerFailure(Ser_Status_Change response);

    void OnFailure(String message);
}
