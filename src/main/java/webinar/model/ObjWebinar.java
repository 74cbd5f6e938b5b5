package webinar.model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

/** One webinar of a list (webinar list, suggestions on the webinar page). */
public class ObjWebinar {
    @Expose
    public String uuid;
    @Expose
    public String title;
    @Expose
    public String image;
    @Expose
    public List<Obj_Teacher> teachers;
    /** 1 upcoming, 2 running, 3 and 4 over (no reserve badge for 2, 3, 4). */
    @Expose
    public int eventStatus;
    @Expose
    public String eventStatusText;
    @Expose
    public String publicText;
}
