/*
 * One saved delivery address read by Gson, with its uuid, text, postal code and the ids of its
 * city and province.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;

public class Obj_Address {
    @Expose
    private String uuid;
    @Expose
    private String address;
    @Expose
    private String postalCode;
    @Expose
    private int cityId;
    @Expose
    private int provinceId;
    /**
     * Unannotated flag marking the address the checkout screen selected; Get_List sets it on the
     * first address of each load.
     */
    private boolean checked;

    public String getUuid() {
        return uuid;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
