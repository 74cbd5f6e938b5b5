package webinar.model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

/** The webinar page (webinarSingle). */
public class SerWebinarSingle {
    @Expose
    public String uuid;
    @Expose
    public String title;
    /** HTML. */
    @Expose
    public String description;
    @Expose
    public List<Obj_Slider> slider;
    @Expose
    public List<Obj_Teacher> teachers;
    @Expose
    public String categoryTitle;
    @Expose
    public String capacity;
    @Expose
    public String registerCount;
    /** Same codes as ObjWebinar.eventStatus. */
    @Expose
    public int eventStatus;
    @Expose
    public String eventStatusText;
    @Expose
    public String location;
    /** Seconds left until the start (0 once started). */
    @Expose
    public long remainingTime;
    /** 1 when the user bookmarked the webinar. */
    @Expose
    public int bookmark;
    @Expose
    public boolean free;
    /** The user holds a ticket (or a free reservation). */
    @Expose
    public boolean registered;
    @Expose
    public List<ObjWebinarSingle> prices;
    /** Instagram id of a live on Instagram; empty when none. */
    @Expose
    public String instagram;
    /** Path of the recorded video; empty when none. */
    @Expose
    public String archive;
    @Expose
    public List<ObjWebinar> suggestions;
}
