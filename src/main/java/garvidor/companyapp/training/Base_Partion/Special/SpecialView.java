package garvidor.companyapp.training.Base_Partion.Special;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;

/**
 * Callbacks for loading a Ser_Sliders list: wait on and off, the answer, a server or network
 * failure, and separate signals that block the user or the device.
 */
public interface SpecialView {
    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders response);

    void onServerFailure_special_offer(Ser_Sliders response);

    void onFailure_special_offer(String appErrorMessage);

    void blockUser();

    void blockDevice();
}
