package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

/**
 * In-memory drawer entry, built by its constructor rather than parsed, holding an icon resource
 * int, a title and its sub-items. The list reference is stored as given, not copied, so changes
 * made through getSubItems affect this entry.
 */
public class Obj_Navigation_Drawer_Item {

    private int icone;
    private String title;
    private List<Obj_SubItem_NavigationDrawer> subItems;
    /**
     * Starts false. It is the only field that changes after construction, through setExpand.
     */
    private boolean expand;

    public Obj_Navigation_Drawer_Item(int icone, String title, List<Obj_SubItem_NavigationDrawer> subItems) {
        this.icone = icone;
        this.title = title;
        this.subItems = subItems;
    }

    public int getIcone() {
        return icone;
    }

    public String getTitle() {
        return title;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
