/*
 * Supplies one search page to Frg_Search_Base, which does all loading, paging and error display;
 * this class only fixes the type string, the component method that injects it and an
 * Adapter_Search built with 2.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Network.ApplicationComponent;

/**
 * One page of Act_Search: the "course" results of get_search for the text typed in the search box.
 */
public class Frg_Fasl extends Frg_Search_Base<Adapter_Search> {

    public static Frg_Fasl newInstance(String search) {
        return withSearch(new Frg_Fasl(), search);
    }

    public Frg_Fasl() {
        // The type string goes to get_search unchanged; the second argument is the text shown when
        // a search returns no items.
        super("course", "فصلی یافت نشد");
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_fasl(this);
    }

    @Override
    protected Adapter_Search newAdapter(FragmentActivity contInst) {
        return new Adapter_Search(contInst, 2);
    }

    @Override
    protected void setData(Adapter_Search adapter, List<Obj_Search> listinfo) {
        adapter.setData(listinfo);
    }
}
