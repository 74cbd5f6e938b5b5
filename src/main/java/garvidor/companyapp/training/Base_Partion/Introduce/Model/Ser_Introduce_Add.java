/*
 * Gson model of the add reply, holding a single exposed status flag.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;

public class Ser_Introduce_Add {
    @Expose
    private boolean status;

    public boolean isStatus() {
        return status;
    }

}
