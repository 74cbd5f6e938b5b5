/*
 * Callbacks for a profile update: one to show a wait indicator and one to remove it, the
 * Ser_User_Update result, a server failure carrying the same model, or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface EditProfileView {

    void showWait();

    void removeWait();

    void Response(Ser_User_Update response);

    void onServerFailure(Ser_User_Update response);

    void onFailure(String message);
}
