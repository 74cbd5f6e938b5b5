/*
 * Callbacks for one Ser_Products request: wait shown and removed, the answer, a server failure or
 * a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface MyTrainsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products body);

    void Response(Ser_Products body);
}
