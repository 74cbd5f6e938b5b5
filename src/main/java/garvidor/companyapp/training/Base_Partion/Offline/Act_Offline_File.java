/*
 * Shows the downloaded files of one chapter in five tabs. onCreate creates one fragment per tab
 * and gives each the chapter uuid and, for every tab but the first, a type code. It then serves
 * the fragments from a fixed array through a FragmentPagerAdapter linked to the TabLayout. The
 * static checkAndRemoveNotExistFileInStorage filters a file list down to the entries whose stored
 * file is present.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** Downloaded files of one chapter, in tabs: all, voice, video, image and pdf. */
public class Act_Offline_File extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /** Keeps only the files whose stored (encrypted) file is on the device or the SD card. */
    public static List<Obj_File> checkAndRemoveNotExistFileInStorage(Context context, List<Obj_File> list) {
        // A new list is built, so the input stays unchanged and order is kept; an empty input
        // gives an empty list.
        List<Obj_File> exist = new ArrayList<>();
        for (Obj_File item : list) {
            // The stored name comes from Global.namefileEncrtput applied to the token, and the
            // folder is chosen by the file type.
            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(item.getToken()), item.getType());
            if (file.exists()) {
                exist.add(item);
            }
        }
        return exist;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);
        ButterKnife.bind(this);
        // Read from the "uuid_course" extra; it is null if the starter omitted it.
        String uuid_course = getIntent().getStringExtra("uuid_course");
        tv_title.setText(getIntent().getStringExtra("course_name"));

        Frg_File_All_Offline all = new Frg_File_All_Offline();
        // The all tab takes no type code; the others pass 2, 1, 0 and 3, in the order voice,
        // video, image and pdf.
        all.getId_type_course(uuid_course, this);
        Frg_File_Voice_Offline voice = new Frg_File_Voice_Offline();
        voice.getId_type_course(uuid_course, 2, this);
        Frg_File_Video_Offline video = new Frg_File_Video_Offline();
        video.getId_type_course(uuid_course, 1, this);
        Frg_File_Image_Offline image = new Frg_File_Image_Offline();
        image.getId_type_course(uuid_course, 0, this);
        Frg_File_Pdf_Offline pdf = new Frg_File_Pdf_Offline();
        pdf.getId_type_course(uuid_course, 3, this);

        // The order here must match titles index by index, because getItem and getPageTitle
        // receive the same position.
        final Fragment[] pages = {all, voice, video, image, pdf};
        final String[] titles = {"همه", "صوتی", "ویدیویی", "تصویری", "متنی"};
        // A limit of 5 keeps every tab's fragment alive, since at most 4 pages ever lie on one
        // side of the current page.
        viewPager.setOffscreenPageLimit(pages.length);
        // With this behavior only the visible fragment reaches the resumed state; the others stop
        // at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds one tab per page from getPageTitle and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
