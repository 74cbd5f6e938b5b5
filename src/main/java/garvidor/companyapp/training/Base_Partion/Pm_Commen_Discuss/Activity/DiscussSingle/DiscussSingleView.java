/*
 * Callbacks for three requests on one discussion: loading it, a dislike and a like. Each request
 * has a wait start and end pair, a success callback with the response, a server-failure callback
 * with the response, and a failure callback with an error message.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussSingleView {

    void showWait();

    void removeWait();

    void Response(Ser_Message_Deatil_Disscuss response);

    void onServerFailure(Ser_Message_Deatil_Disscuss response);

    void onFailure(String appErrorMessage);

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
