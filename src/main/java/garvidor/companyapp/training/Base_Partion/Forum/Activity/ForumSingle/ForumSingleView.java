/*
 * View side of the single-topic screen, made of three groups of five callbacks: one group for
 * loading the topic, one for a dislike and one for a like. Each group has a wait start, a wait
 * end, a result, a server failure with its response and a failure with a message.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface ForumSingleView {

    void showWait();

    void removeWait();

    void Responce_forum(Ser_Message_Detail response);

    void onServerFailure(Ser_Message_Detail response);

    void onFailure(String appErrorMessage);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote response);

    void onServerFailure_dislike(Ser_Vote response);

    void onFailure_dislike(String appErrorMessage);

    void showWait_like();

    void removeWait_like();

    void submit_like(Ser_Vote response);

    void onServerFailure_like(Ser_Vote response);

    void onFailure_like(String appErrorMessage);

}
