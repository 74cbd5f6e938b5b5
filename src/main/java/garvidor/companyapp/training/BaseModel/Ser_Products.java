/*
 * A list response: data holds the Obj_Data items and meta their paging info. Gson leaves data
 * null, not empty, when the key is missing.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Ser_Products {

    @Expose
    private List<Obj_Data> data;

    @Expose
    private Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
