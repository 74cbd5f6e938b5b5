/*
 * One callback, which hands the hashtag screen its list of tabs, each a ForumViewPagerModel.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import java.util.List;

public interface ListHashtagView {

    void OnCreateFrags(List<ForumViewPagerModel> list);

}
