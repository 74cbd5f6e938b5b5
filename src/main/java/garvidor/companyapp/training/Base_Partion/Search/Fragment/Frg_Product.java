/*
 * Supplies the shop search page to Frg_Search_Base, which does the loading, paging and error
 * views; this class fixes the type string, the injecting component method and an Adapter_Search
 * built with 4.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Network.ApplicationComponent;

/**
 * One page of Act_Search: the "shop" results of get_search for the text typed in the search box.
 */
public class Frg_Product extends Frg_Search_Base<Adapter_Search> {

    public static Frg_Product newInstance(String search) {
        return withSearch(new Frg_Product(), search);
    }

    public Frg_Product() {
        super("shop", "محصولی یافت نشد");
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_product(this);
    }

    @Override
    protected Adapter_Search newAdapter(FragmentActivity contInst) {
        // The 4 is passed to Adapter_Search as it is; the course page passes 2 and the train page
        // 1, so one adapter class serves three pages.
        return new Adapter_Search(contInst, 4);
    }

    @Override
    protected void setData(Adapter_Search adapter, List<Obj_Search> listinfo) {
        adapter.setData(listinfo);
    }
}
