/*
 * Callbacks for a channel-list request: the wait indicator on and off, the Ser_Channel answer, a
 * server failure body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;

public interface All_ChannelView {

    void showWait();

    void removeWait();

    void Response(Ser_Channel response);

    void onServerFailure(Ser_Channel response);

    void onFailure(String appErrorMessage);

}
