/*
 * Body of a search response: data holds this page's results, meta the paging details whose
 * per-page count Frg_Search_Base compares with data's size.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Search {
    @Expose
    private List<Obj_Search> data;
    @Expose
    private Obj_Meta meta;

    public List<Obj_Search> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
