/*
 * Callbacks that Frg_Type_FilePresenter reports to Frg_Type_File through: three requests, the
 * paged file list, the all-files list behind download all, and a file favourite, each with wait,
 * remove-wait, success, server-failure and failure calls.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_Type_FileView {
    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String appErrorMessage);

    void showWait_all_files();

    void removeWait_all_files();

    void Get_List_File_all_filess(Ser_all_file response);

    void onServerFailure_all_files(Ser_all_file response);

    void onFailure_all_files(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String appErrorMessage);
}
