/*
 * Gson result of applying a discount code: a success flag, a message, and the new price, which
 * arrives as text.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;

public class Ser_applyDiscountCode {
    @Expose
    private boolean status;
    @Expose
    private String message;
    @Expose
    private String priceNew;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPriceNew() {
        return priceNew;
    }
}
