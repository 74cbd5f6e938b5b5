/*
 * Callbacks for a users' results request: wait on and off around the call, then Response with the
 * results, or onServerFailure or onFailure.
 */
package webinar.UsersResults;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface UserResultsView {
    void showWait();

    void removeWait();

    /**
     * Receives the whole answer; callers read its list through getData.
     */
    void Response(Ser_Products ser_products);

    void onServerFailure(Ser_Products ser_products);

    void onFailure(String appErrorMessage);
}
