/*
 * Callbacks a presenter makes into a discussion screen, in four groups of five: list, search,
 * dislike and like. In each group, a show wait call and a remove wait call bracket one request.
 * The group then reports a success with the parsed reply, a server failure with the reply, or a
 * failure with an error message.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussView {

    void showWait();

    void removeWait();

    void Response(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void onFailure(String appErrorMessage);

    void showWaitserch();

    void removeWaitserch();

    void Responseserch(Ser_Message response);

    void onServerFailureserch(Ser_Message response);

    void onFailureserch(String appErrorMessage);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote response);

    void onServerFailure_dislike(Ser_Vote response);

    void onFailure_dislike(String appErrorMessage);

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote response);

    void onServerFailureLike(Ser_Vote response);

    void onFailureLike(String appErrorMessage);

}
