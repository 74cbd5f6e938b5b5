/*
 * Callbacks in two groups: the Data ones for loading push settings as Ser_Push, the Done ones for
 * submitting a change as Ser_Change_Push, each with wait on and off, success, server failure and
 * error text.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;

public interface SettingPushView {
    void Response(Ser_Push data);

    void Submit(Ser_Change_Push data);

    void onServerFailureData(Ser_Push error);

    void onFailureData(String error);

    void showWaitData();

    void removeWaitData();

    void onServerFailureDone(Ser_Change_Push error);

    void onFailureDone(String error);

    void showWaitDone();

    void removeWaitDone();
}
