/*
 * Callbacks of the wallet screen: the *List methods serve the history request, and the view also
 * serves as the TView<Ser_Submit_Payment> that WalletPresenter.Charge passes to TRequest.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Srtuctures.TView;

public interface WalletView extends TView<Ser_Submit_Payment> {
    void RessponseListHistoryWallet(Ser_History_Wallet response);
    void OnFailureList(String message);
    void OnServerFailureList(Ser_History_Wallet response);
    void showwaitList();
    void RemoveWaitList();
    void Response(Ser_Submit_Payment response);
    void onServerFailure(Ser_Submit_Payment response);
    void onFailure(String message);
    void showWait();
    void removeWait();
}
