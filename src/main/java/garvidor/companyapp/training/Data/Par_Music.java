/*
 * Carries one media file's metadata, playback position, and course and train details between
 * Android components as a Parcelable. Plain setters fill it in, and writeToParcel and the private
 * Parcel constructor mirror each other field by field.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music implements Parcelable {private String file_description ;
    private int progress;
    /**
     * currentTime and totalTime are doubles sent with writeDouble, so fractional positions are
     * kept through the parcel.
     */
    private double currentTime;
    private double totalTime;
    private String file_id;
    private String id_current_file;
    private String file_name;
    private String file_img ;
    private String name_course ;
    private String course_img ;
    private int sort ;
    private int id_course ;
    private String name_train ;
    private String train_img ;
    private String token_file ;
    private int id_train;

    /**
     * Android reads this static CREATOR to rebuild instances. createFromParcel calls the private
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Par_Music> CREATOR = new Parcelable.Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel parcel) {
            return new Par_Music(parcel);
        }

        @Override
        public Par_Music[] newArray(int i) {
            return new Par_Music[i];
        }
    };

    public String getCourse_img() {
        return course_img;
    }

    /**
     * Returns the same field as getSort.
     */
    public int get_sort() {
        return sort;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    /**
     * Reads name_course, the same field as getName_course, so both getters always return the same
     * value.
     */
    public String getFile_course() {
        return name_course;
    }

    public String getFile_description() {
        return file_description;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getFile_img() {
        return file_img;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getId_course() {
        return id_course;
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public int getId_train() {
        return id_train;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public int getProgress() {
        return progress;
    }

    public int getSort() {
        return sort;
    }

    public String getToken_file() {
        return token_file;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    /**
     * The no-argument constructor leaves every string null and every number zero until a setter
     * runs.
     */
    public Par_Music() {
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Writes name_course, just as setName_course does, so whichever of the two is called last sets
     * the value.
     */
    public void setFile_course(String name_course) {
        this.name_course = name_course;
    }

    public void setFile_description(String file_description) {
        this.file_description = file_description;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(progress);
        parcel.writeDouble(currentTime);
        parcel.writeDouble(totalTime);
        parcel.writeString(file_id);
        parcel.writeString(id_current_file);
        parcel.writeString(file_name);
        parcel.writeString(file_description);
        parcel.writeString(file_img);
        parcel.writeString(name_course);
        parcel.writeString(course_img);
        parcel.writeInt(sort);
        parcel.writeInt(id_course);
        parcel.writeString(name_train);
        parcel.writeString(train_img);
        parcel.writeInt(id_train);
        parcel.writeString(token_file);
    }

    /**
     * Reads back in writeToParcel's order, field for field. It is private so that rebuilding goes
     * through CREATOR.
     */
    private Par_Music(Parcel parcel) {
        progress=parcel.readInt();
        currentTime=parcel.readDouble();
        totalTime=parcel.readDouble();
        file_id=parcel.readString();
        id_current_file=parcel.readString();
        file_name=parcel.readString();
        file_description=parcel.readString();
        file_img=parcel.readString();
        name_course=parcel.readString();
        course_img=parcel.readString();
        sort=parcel.readInt();
        id_course=parcel.readInt();
        name_train=parcel.readString();
        train_img=parcel.readString();
        id_train=parcel.readInt();
        token_file=parcel.readString();
    }
}
