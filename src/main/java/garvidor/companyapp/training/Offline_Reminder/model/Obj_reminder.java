/*
 * Holds one reminder as a plain mutable bean: a no-argument constructor plus a getter and a setter
 * per field, with no checks, so every value a caller sets is stored as given.
 */
package garvidor.companyapp.training.Offline_Reminder.model;

/**
 * A study reminder row (table PUSH_LIST). time "HH:mm", repeat "day" | "week",
 * day = weekday (Sat=0 .. Fri=6, as ServiceCheckDbForPush_custom counts), sound 0/1,
 * status 1 = already shown, day_push = weekday it was last shown.
 */
public class Obj_reminder {

    /**
     * Integer key of the row; it stays 0 until set, since the constructor assigns nothing.
     */
    private int id_reminder;
    /**
     * User and training ids are kept as strings, not parsed numbers.
     */
    private String id_user;
    private String id_train;
    private String name_train;
    private String title;
    private String content;
    /**
     * Kept as raw text; nothing here parses or checks the HH:mm form.
     */
    private String time;
    private String repeat;
    /**
     * Starts at 0, which under the Sat=0 numbering reads as Saturday when never set.
     */
    private int day;
    private int sound;
    /**
     * Starts at 0, not the shown value 1, on a newly built object.
     */
    private int status;
    private int day_push;

    public Obj_reminder() {
    }

    public int getId_reminder() {
        return id_reminder;
    }

    public void setId_reminder(int id_reminder) {
        this.id_reminder = id_reminder;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDay_push() {
        return day_push;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

}
