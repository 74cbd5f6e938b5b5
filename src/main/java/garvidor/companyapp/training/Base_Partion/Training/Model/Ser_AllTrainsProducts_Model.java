/*
 * Gson model of one page of training products: the product items, their parent categories as
 * Obj_TrainsCategory_Model, and the paging metadata.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_AllTrainsProducts_Model {
    @Expose
    private List<Obj_Data> data;
    @Expose
    private List<Obj_TrainsCategory_Model> parents;
    /**
     * Paging metadata for this page of data.
     */
    @Expose
    private Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public List<Obj_TrainsCategory_Model> getParents() {
        return parents;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
