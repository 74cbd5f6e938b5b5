/*
 * Gson model of the order list reply: the orders in data and a Meta block whose only field here is
 * perPage.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_AllOrderList {
    @Expose
    private List<Obj_DatumOrderList> data;
    @Expose
    private Meta meta;

    public List<Obj_DatumOrderList> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        /**
         * The page size the server reports; 0 if it is absent.
         */
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
