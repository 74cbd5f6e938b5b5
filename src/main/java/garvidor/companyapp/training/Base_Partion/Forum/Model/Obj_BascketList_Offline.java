/*
 * Row of the local basket table (DbAdapter); attributes is a JSON array of {attribute_uuid, title, description}.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;

public class Obj_BascketList_Offline {

    @Expose
    private String uuid;
    @Expose
    private String item_uuid;
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String image_path;
    /**
     * Held as text rather than a number; the source string is stored unchanged and no arithmetic
     * is done on it here.
     */
    @Expose
    private String price;
    /**
     * Raw JSON text that this class never parses; callers decode it themselves.
     */
    @Expose
    private String attributes;
    /**
     * Primitive, so a row or JSON without this value reads as 0, not null.
     */
    @Expose
    private int count;
    /**
     * Also defaults to 0 when absent; this class fixes no meaning for its values.
     */
    @Expose
    private int status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getItem_uuid() {
        return item_uuid;
    }

    public void setItem_uuid(String item_uuid) {
        this.item_uuid = item_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
