/*
 * Holds one answer as Gson maps it from JSON, with a getter and setter for each field and no
 * checks. Every field carries Expose, which matters only if the Gson in use drops unannotated
 * fields. The answer list holds more Obj_Answers, so answers form a tree. Ser_Message_Detail takes
 * a list of them and Ser_Message_Deatil_Disscuss a single one.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Obj_Answers {

    @Expose
    private String uuid;
    @Expose
    private String full_name;
    @Expose
    private String description;
    @Expose
    private String date;
    @Expose
    private String avatar;
    @Expose
    private String type;
    /**
     * Gson leaves int fields such as this one at 0 when the key is absent, so 0 and a missing
     * value look the same.
     */
    @Expose
    private int status;
    @Expose
    private String status_message;
    /**
     * Null when the key is absent, which differs from a file object whose type marks no
     * attachment.
     */
    @Expose
    private Obj_MessageFile file;
    /**
     * Read straight from the reply; nothing here ties it to the two counts below.
     */
    @Expose
    private int vote_status;
    @Expose
    private int likes_count;
    @Expose
    private int disLikes_count;
    /**
     * Null when the JSON has no such key; an empty JSON array gives an empty list.
     */
    @Expose
    private List<Obj_Answers> answer;
    /**
     * Exposed like the server fields, so Gson reads and writes it too.
     */
    @Expose
    private int parentPosition;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    public Obj_MessageFile getFile() {
        return file;
    }

    public void setFile(Obj_MessageFile file) {
        this.file = file;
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

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

}
