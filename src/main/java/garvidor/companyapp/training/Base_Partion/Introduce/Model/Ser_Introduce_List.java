/*
 * Gson model of one page of the introduce list: data holds the entries and meta holds the page
 * size. Each entry only wraps a User, so a row is read as getData().get(i).getUser(), then the
 * mobile, first name and last name.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_Introduce_List {
    @Expose
    private List<obj_introduce_list> data;
    @Expose
    private Meta meta;

    public List<obj_introduce_list> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class obj_introduce_list {
        @Expose
        private User user;

        public User getUser() {
            return user;
        }

    }

    public static class User {
        @Expose
        private String mobile;
        @Expose
        private String firstName;
        @Expose
        private String lastName;

        public String getMobile() {
            return mobile;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

    }

    public static class Meta {
        /**
         * perPage stays 0 if the JSON lacks it; if meta itself is missing, getMeta returns null
         * instead.
         */
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
