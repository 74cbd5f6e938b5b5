/*
 * Gson model of a single order reply. A Data object holds the basket lines, shipping cost, tax,
 * discount, factor number, address, total and status. It reuses Obj_Basket_List for the lines and
 * Obj_Address for the address. Money values stay strings as sent.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models;

import com.google.gson.annotations.Expose;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import java.util.List;

public class Obj_OrderSingle {
    /**
     * Null when the reply has no data object, so callers must check it before reading through
     * getData().
     */
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        private List<Obj_Basket_List> baskets;
        @Expose
        private String shippingCost;
        @Expose
        private String tax;
        @Expose
        private String discount;
        @Expose
        private String factorNumber;
        @Expose
        private Obj_Address address;
        @Expose
        private String total;
        /**
         * A missing status reads as 0.
         */
        @Expose
        private int status;

        public List<Obj_Basket_List> getBaskets() {
            return baskets;
        }

        public String getShippingCost() {
            return shippingCost;
        }

        public String getTax() {
            return tax;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFactorNumber() {
            return factorNumber;
        }

        public Obj_Address getAddress() {
            return address;
        }

        public String getTotal() {
            return total;
        }

        public int getStatus() {
            return status;
        }

    }
}
