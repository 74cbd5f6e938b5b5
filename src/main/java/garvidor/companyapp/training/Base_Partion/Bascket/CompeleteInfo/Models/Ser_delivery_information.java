/*
 * Response of the checkout info call, with saved addresses and delivery ways; Gson leaves a list
 * null when it is absent, and Get_List substitutes empty lists.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_delivery_information {
    @Expose
    private List<Obj_Address> addresses;
    @Expose
    private List<Obj_DeliveryWay> deliveryWays;

    public List<Obj_Address> getAddresses() {
        return addresses;
    }

    public List<Obj_DeliveryWay> getDeliveryWays() {
        return deliveryWays;
    }

}
