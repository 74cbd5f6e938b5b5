/*
 * Callbacks for the payments request: a pair of wait callbacks, the Ser_History_Wallet result, and
 * failures that carry either a parsed body or a message.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface MyPaymentsView {

    void showWait();

    void removeWait();

    void GetPayments(Ser_History_Wallet body);

    void onServerFailure(Ser_History_Wallet response);

    void onFailure(String message);
}
