/*
 * The single callback through which the presenter hands the host activity the tab models that its
 * pager is built from.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Profile_View {

    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);
}
