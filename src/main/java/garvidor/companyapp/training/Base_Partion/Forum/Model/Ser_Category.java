/*
 * Response wrapper for a category list. data holds the top-level Obj_Category nodes, each with its
 * own children, and meta holds the Obj_Meta sent with the list.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import java.util.List;

public class Ser_Category {

    @Expose
    private List<Obj_Category> data;
    @Expose
    private Obj_Meta meta;

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
