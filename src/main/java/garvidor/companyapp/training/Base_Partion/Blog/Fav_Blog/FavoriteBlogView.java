/*
 * Callbacks for the favourite blogs request: wait on and off, the Ser_FavBlog list, a server
 * failure with that body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;

public interface FavoriteBlogView {

    void showWait();

    void removeWait();

    void Get_favorite_list(Ser_FavBlog response);

    void onServerFailure(Ser_FavBlog response);

    void onFailure(String appErrorMessage);

}
