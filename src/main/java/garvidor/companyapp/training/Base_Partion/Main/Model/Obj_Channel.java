/*
 * Gson model for one channel entry, filled from the keys named on each field and read-only
 * afterwards because it has getters only. The string fields stay null when their keys are absent.
 * count stays 0, so zero cannot distinguish a missing count from a real one.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Channel {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("time")
    @Expose
    private String time;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }
}
