/*
 * Attachment of a message, answer or post: type -1 none, 0 image, 1 video, 2 voice, 3 document.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;

/**
 * Shared by Obj_Message, Obj_Answers and both detail replies as their file field.
 */
public class Obj_MessageFile {

    /**
     * Gson leaves this at 0 when the key is absent, the same value as an image.
     */
    @Expose
    private int type;
    @Expose
    private String path;
    /**
     * time and size stay strings exactly as sent; nothing here parses or checks them.
     */
    @Expose
    private String time;
    @Expose
    private String size;
    @Expose
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
