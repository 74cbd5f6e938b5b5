/*
 * Gson model of one page of a user's subset list: Users rows plus Meta paging. The keys are read
 * under the field names, because no @SerializedName is given.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class SerSubset {
    @Expose
    private List<Users> users;
    @Expose
    private Meta meta;

    public List<Users> getUsers() {
        return users;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * firstName, lastName and image each stay null when their key is missing from a row.
     */
    public static class Users {
        @Expose
        private String firstName;
        @Expose
        private String lastName;
        @Expose
        private String image;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }

    }

    public static class Meta {
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
