/*
 * Keeps the rules text in a field so it can arrive before or after the view exists. setRoleIncome
 * stores the text and updates the view once bound, and onCreateView applies the stored text.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

/** Tab of Act_Reagent_Fragment that shows the rules of referral income (text sent with the dashboard data). */
public class Frg_ReagentWayIncome extends Fragment {
    @BindView(R.id.tvRoleIncome)
    public TextView tvRoleIncome;
    /**
     * Empty until the dashboard reply arrives; a null from the server is stored as empty text.
     */
    private String roleIncome = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reagent_way_income, container, false);
        ButterKnife.bind(this, view);
        tvRoleIncome.setText(roleIncome);
        return view;
    }

    public void setRoleIncome(String text) {
        roleIncome = text == null ? "" : text;
        // The view is null before onCreateView binds it; the stored text covers that case.
        if (tvRoleIncome != null) tvRoleIncome.setText(roleIncome);
    }
}
