/*
 * Gson model for one training category, with uuid, image and title read through getters only.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;

public class Obj_TrainsCategory_Model {
    @Expose
    private String uuid;
    @Expose
    private String image;
    @Expose
    private String title;

    public String getUuid() {
        return uuid;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
