/*
 * One wallet product entry (sku, price, title) read from JSON, plus a loading flag with no
 * @Expose. A Gson limited to exposed fields leaves that flag false, so it only holds local state.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;

public class Obj_Pay_Cafebazaar {
    @Expose
    private String sku;
    @Expose
    private String price;
    @Expose
    private String title;
    private boolean loading;

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
