/*
 * Callbacks for the training page with study progress: the same product and favourite callbacks as
 * the plain training view, plus OnCreateFrags, which delivers the page models for the course tabs.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingPercentView {
    void showWait();

    void removeWait();

    void Response(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String appErrorMessage);

    /**
     * Frg_Training_Percent builds a new pager adapter from these models on each call.
     */
    void OnCreateFrags(List<ForumViewPagerModel> models);
}
