/*
 * Paging info from Gson; perPage stays 0 when the JSON omits it.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;

public class Obj_Meta {

    @Expose
    private int perPage;

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }
}
