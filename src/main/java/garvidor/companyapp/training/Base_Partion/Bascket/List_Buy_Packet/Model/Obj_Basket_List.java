/*
 * Gson model of one basket line: a count and the product with its title, discount percent and
 * prices. Only @Expose fields are read when Gson is built with that filter, and there are no
 * setters.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;

public class Obj_Basket_List {
    @Expose
    private int count;
    @Expose
    private ShopProduct shopProduct;

    public int getCount() {
        return count;
    }

    public ShopProduct getShopProduct() {
        return shopProduct;
    }

    public static class ShopProduct {
        @Expose
        private String title;
        /**
         * Integer rather than int, so a missing discountPercent stays null instead of becoming 0;
         * callers must check for null before unboxing.
         */
        @Expose
        private Integer discountPercent;
        @Expose
        private String discountPrice;
        /**
         * Prices stay strings exactly as sent, and nothing here parses them.
         */
        @Expose
        private String price;

        public String getTitle() {
            return title;
        }

        public Integer getDiscountPercent() {
            return discountPercent;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getPrice() {
            return price;
        }

    }
}
