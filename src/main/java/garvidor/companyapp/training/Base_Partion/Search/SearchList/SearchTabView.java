/*
 * Callback that hands the view the ForumViewPagerModel list from which it creates its pages.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface SearchTabView {
    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);
}
