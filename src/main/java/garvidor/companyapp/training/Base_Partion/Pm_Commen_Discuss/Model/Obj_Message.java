/*
 * Holds one discussion row as Gson maps it from the data list of Ser_Message, with a plain getter
 * and setter per field and no checks. Frg_Discuss_List shows these rows in Adapter_Discuss. When a
 * vote reply arrives, it finds the row by uuid, replaces vote_status, likes_count and
 * disLikes_count from the reply, and redraws that row. The nested User holds an author's uuid,
 * name, family and avatar and is reused by Ser_Message_Deatil_Disscuss.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import java.util.List;

public class Obj_Message {

    /**
     * Vote replies are matched by equals on this value and the first equal row is updated, so a
     * row with a null uuid is never updated.
     */
    @Expose
    private String uuid;
    @Expose
    private String title;
    @Expose
    private String summary;
    @Expose
    private String description;
    @Expose
    private String date;
    @Expose
    private String created_at;
    @Expose
    private String avatar;
    @Expose
    private String full_name;
    @Expose
    private String category;
    @Expose
    private String status_message;
    @Expose
    private int status;
    /**
     * Replaced with the vote in the server's reply, not with the value the user tapped.
     */
    @Expose
    private int vote_status;
    /**
     * Both counts are overwritten from the reply rather than stepped by one here, so after a vote
     * they show the server's totals.
     */
    @Expose
    private int likes_count;
    @Expose
    private int disLikes_count;
    /**
     * Int counters read as 0 when the reply omits them.
     */
    @Expose
    private int seen_count;
    @Expose
    private int answer_count;
    /**
     * An int as sent by the server; nothing in this class converts it.
     */
    @Expose
    private int color;
    /**
     * Null when the reply has no user object; full_name and avatar above are separate fields read
     * on their own.
     */
    @Expose
    private User user;
    /**
     * Null when the reply has no file object.
     */
    @Expose
    private Obj_MessageFile file;
    /**
     * Null when the key is absent; the elements are Obj_Carets.
     */
    @Expose
    private List<Obj_Carets> tags;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Obj_MessageFile getFile() {
        return file;
    }

    public void setFile(Obj_MessageFile file) {
        this.file = file;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    /**
     * Static, so Gson can create it without an enclosing Obj_Message; a non-static inner class
     * would need one.
     */
    public static class User {

        @Expose
        private String uuid;
        @Expose
        private String name;
        @Expose
        private String family;
        @Expose
        private String avatar;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }

}
