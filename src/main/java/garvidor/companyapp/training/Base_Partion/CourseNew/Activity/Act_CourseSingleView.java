/*
 * Callbacks through which Act_CourseSinglePresenter reports to Act_Course_Single_New, which passes
 * itself in. There are four requests: the paged course-and-files list, the course favourite, a
 * file favourite (the "class" set) and the free-file request. Each has wait, remove-wait, success,
 * server-failure and failure calls.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Act_CourseSingleView {
    void showWait();

    void removeWait();

    void Get_List(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String appErrorMessage);

    void showWaitFavclass();

    void removeWaitFavclass();

    void Favorite_Storeclass(Ser_Favorite_Store response);

    void onServerFailureFavclass(Ser_Favorite_Store response);

    void onFailureFavclass(String appErrorMessage);

    /**
     * The activity treats the int called courseId here as a row in its shown file list, together
     * with the action type.
     */
    void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int courseId);

    void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int courseId);

    /**
     * The activity uses only the type and the row; it takes the file from its own list, not from
     * fileUrl or size.
     */
    void response_freeFile(Ser_Favorite_Store response, String fileUrl, int courseId, Adapter_List_File_New.TYPE_FREE_FILE type, String size);

    void onServerFailure_freeFile(Ser_Favorite_Store response, Adapter_List_File_New.TYPE_FREE_FILE type, int courseId);

    void onFailure_freeFile(String appErrorMessage, Adapter_List_File_New.TYPE_FREE_FILE type, int courseId);
}
