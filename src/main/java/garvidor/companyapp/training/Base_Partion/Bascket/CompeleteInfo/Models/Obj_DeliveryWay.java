/*
 * One delivery option read by Gson: id, title, description and price, plus a selection flag that
 * Get_List sets on the first way.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;

public class Obj_DeliveryWay {
    @Expose
    private int id;
    @Expose
    private String title;
    /**
     * The price stays the text received; no arithmetic is done on it here.
     */
    @Expose
    private String price;
    @Expose
    private String description;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
