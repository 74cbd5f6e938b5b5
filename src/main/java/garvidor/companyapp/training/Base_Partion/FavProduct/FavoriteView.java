/*
 * Callbacks for a favourite-product list screen: turning the wait indicator on and off, receiving
 * the loaded list, a server failure that carries its response, and a failure with a message.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;

public interface FavoriteView {
    void showWait();
    void removeWait();
    void Get_favorite_list(Ser_Favorite_Product response);
    void onServerFailure(Ser_Favorite_Product response);
    void onFailure(String message);
}
