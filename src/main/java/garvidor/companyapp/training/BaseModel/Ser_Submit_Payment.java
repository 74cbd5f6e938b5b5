/*
 * Read-only, filled by Gson through the fields; a key missing from the JSON leaves status false
 * and the three strings null, so url and priceNew may be null.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

/** Response of the online payment / discount code / wallet charge calls. */
public class Ser_Submit_Payment {

    @Expose
    private boolean status;

    @Expose
    private String message;

    @Expose
    private String url;

    @Expose
    private String priceNew;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getPriceNew() {
        return priceNew;
    }
}
