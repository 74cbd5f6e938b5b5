package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Network.ApplicationComponent;

/**
 * One page of Act_Search: the "train" results of get_search for the text typed in the search box.
 */
public class Frg_Train extends Frg_Search_Base<Adapter_Search> {

    public static Frg_Train newInstance(String search) {
        return withSearch(new Frg_Train(), search);
    }

    public Frg_Train() {
        super("train", "دوره‌ای یافت نشد");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Act_Search) getActivity()).passVal(this);
        // The train page is the page Act_Search opens on; no page change reaches it first.
        pending = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_train(this);
    }

    @Override
    protected Adapter_Search newAdapter(FragmentActivity contInst) {
        return new Adapter_Search(contInst, 1);
    }

    @Override
    protected void setData(Adapter_Search adapter, List<Obj_Search> listinfo) {
        adapter.setData(listinfo);
    }
}
