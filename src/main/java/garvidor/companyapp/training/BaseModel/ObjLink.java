/*
 * Holds a link's url and title; Gson fills the @Expose fields by name, leaving either null when
 * the JSON lacks it.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

/** The "link" object of a file (Obj_Data.Obj_File.link). */
public class ObjLink {

    @Expose
    private String url;

    @Expose
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
