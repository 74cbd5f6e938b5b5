/*
 * Serializable pair of a display name and a coded value. CountriesListAdapter shows the name and
 * parses the value each time it needs it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import java.io.Serializable;

public class Country implements Serializable {

    private String name;
    // "callingCode,ISO", e.g. "98,IR"
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
