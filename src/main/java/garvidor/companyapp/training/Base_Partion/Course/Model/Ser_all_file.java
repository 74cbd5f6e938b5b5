/*
 * Answer of the all-files request: a data list of Obj_Data that Frg_Type_File walks for download
 * all; data can be null.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_all_file {
    @Expose
    private List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }
}
