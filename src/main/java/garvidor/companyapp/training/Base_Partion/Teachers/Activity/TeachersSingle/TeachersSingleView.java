/*
 * Callbacks for the teacher page request: wait on and off, the Ser_Teacher_Single answer, a server
 * failure or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;

public interface TeachersSingleView {
    void showWait();

    void removeWait();

    void Responce(Ser_Teacher_Single response);

    void onServerFailure(Ser_Teacher_Single response);

    void onFailure(String appErrorMessage);
}
