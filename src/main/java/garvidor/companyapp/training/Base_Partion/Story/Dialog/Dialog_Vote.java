package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;

/** Rating a story: the product rating dialog, given the story's uuid as "product_uuid". */
public class Dialog_Vote extends Dialog_vote_product {
}
