/*
 * Holds one story entry parsed from JSON by Gson, with each field mapped to a JSON key by
 * @SerializedName. It implements Parcelable, so a story can be passed between Android components,
 * for example in an Intent. writeToParcel and the Parcel constructor handle the same seventeen
 * fields in the same order, and every field that one writes the other reads back. The nested file
 * object is not parceled field by field: it is stored as a Gson JSON string and parsed back on
 * read.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_Story implements Parcelable {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("icon_path")
    private String icon_path;

    @Expose
    @SerializedName("status")
    private int status;


    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link_path")
    private String linkPath;

    @Expose
    @SerializedName("img_path")
    private String imgPath;

    @Expose
    @SerializedName("sort")
    private int sort;

    @Expose
    @SerializedName("ended_at")
    private long endedAt;

    @Expose
    @SerializedName("is_watch")
    private int is_watch;

    /**
     * The JSON key rate fills myvote.
     */
    @Expose
    @SerializedName("rate")
    private int myvote;

    @Expose
    @SerializedName("type_file")
    private int type_file;

    @Expose
    @SerializedName("file")
    private Obj_Data.Obj_File file;

    /**
     * The JSON key created_at fills last_hours; the value is kept as the raw string.
     */
    @Expose
    @SerializedName("created_at")
    private String last_hours;

    /**
     * The JSON key action_type fills type_clickable.
     */
    @Expose
    @SerializedName("action_type")
    private int type_clickable;

    @Expose
    @SerializedName("id_clickable")
    private int id_clickable;

    @Expose
    @SerializedName("training_related")
    private int training_related;

    @Expose
    @SerializedName("time")
    private String time;

    /**
     * Gson needs this no-argument constructor; it then sets the fields by reflection.
     */
    public Obj_Story() {
    }

    /**
     * Reads must follow the exact order and types of writeToParcel; if one read is skipped or
     * swapped, every later field reads the wrong bytes.
     */
    public Obj_Story(Parcel in) {
        this.uuid = in.readString();
        this.icon_path = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.linkPath = in.readString();
        this.imgPath = in.readString();
        this.sort = in.readInt();
        this.endedAt = in.readLong();
        this.is_watch = in.readInt();
        this.myvote = in.readInt();
        this.type_file = in.readInt();
        // Reverses the Gson round trip in writeToParcel; a null file was written as the text
        // "null", and fromJson returns null for it.
        this.file = new Gson().fromJson(in.readString(), Obj_Data.Obj_File.class);
        this.last_hours = in.readString();
        this.type_clickable = in.readInt();
        this.id_clickable = in.readInt();
        this.training_related = in.readInt();
        this.time = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild stories, and arrays of stories, from a
     * Parcel.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);

        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    public int getType_file() {
        return type_file;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public int getMyvote() {
        return myvote;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public int getType_clickable() {
        return type_clickable;
    }

    public void setType_clickable(int type_clickable) {
        this.type_clickable = type_clickable;
    }

    public int getId_clickable() {
        return id_clickable;
    }

    public void setId_clickable(int id_clickable) {
        this.id_clickable = id_clickable;
    }

    public int getTraining_related() {
        return training_related;
    }

    public void setTraining_related(int training_related) {
        this.training_related = training_related;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.icon_path);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.linkPath);
        dest.writeString(this.imgPath);
        dest.writeInt(this.sort);
        dest.writeLong(this.endedAt);
        dest.writeInt(this.is_watch);
        dest.writeInt(this.myvote);
        dest.writeInt(this.type_file);
        // Obj_File is written as a JSON string from a default Gson, so this works without Obj_File
        // being Parcelable; a null file becomes "null".
        dest.writeString(new Gson().toJson(this.file));
        dest.writeString(this.last_hours);
        dest.writeInt(this.type_clickable);
        dest.writeInt(this.id_clickable);
        dest.writeInt(this.training_related);
        // This write is last, so it must stay the last read in the Parcel constructor.
        dest.writeString(this.time);
    }
}
