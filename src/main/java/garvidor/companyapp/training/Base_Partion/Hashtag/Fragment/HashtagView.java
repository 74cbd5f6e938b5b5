/*
 * Shared wait and failure callbacks for the hashtag search tabs. The nested channel, forum and
 * file interfaces each add a Response for their result type; they do not extend HashtagView, so a
 * tab implements both.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

public interface HashtagView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(String message);

    interface channel {
        void Response(Ser_Message response);
    }

    interface forum {
        void Response(Ser_Message response);
    }

    interface file {
        void Response(Ser_Products response);
    }
}
