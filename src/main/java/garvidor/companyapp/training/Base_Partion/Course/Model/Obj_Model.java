package garvidor.companyapp.training.Base_Partion.Course.Model;

/**
 * The course a list of search results belongs to; Adapter_Search_File only keeps it.
 */
public class Obj_Model {
}
