package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * Immutable title-and-content pair used as one sub-item under a drawer entry. Both values are
 * fixed at construction and never change.
 */
public class Obj_SubItem_NavigationDrawer {

    private String title;
    private String content;

    public Obj_SubItem_NavigationDrawer(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
