/*
 * One wallet history entry read from JSON; every field is a String, so the date and price come
 * back exactly as the server sent them, with no parsing or validation.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;

public class Obj_History_Wallet {
    @Expose
    private String date;
    @Expose
    private String price;
    @Expose
    private String name_value;
    @Expose
    private String product;
    @Expose
    private String authority;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public String getName_value() {
        return name_value;
    }

    public String getProduct() {
        return product;
    }

    public String getAuthority() {
        return authority;
    }

}
