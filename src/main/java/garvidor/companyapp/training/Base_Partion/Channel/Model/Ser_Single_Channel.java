/*
 * Reply of get_channel_single (channel head plus a page of posts); also the row of the local channel table (uuid, last_update_message).
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import java.util.List;

public class Ser_Single_Channel {

    @Expose
    private String uuid;
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String image;
    @Expose
    private int member_count;
    /**
     * Kept as the server's raw string; nothing here parses or compares it.
     */
    @Expose
    private String last_update_message;
    /**
     * Null, not empty, when the reply has no data key.
     */
    @Expose
    private List<Obj_Message> data;
    /**
     * Paging details for the page of posts in data.
     */
    @Expose
    private Obj_Meta meta;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public void setLast_update_message(String last_update_message) {
        this.last_update_message = last_update_message;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<Obj_Message> getData() {
        return data;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
