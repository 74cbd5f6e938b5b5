/*
 * The screen side of the favourites list: the wait indicator on and off, and the loaded page.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface UserFavoriteListView {
    void showWait();

    void removeWait();

    void Response(Ser_Products ser_products);
}
