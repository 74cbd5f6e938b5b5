/*
 * Holds a webinar list answer: data carries ObjWebinar items and meta the list's Obj_Meta.
 */
package webinar.model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerWebinar {
    @Expose
    public List<ObjWebinar> data;
    @Expose
    public Obj_Meta meta;
}
