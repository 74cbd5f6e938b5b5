package webinar.model;

import com.google.gson.annotations.Expose;

/** One ticket (price option) of a webinar. */
public class ObjWebinarSingle {
    @Expose
    public String uuid;
    @Expose
    public String title;
    @Expose
    public String price;
}
