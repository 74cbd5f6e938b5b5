/*
 * Top-level reply that holds the plan list; getData returns null when the reply has no data field.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Subscription plans for trainings.
 */
public class SerSharedTrain {
    @Expose
    private List<ObjSharedTrain> data;

    public List<ObjSharedTrain> getData() {
        return data;
    }
}
