/*
 * Callbacks for the address screen in three groups of five, each with wait, remove-wait, success,
 * server-failure and failure methods. The first group saves an address and gets a
 * Ser_Status_Change; the other two load provinces and cities and get a Ser_Provinces_City.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;

public interface Add_new_addressView {
    void showWait();
    void removeWait();
    void Response(Ser_Status_Change response);
    void onServerFailure(Ser_Status_Change response);
    void onFailure(String message);
    void showWaitProvinces();
    void removeWaitProvinces();
    void GetProvinces(Ser_Provinces_City response);
    void onServerFailureProvinces(Ser_Provinces_City response);
    void onFailureProvinces(String message);
    void showWaitCities();
    void removeWaitCities();
    void GetCities(Ser_Provinces_City response);
    void onServerFailureCities(Ser_Provinces_City response);
    void onFailureCities(String message);
}
