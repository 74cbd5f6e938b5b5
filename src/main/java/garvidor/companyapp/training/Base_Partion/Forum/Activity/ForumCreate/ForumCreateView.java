/*
 * Callbacks a forum-create screen receives for a Ser_Message_Store request: wait shown, wait
 * removed, result, server failure or error message.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

public interface ForumCreateView {

    void showWait();

    void removeWait();

    void Response(Ser_Message_Store response);

    void onServerFailure(Ser_Message_Store response);

    void onFailure(String appErrorMessage);

}
