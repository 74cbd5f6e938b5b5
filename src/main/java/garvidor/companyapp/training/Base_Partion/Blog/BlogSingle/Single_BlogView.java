/*
 * Callbacks for the single blog screen, in two groups. One loads the post: wait, Ser_Single_blog
 * result, server failure, error message. The other toggles its favourite state with the same kinds
 * of calls, using Ser_Favorite_Store. Act_BlogSingle implements both.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Single_BlogView {

    void showWait();

    void removeWait();

    void Response(Ser_Single_blog response);

    void onServerFailure(Ser_Single_blog response);

    void onFailure(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String appErrorMessage);

}
