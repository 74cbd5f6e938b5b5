package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {

    @SerializedName("status")
    @Expose
    private boolean status;

    // path of the new avatar, relative to the file url
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public boolean isStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }
}
