/*
 * Gson model of the code-check answer, with the flag and the two session strings nested under
 * data. getData returns null when the data key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A missing status key reads as false, which the comment on that field treats as a new user.
     * The two strings stay null when their keys are absent.
     */
    public static class Data {

        // false: a new user who still has to register
        @SerializedName("status")
        @Expose
        private boolean status;

        @SerializedName("api_token")
        @Expose
        private String api_token;

        @SerializedName("uuid")
        @Expose
        private String uuid;

        public boolean isStatus() {
            return status;
        }

        public String getApi_token() {
            return api_token;
        }

        public String get_uuid() {
            return uuid;
        }
    }
}
