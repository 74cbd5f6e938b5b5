/*
 * Lets a device list hand the tapped Ser_Devices back to its host; Dialog_Device implements it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;

public interface CallBackId {

    void callBac(Ser_Devices device);
}
