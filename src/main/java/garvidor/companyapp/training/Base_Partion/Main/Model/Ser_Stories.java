/*
 * Holds the stories response: Gson fills data from the "data" array of Obj_Story elements and
 * currentTime from "current_time"; a missing time key leaves currentTime at zero.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Stories {

    @SerializedName("data")
    @Expose
    private List<Obj_Story> data;

    // server time (ms) the stories' ended_at values are compared with
    @SerializedName("current_time")
    @Expose
    private long currentTime;

    public List<Obj_Story> getData() {
        return data;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
