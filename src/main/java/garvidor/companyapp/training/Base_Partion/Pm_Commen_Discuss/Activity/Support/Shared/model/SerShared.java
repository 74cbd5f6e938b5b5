/*
 * Gson model of a response carrying a list of ObjShared items plus a subscription message and a
 * status flag.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class SerShared {

    /**
     * Left null when the JSON has no data key, so code that iterates it needs a null check first.
     */
    @Expose
    private List<ObjShared> data;
    @Expose
    private String subscription_message;
    /**
     * Defaults to false when the key is absent, like any primitive boolean Gson leaves unset.
     */
    @Expose
    private boolean subscription_status;

    public List<ObjShared> getData() {
        return data;
    }

    public void setData(List<ObjShared> data) {
        this.data = data;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }

}
