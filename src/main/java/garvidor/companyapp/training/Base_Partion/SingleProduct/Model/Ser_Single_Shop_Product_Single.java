package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * Gson response wrapper that holds a single Obj_Data under data. getData returns null when the key
 * is absent.
 */
public class Ser_Single_Shop_Product_Single {
    @Expose
    private Obj_Data data;

    public Obj_Data getData() {
        return data;
    }

}
