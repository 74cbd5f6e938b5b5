/*
 * Wraps the about-us response: Gson reads the top-level "data" object into Obj_AboutUs, whose
 * fields take the keys named in their annotations. Neither class has setters, so both are
 * read-only after parsing, and any key missing from the JSON leaves its field null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_AboutUs {

    @SerializedName("data")
    @Expose
    private Obj_AboutUs data;

    public Obj_AboutUs getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing Ser_AboutUs instance; each contact
     * field is a plain string kept exactly as the server sent it.
     */
    public static class Obj_AboutUs {

        @SerializedName("about")
        @Expose
        private String about;

        /**
         * The only list field: a JSON array of strings, so several numbers can come back; it is
         * null, not empty, when the key is absent.
         */
        @SerializedName("phones")
        @Expose
        private List<String> phones;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("telegram")
        @Expose
        private String telegram;

        @SerializedName("instagram")
        @Expose
        private String instagram;

        @SerializedName("twitter")
        @Expose
        private String twitter;

        @SerializedName("facebook")
        @Expose
        private String facebook;

        @SerializedName("youtube")
        @Expose
        private String youtube;

        @SerializedName("aparat")
        @Expose
        private String aparat;

        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;

        @SerializedName("site")
        @Expose
        private String site;

        public String getAbout() {
            return about;
        }

        /**
         * Returns the parsed list itself, so a change made by one caller is seen by every later
         * caller.
         */
        public List<String> getPhones() {
            return phones;
        }

        public String getEmail() {
            return email;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getYoutube() {
            return youtube;
        }

        public String getAparat() {
            return aparat;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getSite() {
            return site;
        }
    }
}
