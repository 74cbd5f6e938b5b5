package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;


/**
 * Empty model type with no fields or methods of its own.
 */
public class Obj_Size {
}
