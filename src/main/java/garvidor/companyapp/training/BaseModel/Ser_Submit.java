/*
 * Read-only: Gson sets the fields directly, leaving status false and message null when absent.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

/** Response of reagentRequestSet. */
public class Ser_Submit {

    @Expose
    private boolean status;

    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
