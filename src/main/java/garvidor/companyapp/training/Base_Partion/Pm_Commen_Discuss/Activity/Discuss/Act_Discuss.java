/*
 * Shows a two-page discussion screen. The presenter builds the page list and hands it back through
 * OnCreateFrags, which installs the pager adapter, the tab strip and a page listener. Index 0
 * holds Frg_MyDiscuss and index 1 holds Frg_AllDiscuss, and every cast below depends on that
 * order. A page's list is reloaded when the page is selected while its shared-preference flag is
 * false. The first page is also reloaded when another screen returns data. The adapter field
 * exists only after OnCreateFrags has run, so both callbacks that use it assume setup has
 * finished.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.annotations.Nullable;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Discuss extends AppCompatActivity implements Disscuss_View {

    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    private Context contInst;

    /**
     * Index of the last selected page. It starts at 1 to match the page that OnCreateFrags opens,
     * and onActivityResult reads it to fetch the fragment to reload.
     */
    public int pageViewPager = 1;
    private String product_uuid;
    private ViewPager_Forum adapter;
    private DiscussPresenter discussPresenter;
    private ClsSharedPreference sharedPreference;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is acted on only when it carries an Intent and the first page is showing.
        // requestCode and resultCode are not examined.
        if (data != null) {
            if (viewPager.getCurrentItem() == 0) {
                ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Binding must follow setContentView, because it looks up the annotated views in the
        // layout just set.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        // The presenter calls back into OnCreateFrags, which uses the bound views and
        // sharedPreference, so both must exist before OnCreateOrders runs.
        discussPresenter = new DiscussPresenter(this, this);
        discussPresenter.OnCreateOrders();
        tv_title.setText(R.string.user_quesion);

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Clearing both flags makes the first selection of each page after setup load its list in
        // onPageSelected.
        sharedPreference.set_frg_alldiscuss(false);
        sharedPreference.set_frg_mydiscuss(false);
        // Opens on index 1, the all-discussions page. The listener is added afterwards, so this
        // first selection never reaches onPageSelected.
        viewPager.setCurrentItem(1);
        // The tab adapter reads the pager's adapter in its constructor, so it must be created
        // after setAdapter.
        recyclerTabLayout.setUpWithAdapter(new Adapter_DisscussTab(this, viewPager));
        // PageIndicator serves here only as a page-change listener; onPageSelected is the only
        // method with a body.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager viewPager) {
            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {
            }

            @Override
            public void notifyDataSetChanged() {
            }

            @Override
            public void setCurrentItem(int item) {
            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the switch so that the casts below and onActivityResult fetch the
                // fragment at the newly selected index.
                pageViewPager = position;
                switch (position) {
                    case 0:
                        // A page's list is loaded only while its flag is false, so a page whose
                        // flag is true is not reloaded on later selections.
                        if (sharedPreference.get_frg_mydiscuss() == false) {
                            ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }
                        break;
                    case 1:
                        if (sharedPreference.get_frg_alldiscuss() == false) {
                            ((Frg_AllDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }
                        break;
                }
            }
        });
    }
}
