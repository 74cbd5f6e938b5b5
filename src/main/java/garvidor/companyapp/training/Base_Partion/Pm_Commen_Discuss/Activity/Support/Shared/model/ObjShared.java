/*
 * Gson model of one item in a SerShared list, with plain getters and setters for its six exposed
 * fields.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model;

import com.google.gson.annotations.Expose;

public class ObjShared {

    @Expose
    private String uuid;
    @Expose
    private String title;
    @Expose
    private String description;
    /**
     * Prices arrive as strings, so any arithmetic needs parsing first; ex_price sits beside price
     * in the same string form.
     */
    @Expose
    private String price;
    @Expose
    private String ex_price;
    /**
     * A primitive boolean, so an item whose JSON lacks this key reads as false rather than null.
     */
    @Expose
    private boolean selected;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
