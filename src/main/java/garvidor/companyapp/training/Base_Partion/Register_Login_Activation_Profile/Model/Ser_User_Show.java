/*
 * Gson model of the profile answer, nested under data. Frg_Profile.GetProfile_show reads every
 * field except wallet to fill the profile tab, and stores name, family, gender and avatar in
 * preferences.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Show {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("family")
        @Expose
        private String family;

        /**
         * A path that Frg_Profile appends to the stored file url. Null or empty means the user has
         * no photo.
         */
        @SerializedName("avatar")
        @Expose
        private String avatar;

        @SerializedName("wallet")
        @Expose
        private String wallet;

        // 0 man, 1 woman
        @SerializedName("gender")
        @Expose
        private int gender;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        /**
         * May be null. Frg_Profile then shows an empty code, and tapping it opens no share dialog.
         */
        @SerializedName("reagent_code")
        @Expose
        private String reagentCode;

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWallet() {
            return wallet;
        }

        public int getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReagentCode() {
            return reagentCode;
        }
    }
}
