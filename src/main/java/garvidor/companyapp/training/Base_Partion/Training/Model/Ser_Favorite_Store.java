/*
 * Gson result of a favourite request: a success flag and a message, read through getters only.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;

public class Ser_Favorite_Store {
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
