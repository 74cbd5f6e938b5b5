package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Body of the 409 (too many devices) answer of check_code, read with a plain Gson
public class Ser_Error_User_Show {

    @SerializedName("api_token")
    @Expose
    private String apiToken;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("device_uuid")
    @Expose
    private String deviceUuid;

    public String getApiToken() {
        return apiToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }
}
