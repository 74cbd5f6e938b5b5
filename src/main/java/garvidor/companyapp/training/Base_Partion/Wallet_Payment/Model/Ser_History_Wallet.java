/*
 * One page of wallet history: the entries in data and, in meta, perPage. A missing meta object
 * leaves getMeta null, and a missing perPage reads 0.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_History_Wallet {
    @Expose
    private List<Obj_History_Wallet> data;
    @Expose
    private Meta meta;

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
