/*
 * Category node read by Gson: uuid, title, image, a numeric status and child categories. The
 * children are Obj_Category objects themselves, so one object can hold a tree of any depth.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Obj_Category {

    @Expose
    private String uuid;
    @Expose
    private String title;
    @Expose
    private String image;
    @Expose
    private int status;
    /**
     * Stays null rather than empty when the JSON has no children key, so code walking the tree
     * must handle both cases.
     */
    @Expose
    private List<Obj_Category> children;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Obj_Category> getChildren() {
        return children;
    }

    public void setChildren(List<Obj_Category> children) {
        this.children = children;
    }

}
