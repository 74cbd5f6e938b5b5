/*
 * Gson model of one order in the list: status, time and creation time, delivery address, total,
 * factor number and uuid. Every field is read-only through getters.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;

public class Obj_DatumOrderList {
    /**
     * int, so a status missing from the reply reads as 0.
     */
    @Expose
    private int status;
    @Expose
    private String time;
    /**
     * time and createdAt are kept as the strings the server sends, with no date parsing here.
     */
    @Expose
    private String createdAt;
    @Expose
    private Obj_Address address;
    /**
     * The total stays a string as sent.
     */
    @Expose
    private String total;
    @Expose
    private String factorNumber;
    @Expose
    private String uuid;

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Obj_Address getAddress() {
        return address;
    }

    public String getTotal() {
        return total;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public String getUuid() {
        return uuid;
    }

}
