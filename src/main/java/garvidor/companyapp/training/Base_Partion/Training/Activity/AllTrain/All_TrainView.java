/*
 * Callbacks for two separate requests on one screen. One is a product list with wait, failure,
 * server failure and Get_List_Files carrying the answer. The other is a category list with its own
 * matching set of callbacks, each ending in category.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface All_TrainView {
    void showWait();

    void removeWait();

    void onFailure(String msg);

    void onServerFailure(Ser_Products_Single ser_files_topic);

    void Get_List_Files(Ser_Products_Single ser_files_category);

    void showWaitcategory();

    void removeWaitcategory();

    void onFailurecategory(String msg);

    void onServerFailurecategory(Ser_Category ser_category);

    void Responsecategory(Ser_Category res);
}
