/*
 * Callbacks for a comments screen in two independent tracks, each with its own wait, success,
 * server-failure and error methods: the comment list, taking Ser_Message, and a like, taking
 * Ser_Vote.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface CommentsView {

    void Get_List_Comments(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void onFailure(String appErrorMessage);

    void showWait();

    void removeWait();

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote response);

    void onServerFailureLike(Ser_Vote response);

    void onFailureLike(String appErrorMessage);

}
