/*
 * Callbacks for a Ser_Teacher request: the wait indicator shown and removed, a failure message,
 * the answer or a server failure.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;

public interface MoreTeacherView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce(Ser_Teacher response);

    void onServerFailure(Ser_Teacher response);
}
