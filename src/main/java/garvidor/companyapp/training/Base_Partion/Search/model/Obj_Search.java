/*
 * One search result as Gson reads it from the response: ids, titles, image, size and price texts,
 * a type and next_level. Values are read only through getters; a key missing from the JSON leaves
 * its string null and next_level 0. Prices stay strings, so any arithmetic on them needs parsing
 * first.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;

public class Obj_Search {
    @Expose
    private String uuid;
    @Expose
    private String title;
    @Expose
    private String parentTitle;
    @Expose
    private String parent_uuid;
    @Expose
    private String image;
    @Expose
    private String size;
    @Expose
    private String price;
    @Expose
    private String ex_price;
    @Expose
    private String discount_price;
    @Expose
    private String type;
    @Expose
    private int next_level;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getImage() {
        return image;
    }

    public String getSize() {
        return size;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getType() {
        return type;
    }

    public int getNext_level() {
        return next_level;
    }
}
