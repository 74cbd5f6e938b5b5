/*
 * Callbacks for a send-message screen, split into two tracks that each have their own wait and
 * failure methods: a file-upload track that reports Ser_Upload_File results and upload percent,
 * and a message-creation track that reports Ser_Message results; onFinish belongs to neither.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface SendSupportMessageView {

    void showWait_upload();

    void removeWait_upload();

    void Upload_Message(Ser_Upload_File response);

    void onServerFailure_upload(Ser_Upload_File response);

    void onFailure_upload(String appErrorMessage);

    void showWait();

    void removeWait();

    void Create_Message(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void onFailure(String appErrorMessage);

    void onFinish();

    void showWait_percent(int percent);

}
