/*
 * Gson model of the favourite blogs reply: a list of Obj_blog entries plus paging data in
 * Obj_Meta. Unlike the basket models it has setters, so the list and meta can be replaced after
 * parsing.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import java.util.List;

public class Ser_FavBlog {

    /**
     * Null if the reply has no data array.
     */
    @Expose
    private List<Obj_blog> data;
    @Expose
    private Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
