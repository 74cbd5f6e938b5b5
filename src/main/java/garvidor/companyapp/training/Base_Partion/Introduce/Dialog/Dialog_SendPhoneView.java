/*
 * Callbacks for two separate requests of the phone dialog, kept apart by suffix. The _add set
 * carries Ser_Introduce_Add results and the _check set Ser_Introduce_Check results. Each set has
 * its own wait pair, success, server failure and message failure.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;

public interface Dialog_SendPhoneView {
    void showWait_add();
    void removeWait_add();
    void submit_introduce_add(Ser_Introduce_Add response);
    void onServerFailure_add(Ser_Introduce_Add response);
    void onFailure_add(String message);
    void showWait_check();
    void removeWait_check();
    void submit_introduce_check(Ser_Introduce_Check response);
    void onServerFailure_check(Ser_Introduce_Check response);
    void onFailure_check(String message);
}
