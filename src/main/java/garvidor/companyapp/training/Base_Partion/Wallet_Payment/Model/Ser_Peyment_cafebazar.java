/*
 * The server's reply to a submitted purchase: a numeric success value, the wallet as a string and
 * a message; absent fields stay 0 or null.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;

public class Ser_Peyment_cafebazar {
    @Expose
    private int success;
    @Expose
    private String wallet;
    @Expose
    private String msg;

    public int getSuccess() {
        return success;
    }

    public String getWallet() {
        return wallet;
    }

    public String getMsg() {
        return msg;
    }

}
