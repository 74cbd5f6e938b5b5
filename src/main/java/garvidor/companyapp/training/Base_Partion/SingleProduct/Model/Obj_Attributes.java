/*
 * Gson model that pairs a title with a list of Obj_Data entries. Both fields are set only by
 * parsing, because the class has getters and no setters.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import java.util.List;

public class Obj_Attributes {
    @Expose
    private String title;
    @Expose
    private List<Obj_Data> data;

    public String getTitle() {
        return title;
    }

    public List<Obj_Data> getData() {
        return data;
    }

}
