/*
 * Holds a list response: the "data" array becomes Obj_Channel elements and "meta" an Obj_Meta,
 * both filled only by Gson and null when their key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Channel {

    @SerializedName("data")
    @Expose
    private List<Obj_Channel> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Channel> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
