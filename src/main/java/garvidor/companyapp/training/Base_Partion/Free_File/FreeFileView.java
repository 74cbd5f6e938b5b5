/*
 * Callbacks a free-file screen receives: wait on and off, the Ser_Trainings_Free result, or a
 * failure.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

public interface FreeFileView {
    void showWait();

    void removeWait();

    void Response(Ser_Trainings_Free body);

    void onServerFailure(Ser_Trainings_Free body);

    void onFailure(String appErrorMessage);
}
