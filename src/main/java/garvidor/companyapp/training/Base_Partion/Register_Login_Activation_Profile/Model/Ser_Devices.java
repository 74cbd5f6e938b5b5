/*
 * Gson model that maps the snake_case keys device_name and device_uuid onto camelCase fields.
 * Missing keys leave the fields null.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// One device of the user's device list
public class Ser_Devices {

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("device_uuid")
    @Expose
    private String deviceUuid;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }
}
