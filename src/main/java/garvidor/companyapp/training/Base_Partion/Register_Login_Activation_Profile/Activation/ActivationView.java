/*
 * Callbacks for the activation screen's two requests, checking the code and loading the user's
 * info. The code check has a separate callback for each rejection: wrong phone, blocked user,
 * expired code, wrong code, limited IP and limited device.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import okhttp3.ResponseBody;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ActivationView {

    void ShowWaitActivation();

    void RemoveWaitActivation();

    void CheckCode(Ser_User_Check_Code ser_user_check_code);

    void IncorrectPhone();

    void onBlockedUser();

    void expireCode();

    void IncorrectCode();

    void LimitedIP(Ser_User_Check_Code responseBody);

    /**
     * Unlike LimitedIP, this callback receives the raw ResponseBody rather than a parsed model.
     */
    void LimitedDevice(ResponseBody responseBody);

    void OnServerFailureActivation(Ser_User_Check_Code ser_user_check_code);

    void OnFailureActivation(String message);

    void ShowWaitShowInfo();

    void RemoveWaitShowInfo();

    void GetInfo(Ser_User_Show ser_user_show);

    void OnServerFailurShowInfo(Ser_User_Show ser_user_show);

    void OnFailureShowInfo(String message);
}
