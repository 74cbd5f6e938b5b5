/*
 * One plan entry read from JSON. Every server field carries @Expose, but selected does not, so a
 * Gson set to honour @Expose never fills it. It holds only on-device selection state.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;

public class ObjSharedTrain {
    @Expose
    private int id;
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String price;
    @Expose
    private String exPrice;
    /**
     * Starts false for every parsed entry and changes only through setSelected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return exPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
