/*
 * ButterKnife binds the pager and counter after the layout is set, the url list goes to
 * SlideAdapter, and a page listener keeps the "n / total" label current. ViewPump wraps the base
 * context so inflation runs through it.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Locale;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.SlideAdapter;

/**
 * Full-screen, zoomable image pager. Extras: img_url (paths or URLs), img_count, img_position (first page);
 * type 1 with key_number shows downloaded encrypted images, otherwise images are loaded from the network.
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_count)
    public TextView tv_count;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        // Must follow setContentView; before it the views don't exist and binding fails.
        ButterKnife.bind(this);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("img_url");
        // A missing extra means an empty list: no pages and a count of 0.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        final int count = urls.size();
        viewPager.setAdapter(new SlideAdapter(this, urls, urls,
                getIntent().getIntExtra("type", 0), getIntent().getIntExtra("key_number", 0)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position, count);
            }
        });
        // Clamps to 0..count-1: with 5 images, 7 gives 4 and -2 gives 0; with none, min gives -1
        // and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("img_position", 0), count - 1));
        viewPager.setCurrentItem(position);
        // The listener reports only changes, so the starting label is set here.
        showCount(position, count);
    }

    private void showCount(int position, int count) {
        // Hidden for zero or one image; on index 2 of 5 it reads "3 / 5".
        tv_count.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        tv_count.setText(String.format(Locale.US, "%d / %d", position + 1, count));
    }

    @OnClick(R.id.iv_close)

    public void onClickClose(View view) {
        finish();
    }
}
