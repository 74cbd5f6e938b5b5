/*
 * A mutable holder read and written only through its get/set pairs; no field is checked or
 * defaulted, so anything never set stays null.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Model;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;

/** One tab of the user's favourites: its title, its kind (type), the tab's uuid and its page fragment. */
public class UserFavoriteViewPagerModel {
    private String title;
    private String type;
    private String f_uuid;
    /**
     * Holds the tab's fragment instance itself, so the model keeps a live Fragment reference next
     * to its plain data.
     */
    private Frg_User_Favorite fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public Frg_User_Favorite getFragment() {
        return fragment;
    }

    public void setFragment(Frg_User_Favorite fragment) {
        this.fragment = fragment;
    }
}
