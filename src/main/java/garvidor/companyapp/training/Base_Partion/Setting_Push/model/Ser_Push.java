/*
 * Body of the push-settings response: the list of Obj_Push groups, null if the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Ser_Push {
    @Expose
    private List<Obj_Push> data;

    public List<Obj_Push> getData() {
        return data;
    }
}
