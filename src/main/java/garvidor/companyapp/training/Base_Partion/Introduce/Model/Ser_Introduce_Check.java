/*
 * Gson model of the check reply: a status flag and a name, which stays null when the JSON leaves
 * it out.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;

public class Ser_Introduce_Check {
    @Expose
    private boolean status;
    @Expose
    private String name;

    public boolean isStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

}
