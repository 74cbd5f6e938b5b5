/*
 * Shows four referral tabs in a ViewPager that keeps every page alive. The adapter hands out the
 * fragments built below, but swaps in any fragment the FragmentManager has restored. The subsets
 * list loads once, the first time its tab is selected. Text from the dashboard's reply reaches the
 * income-rules tab through setRoleIncome.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.R;

/**
 * Referral screen (opened by the "reagent" push): tabs for the dashboard (Frg_Reagent), the
 * user's subsets (Frg_Subsets), the best sellers (Frg_Best_Seller) and the income rules
 * (Frg_ReagentWayIncome). Frg_Subsets loads its list the first time its tab is shown.
 */
public class Act_Reagent_Fragment extends AppCompatActivity {
    @BindView(R.id.tabLayoutReagent)
    public TabLayout tabLayoutReagent;
    @BindView(R.id.vpReagent)
    public ViewPager vpReagent;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Not reassigned: nothing else in this class needs to call the dashboard or best-seller
     * fragments after the adapter returns them.
     */
    private final Frg_Reagent frg_reagent = new Frg_Reagent();
    /**
     * Not final because instantiateItem may replace it. After the activity is recreated,
     * FragmentPagerAdapter reuses the fragment it finds by tag instead of calling getItem, so the
     * new instance built here would never be shown.
     */
    private Frg_Subsets frg_subsets = new Frg_Subsets();
    private final Frg_Best_Seller frg_best_seller = new Frg_Best_Seller();
    private Frg_ReagentWayIncome frg_reagentWayIncome = new Frg_ReagentWayIncome();
    /**
     * Ensures initiList runs at most once per activity instance; a recreated activity starts again
     * at false.
     */
    private boolean subsetsLoaded = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump's interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_fragment);
        ButterKnife.bind(this);
        tv_title.setText("\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646");
        final Fragment[] fragments = {frg_reagent, frg_subsets, frg_best_seller, frg_reagentWayIncome};
        final String[] titles = {"\u062f\u0627\u0634\u0628\u0648\u0631\u062f", "\u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647 \u0647\u0627",
                "\u067e\u0631\u0641\u0631\u0648\u0634 \u0647\u0627", "\u0631\u0627\u0647 \u06a9\u0633\u0628 \u062f\u0631\u0622\u0645\u062f"};
        // The limit equals the page count, so no tab's view is destroyed while swiping. Because of
        // this, the dashboard's data and the income-rules text stay in place.
        vpReagent.setOffscreenPageLimit(fragments.length);
        // With this behaviour only the visible fragment is resumed; the others stop at started.
        vpReagent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Records whichever instance is actually shown, new or restored, so later calls to
                // initiList and setRoleIncome reach the live fragment.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                if (f instanceof Frg_Subsets) frg_subsets = (Frg_Subsets) f;
                if (f instanceof Frg_ReagentWayIncome) frg_reagentWayIncome = (Frg_ReagentWayIncome) f;
                return f;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayoutReagent.setupWithViewPager(vpReagent);
        vpReagent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Index 1 is Frg_Subsets because of the order of the fragments array; reordering
                // that array means changing this number. onPageSelected does not fire for the
                // first page, so only a real switch to this tab triggers the load.
                if (position == 1 && !subsetsLoaded) {
                    subsetsLoaded = true;
                    frg_subsets.initiList();
                }
            }
        });
    }

    /** Called by Frg_Reagent when the dashboard data arrives. */
    public void setRoleIncome(String text) {
        // Safe to call before the tab's view exists, since Frg_ReagentWayIncome stores the text
        // and applies it later.
        frg_reagentWayIncome.setRoleIncome(text);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }
}
