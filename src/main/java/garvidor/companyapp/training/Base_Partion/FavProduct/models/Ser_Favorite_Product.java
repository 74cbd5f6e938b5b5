/*
 * Gson-mapped page of favourite products, where data holds the Obj_Data items and meta holds the
 * page size; data and meta stay null, and perPage stays 0, when the JSON lacks them.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.models;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import java.util.List;

public class Ser_Favorite_Product {
    @Expose
    private List<Obj_Data> data;
    @Expose
    private Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
