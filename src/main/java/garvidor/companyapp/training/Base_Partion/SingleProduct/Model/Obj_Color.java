package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;

/**
 * Gson model of one color with an id, a code and a name. All three are strings, set only by
 * parsing and read through getters.
 */
public class Obj_Color {
    @Expose
    private String id;
    @Expose
    private String code;
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
