/*
 * Gson model for one free file: strings from "uuid", "title" and "image", plus a nested
 * Obj_Data.Obj_File parsed from the "file" object. It has getters only, and any absent key leaves
 * its field null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_File_Free {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }
}
