/*
 * Holds one page of a message list reply as Gson fills it: the messages and the paging meta, whose
 * per-page count Frg_Discuss_List passes to showList with the data.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import java.util.List;

public class Ser_Message {

    @Expose
    private List<Obj_Message> data;
    @Expose
    private Obj_Meta meta;

    public List<Obj_Message> getData() {
        return data;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
