/*
 * A plain mutable holder with a getter and setter per column and no checks of any kind. Every
 * value except count_view is stored as a String, so counts, percentages and dates stay as text,
 * and any caller that compares or computes with them has to parse them first.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

/**
 * One row of the study-progress table kept by DbAdapter (not a server model).
 */
public class Obj_ViewFile {
    private String id_file;
    private String id_user;
    /**
     * This is the only numeric field: an unset count_view reads as 0, while every String field
     * reads as null until its setter runs.
     */
    private int count_view;
    private String count_complete;
    /**
     * Held as text, so any arithmetic on it needs parsing by the caller, and no setter checks its
     * format or range.
     */
    private String percent_watch;
    /**
     * A single String; this class keeps whatever encoding the caller writes and does not split it.
     */
    private String arrayWatchTime;
    private String isSend;
    private String source;
    private String time;
    private String type_file;
    /**
     * The start and end dates are plain strings, with no ordering check between them.
     */
    private String start_date;
    private String end_date;

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public int getCount_view() {
        return count_view;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType_file() {
        return type_file;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
