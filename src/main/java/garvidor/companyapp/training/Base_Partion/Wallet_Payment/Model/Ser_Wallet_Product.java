/*
 * A list of wallet products; getData is null if the JSON has no data field.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_Wallet_Product {
    @Expose
    private List<Obj_Pay_Cafebazaar> data;

    public List<Obj_Pay_Cafebazaar> getData() {
        return data;
    }

}
