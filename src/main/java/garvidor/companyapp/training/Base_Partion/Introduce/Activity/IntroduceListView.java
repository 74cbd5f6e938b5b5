/*
 * Callbacks the introduce list screen receives: a wait pair, the parsed Ser_Introduce_List on
 * success, the body on a server failure, or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Srtuctures.TView;

public interface IntroduceListView extends TView<Ser_Introduce_List> {
    void showWait();
    void removeWait();
    void Response(Ser_Introduce_List response);
    void onServerFailure(Ser_Introduce_List response);
    void onFailure(String message);
}
