/*
 * Callbacks for the blog list request: wait on and off, the Ser_blog result, a server failure with
 * that body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;

public interface BlogView {

    void showWait();

    void removeWait();

    void Response(Ser_blog response);

    void onServerFailure(Ser_blog response);

    void onFailure(String appErrorMessage);

}
