/*
 * One callback that hands the view a list of ForumViewPagerModel pages, each holding a fragment
 * and a title.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import java.util.List;

public interface ForumView {

    void OnCreateFrags(List<ForumViewPagerModel> list);

}
