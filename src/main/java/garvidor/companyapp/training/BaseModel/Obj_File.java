/*
 * A mutable Gson bean whose @Expose fields are read and written by field name, so JSON keys follow
 * the camelCase fields. Several accessors use underscore names such as getIs_free or getId_course,
 * which do not change those keys. Ints missing from the JSON stay 0 and strings stay null.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

/**
 * A file row of the local database (download queue / offline files).
 * type: 0 image, 1 video, 2 voice, 3 pdf. status (download queue): 2 = downloaded.
 */
public class Obj_File {

    /**
     * Ids are strings, so compare them with equals rather than ==.
     */
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String token;
    @Expose
    private String img;
    /**
     * size and time are strings, so numeric JSON values arrive as their text and any arithmetic
     * needs parsing.
     */
    @Expose
    private String size;
    @Expose
    private String time;
    /**
     * 0 when absent, which reads as an image under the class comment's codes.
     */
    @Expose
    private int type;
    @Expose
    private int sort;
    /**
     * Also 0 when absent, so such a file does not count as downloaded (2).
     */
    @Expose
    private int status;
    @Expose
    private int statusPlay;
    @Expose
    private int keyNumber;
    /**
     * watermarkable and isFree are ints, not booleans, so a JSON true or false would not parse
     * into them.
     */
    @Expose
    private int watermarkable;
    @Expose
    private int isFree;
    @Expose
    private String idCourse;
    @Expose
    private String nameCourse;
    @Expose
    private String courseImg;
    @Expose
    private String idTrain;
    @Expose
    private String nameTrain;
    @Expose
    private String imgTrain;
    @Expose
    private String idUser;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }

    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    /** 1 while this file is the one the player plays (set by the player screens, not stored). */
    public int getStatusPlay() { return statusPlay; }
    public void setStatusPlay(int statusPlay) { this.statusPlay = statusPlay; }

    public int getWatermarkable() { return watermarkable; }
    public void setWatermarkable(int watermarkable) { this.watermarkable = watermarkable; }

    public int getKeyNumber() { return keyNumber; }
    public void setKeyNumber(int keyNumber) { this.keyNumber = keyNumber; }

    /**
     * The accessor name is_free differs from the field isFree; Gson keys on the field, and
     * bean-style lookups use the accessor.
     */
    public int getIs_free() { return isFree; }
    public void setIs_free(int isFree) { this.isFree = isFree; }

    /**
     * Same split as is_free: the property reads id_course, and the JSON key is idCourse.
     */
    public String getId_course() { return idCourse; }
    public void setId_course(String idCourse) { this.idCourse = idCourse; }

    public String getName_course() { return nameCourse; }
    public void setName_course(String nameCourse) { this.nameCourse = nameCourse; }

    public String getCourse_img() { return courseImg; }
    public void setCourse_img(String courseImg) { this.courseImg = courseImg; }

    public String getImg_train() { return imgTrain; }
    public void setImg_train(String imgTrain) { this.imgTrain = imgTrain; }

    public String getId_train() { return idTrain; }
    public void setId_train(String idTrain) { this.idTrain = idTrain; }

    public String getName_train() { return nameTrain; }
    public void setName_train(String nameTrain) { this.nameTrain = nameTrain; }

    public String getId_user() { return idUser; }
    public void setId_user(String idUser) { this.idUser = idUser; }
}
