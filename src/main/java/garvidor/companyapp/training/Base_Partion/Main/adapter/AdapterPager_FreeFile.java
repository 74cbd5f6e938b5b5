/*
 * Feeds a ViewPager with one cover page per free file. setData stores the list, instantiateItem
 * builds each page from it, and a tap goes through the static onItemClick to
 * Adapter_Free_Files.openFile, which chooses how to open the file by its type. Paging and clicks
 * read the same list, so it must still hold the tapped position when a page is clicked.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Free files of the home page as pages (cover and title); a tap opens the file.
 */
public class AdapterPager_FreeFile extends PagerAdapter {

    private final Context context;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData runs; getCount treats null as zero pages, so the pager can be attached
     * before data arrives.
     */
    private List<Obj_File_Free> listinfo;

    public AdapterPager_FreeFile(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
        // Makes the ViewPager ask getCount again; without it the pager keeps showing the old page
        // count.
        notifyDataSetChanged();
    }

    // Called by FragmentClickListener (mode 5) and by the pages: the page's tag is its position
    public static void onItemClick(AdapterPager_FreeFile adapter, View view) {
        Adapter_Free_Files.openFile(adapter.context, adapter.sharedPreference, adapter.listinfo.get((int) view.getTag()));
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the page is added to the container by hand
        // below, as the PagerAdapter contract expects instantiateItem to do.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover, container, false);
        ImageView img = view.findViewById(R.id.imageCover);
        TextView tvName = view.findViewById(R.id.tvName);
        View root = view.findViewById(R.id.linMain);
        tvName.setText(listinfo.get(position).getTitle());
        // The image path is relative: it is joined to the prefix from get_file_url, then drawn
        // with 30 px rounded corners.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate()
                .into(img);
        // The position stored here is read back by onItemClick with an (int) cast, so the tag must
        // stay an Integer.
        root.setTag(position);
        root.setOnClickListener(v -> onItemClick(this, v));
        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
