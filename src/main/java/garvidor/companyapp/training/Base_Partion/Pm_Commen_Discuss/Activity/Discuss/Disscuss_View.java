/*
 * One callback that hands the implementer a list of ForumViewPagerModel items.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import java.util.List;

public interface Disscuss_View {

    void OnCreateFrags(List<ForumViewPagerModel> list);

}
