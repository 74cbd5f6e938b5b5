/*
 * Callbacks for the favourites screen's presenter: turning the wait indicator on and off, the
 * product response, and the page models for the favourite tabs.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

public interface UserFavoriteView {
    void showWait();

    void removeWait();

    void Response(Ser_Products ser_products);

    void OnCreateFrags(List<UserFavoriteViewPagerModel> list);
}
