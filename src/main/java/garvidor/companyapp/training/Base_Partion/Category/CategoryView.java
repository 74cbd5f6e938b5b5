/*
 * Callbacks for a category-list request: the wait indicator shown and removed, then the
 * Ser_Category answer, a server failure body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface CategoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category response);

    void Response(Ser_Category response);
}
