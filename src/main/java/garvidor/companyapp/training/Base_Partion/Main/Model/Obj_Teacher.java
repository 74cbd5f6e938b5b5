/*
 * Gson model for one teacher, mapping "full_name" to fullName and "product_count" to productCount.
 * It has getters only. productCount stays 0 when its key is absent, and the string fields stay
 * null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Teacher {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("product_count")
    @Expose
    private int productCount;

    public String getUuid() {
        return uuid;
    }

    public String getFullName() {
        return fullName;
    }

    // The webinar lists name the same full name field this way
    public String getFull_name2() {
        return fullName;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getProductCount() {
        return productCount;
    }
}
