/*
 * One course tab inside Frg_Training_Percent's pager. When its view is created, it asks the parent
 * for its own position, takes that tab's courses and the continuous value, and shows them in a
 * vertical list, with tvNoitem shown when the list is empty.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.R;

/**
 * One tab of Frg_Training_Percent: the training's courses that are completed, in progress, or all,
 * by the tab's position in the parent's pager.
 */
public class Frg_Training_Type extends Fragment {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_training_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Assumes the parent is a Frg_Training_Percent; any other parent fails this cast.
        Frg_Training_Percent parent = (Frg_Training_Percent) getParentFragment();
        // A position of -1, returned when the parent does not hold this instance, yields an empty
        // list.
        List<Obj_Data> list = parent.getCoursesOfTab(parent.getTabPosition(this));
        Adapter_Courses adapter = new Adapter_Courses(getActivity(), "training");
        // The list is taken once, here. A later Response in the parent reaches this page only when
        // its view is created again.
        adapter.setData(list, parent.getContinuous());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the ButterKnife fields before the view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }
}
