/*
 * Callbacks of a reminder-list request, shaped like AddReminderView: wait on and off, Ser_Carets
 * result, server failure, error text.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

public interface ReminderView {
    void showWait();

    void removeWait();

    void Response(Ser_Carets ser_carets);

    void onServerFailure(Ser_Carets ser_carets);

    void onFailure(String appErrorMessage);
}
