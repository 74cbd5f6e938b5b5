/*
 * Holds the state of one download and passes it between Android components as a Parcelable. The
 * state is the file id and name, the progress, the current and total size, and a trainclass
 * string.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_DlResum implements Parcelable {
    private String namefile;
    private String  idfile ;
    private int progress ;
    private int currentFileSize;
    /**
     * The sizes are ints, so a value above Integer.MAX_VALUE can't be stored.
     */
    private int totalFileSize;
    private  String trainclass;

    public Par_DlResum() {
    }

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel. It passes the work to
     * the private Parcel constructor, and newArray makes an array of nulls of the given length.
     */
    public static final Parcelable.Creator<Par_DlResum> CREATOR=new Parcelable.Creator<Par_DlResum>(){

        @Override
        public Par_DlResum createFromParcel(Parcel parcel) {
            return new Par_DlResum(parcel);
        }

        @Override
        public Par_DlResum[] newArray(int i) {
            return new Par_DlResum[i];
        }
    };

    public String getIdfile() {
        return idfile;
    }

    public String getNamefile() {
        return namefile;
    }

    public void setIdfile(String idfile) {
        this.idfile = idfile;
    }

    public void setNamefile(String namefile) {
        this.namefile = namefile;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public String getTrainclass() {
        return trainclass;
    }

    public void setTrainclass(String trainclass) {
        this.trainclass = trainclass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idfile);
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
        dest.writeString(namefile);
        dest.writeString(trainclass);

    }
    /**
     * Reads the fields back in writeToParcel's order. It is private so that instances are rebuilt
     * only through CREATOR.
     */
    private Par_DlResum(Parcel in) {
        idfile=in.readString();
        progress=in.readInt();
        currentFileSize=in.readInt();
        totalFileSize=in.readInt();
        namefile=in.readString();
        trainclass=in.readString();
    }
}
