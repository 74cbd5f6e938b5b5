/*
 * Callbacks through which Frg_DescriptionPresenter reports to Frg_Description, which passes itself
 * in: the course request and the favourite request each have wait, success, server-failure and
 * failure calls.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_DescriptionView {
    void showWait();

    void removeWait();

    void GetCourse(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    void SetFavorite(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String appErrorMessage);
}
