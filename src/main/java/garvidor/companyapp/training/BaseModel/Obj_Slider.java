/*
 * Gson data model for one slider entry of an API response: a cover, a display order, target and
 * action fields, plus nested color and file objects mapped by two inner classes. Fields are filled
 * from the JSON keys named in their annotations and read through plain getters and setters;
 * nothing here validates or interprets the values.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Slider {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("cover")
    @Expose
    private String cover;

    /**
     * sort is an int, so a missing key reads as 0 and ties with an entry that sends 0; ordering by
     * this field is left to callers.
     */
    @SerializedName("sort")
    @Expose
    private int sort;

    /**
     * target and action_uuid are free strings and action_type an int; the model stores them as
     * received and acts on none of them.
     */
    @SerializedName("target")
    @Expose
    private String target;

    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;

    /**
     * file and color stay null when their objects are absent from the JSON.
     */
    @SerializedName("file")
    @Expose
    private Obj_file file;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("action_type")
    @Expose
    private int action_type;

    /**
     * continuous is kept as an int, not a boolean, so the JSON must send a number here.
     */
    @SerializedName("continuous")
    @Expose
    private int continuous;

    @SerializedName("color")
    @Expose
    private Obj_color color;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public Obj_file getFile() {
        return file;
    }

    public void setFile(Obj_file value) {
        this.file = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public int getContinuous() {
        return continuous;
    }

    public void setContinuous(int continuous) {
        this.continuous = continuous;
    }

    public Obj_color getColor() {
        return color;
    }

    public void setColor(Obj_color value) {
        this.color = value;
    }

    /**
     * Obj_color is a non-static inner class holding the bg, text and border values as plain
     * strings, with no format check.
     */
    public class Obj_color {

        @SerializedName("bg")
        @Expose
        private String bg;

        @SerializedName("text")
        @Expose
        private String text;

        @SerializedName("border")
        @Expose
        private String border;

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBorder() {
            return border;
        }

        public void setBorder(String border) {
            this.border = border;
        }

    }

    /**
     * Obj_file is separate from Obj_Data.Obj_File and carries only path, time, size and type; size
     * and time stay strings.
     */
    public class Obj_file {

        @SerializedName("path")
        @Expose
        private String path;

        @SerializedName("time")
        @Expose
        private String time;

        @SerializedName("size")
        @Expose
        private String size;

        @SerializedName("type")
        @Expose
        private int type;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
