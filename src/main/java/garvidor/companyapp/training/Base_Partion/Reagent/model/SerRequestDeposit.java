/*
 * Gson model of one page of deposit requests: a list of Data rows plus Meta paging info, handed to
 * ListReagentView.responseRequestDeposit. No field has a @SerializedName, so every key must match
 * its field name exactly, snake_case ones included.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class SerRequestDeposit {
    @Expose
    private List<Data> data;
    @Expose
    private Meta meta;

    public List<Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Every field is a String, so amount and the dates are never parsed here. Any key absent from
     * the row leaves its getter returning null.
     */
    public static class Data {
        @Expose
        private String status;
        @Expose
        private String amount;
        @Expose
        private String card_number;
        @Expose
        private String shaba_number;
        @Expose
        private String createdAt;
        @Expose
        private String details;
        @Expose
        private String status_color;

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getShaba_number() {
            return shaba_number;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDetails() {
            return details;
        }

        public String getStatus_color() {
            return status_color;
        }

    }

    /**
     * perPage is a primitive int, so a missing key yields 0 rather than null.
     */
    public static class Meta {
        @Expose
        private int perPage;

        public int getPerPage() {
            return perPage;
        }

    }
}
