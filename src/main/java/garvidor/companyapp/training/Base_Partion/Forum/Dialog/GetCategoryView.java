/*
 * Callbacks of a Ser_Category request: wait shown, wait removed, result, server failure or error
 * message.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface GetCategoryView {

    void showWait();

    void removeWait();

    void Response(Ser_Category response);

    void onServerFailure(Ser_Category response);

    void onFailure(String appErrorMessage);

}
