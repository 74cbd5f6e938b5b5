/*
 * Callbacks of the single-channel presenter in two groups: one for loading a page of the channel
 * (wait, the Ser_Single_Channel answer, failures) and one for a like or dislike (wait, the
 * Ser_Vote answer, failures).
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface Single_ChannelView {

    void showWait();

    void removeWait();

    void Response(Ser_Single_Channel response);

    void onServerFailure(Ser_Single_Channel response);

    void onFailure(String appErrorMessage);

    void showWait_like_dislike();

    void removeWait_like_dislike();

    void submit_like_dislike(Ser_Vote response);

    void onServerFailure_like_dislike(Ser_Vote response);

    void onFailure_like_dislike(String appErrorMessage);

}
