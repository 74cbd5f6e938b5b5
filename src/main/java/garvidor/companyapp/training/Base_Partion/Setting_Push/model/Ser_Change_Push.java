/*
 * Reply to a push-setting change, holding one boolean status that is false when the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;

public class Ser_Change_Push {
    @Expose
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
