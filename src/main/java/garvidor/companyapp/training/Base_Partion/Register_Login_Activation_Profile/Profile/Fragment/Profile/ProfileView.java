/*
 * Callbacks that report three separate profile operations to the view: loading the profile,
 * uploading an image and deleting it. Each operation has its own group of methods: one to show a
 * wait indicator and one to remove it, a success callback with that operation's response model, a
 * server-failure callback that receives the same model, and a failure callback that receives a
 * message.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;

public interface ProfileView {

    void showWait_show();

    void removeWait_show();

    void GetProfile_show(Ser_User_Show response);

    void onServerFailure_show(Ser_User_Show response);

    void onFailure_show(String message);

    void showWait_upload();

    void removeWait_upload();

    /**
     * Only the upload group has a progress callback, which receives the progress as an int
     * percentage.
     */
    void showWait_percent(int percentage);

    void GetProfile_upload(Ser_User_Upload_Image response);

    void onServerFailure_upload(Ser_User_Upload_Image response);

    void onFailure_upload(String message);

    void showWait_delete();

    void removeWait_delete();

    void GetProfile_delete(Ser_Delete_Image response);

    void onServerFailure_delete(Ser_Delete_Image response);

    void onFailure_delete(String message);
}
