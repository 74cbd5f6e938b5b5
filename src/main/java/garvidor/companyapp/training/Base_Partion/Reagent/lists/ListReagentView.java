/*
 * Callbacks through which a presenter reports referral list requests: the start and end of
 * waiting, two kinds of failure that both carry a message, and one result callback for each list
 * type.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;

public interface ListReagentView {
    void showWait();
    void removeWait();
    void onFailure(String message);
    void onServerFailure(String message);
    void responseSubset(SerSubset response);
    void responseRequestDeposit(SerRequestDeposit response);
    void responseSubsetPayment(SerSubsetPayments response);
}
