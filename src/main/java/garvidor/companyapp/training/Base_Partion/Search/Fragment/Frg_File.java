/*
 * Supplies the file search page to Frg_Search_Base, which runs the requests, paging and error
 * views; this class picks the type string, the injecting component method and an
 * Adapter_Search_File.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search_File;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Network.ApplicationComponent;

/**
 * One page of Act_Search: the "file" results of get_search for the text typed in the search box.
 */
public class Frg_File extends Frg_Search_Base<Adapter_Search_File> {

    public static Frg_File newInstance(String search) {
        return withSearch(new Frg_File(), search);
    }

    public Frg_File() {
        super("file", "فایلی یافت نشد");
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_file(this);
    }

    @Override
    protected Adapter_Search_File newAdapter(FragmentActivity contInst) {
        return new Adapter_Search_File(contInst);
    }

    @Override
    protected void setData(Adapter_Search_File adapter, List<Obj_Search> listinfo) {
        // Adapter_Search_File's setData takes a second argument and this page always passes null;
        // Frg_Search_Base calls this after each page of results arrives.
        adapter.setData(listinfo, null);
    }
}
