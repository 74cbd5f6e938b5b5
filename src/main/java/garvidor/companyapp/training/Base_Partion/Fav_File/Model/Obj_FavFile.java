/*
 * Plain mutable holder with one getter and one setter per field and no logic, so values go in and
 * come out exactly as given, including null or empty strings. Position and length are stored as
 * strings, so code that compares or adds them must parse them first. Each row carries the names,
 * ids and images of the file, its course and its training together, so the training, course and
 * file screens can all use this one type for their rows.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Model;

/**
 * A bookmarked moment of a downloaded file (row of the local favourite-files table): the user's title and
 * note, the position (time, ms) and length (final_time, ms) of the file, and the file/course/training it
 * belongs to.
 */
public class Obj_FavFile {
    private String id_user;
    private String title;
    private String content;
    private String file_img;
    private String id_file;
    /**
     * Kept as text such as "90000"; nothing here parses or checks it.
     */
    private String time;
    private String final_time;
    private String token;
    private String name_file;
    /**
     * An int, so it reads 0 when never set, while unset String fields read null.
     */
    private int type;
    private String name_course;
    private String id_course;
    private String name_train;
    private String id_train;
    /**
     * Stored as text; this class fixes no format for it.
     */
    private String date;
    /**
     * Also reads 0 when never set.
     */
    private int status;
    private String train_img;
    private String course_img;

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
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

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getTime() {
        return time;
    }

    /**
     * Nothing checks that the value is numeric or within final_time.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getFinal_time() {
        return final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName_file() {
        return name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }
}
