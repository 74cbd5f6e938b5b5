/*
 * Callbacks for the contact-us screen: toggle a wait state, then deliver a Ser_AboutUs result, a
 * server failure or an error text.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;

public interface ContactView {
    void showWait();

    void removeWait();

    void Response(Ser_AboutUs ser_aboutUs);

    void onServerFailure(Ser_AboutUs ser_aboutUs);

    void onFailure(String appErrorMessage);
}
