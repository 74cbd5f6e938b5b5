package webinar.model;

import com.google.gson.annotations.Expose;

/** Answer of getLoginUrlWebinar: the address that enters the meeting room. */
public class Ser_GetLoginUrlWebinar {
    @Expose
    public boolean status;
    @Expose
    public String url;
    @Expose
    public String message;
}
