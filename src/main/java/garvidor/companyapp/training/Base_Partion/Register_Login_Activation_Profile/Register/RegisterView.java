/*
 * Callbacks for registration: one to show a wait indicator and one to remove it, the registered
 * user, and a reagent-code failure and a server failure that both carry Ser_User_Update, or a
 * failure message.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {

    void ShowWaitRegister();

    void RemoveWaitRegister();

    void Register(Ser_User_Update user);

    void OnFailureReagentCode(Ser_User_Update user);

    void OnServerFailureRegister(Ser_User_Update user);

    void OnFailureRegister(String message);
}
