/*
 * Gson model of one page of subset payments: IncomeDetail rows plus Meta, whose int perPage reads
 * as 0 when absent.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class SerSubsetPayments {
    @Expose
    private List<IncomeDetail> data;
    @Expose
    private Meta meta;

    public List<IncomeDetail> getData() {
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
