/*
 * Supplies ViewPager pages for a list of Obj_File items. Each page is an inflated item_cover
 * layout showing the item's name and a rounded cover image, which Glide loads from the stored file
 * URL base joined with the item's image path. instantiateItem builds a page and attaches it to the
 * container, destroyItem detaches it, and isViewFromObject matches pages because the page view
 * itself is returned as the key object. setData swaps the backing list, but nothing here calls
 * notifyDataSetChanged, so the pager keeps its old page count until that happens.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class MyPagerAdapter extends PagerAdapter {
    private ClsSharedPreference sharedPreference;
    /**
     * When this is 1, every page's cover gets the shadow drawable as its background; any other
     * value leaves the background unset.
     */
    public int shadowFlag;
    /**
     * Holds the index of the last page instantiated whose item has getStatusPlay() equal to 1.
     * ViewPager also builds the pages next to the shown one, so this is not necessarily the
     * visible page.
     */
    private int posfile;
    private String type_player;
    public Context context;
    /**
     * Overwritten on every instantiateItem call, so it tracks the most recently built page.
     * Because neighbours are preloaded, that can be the page one step away from the one on screen.
     */
    private int current_position;
    private List<Obj_File> listinfo;

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public int getCurrent_position() {
        return current_position;
    }

    public MyPagerAdapter(Context con, List<Obj_File> listinfo, int shadowFlag) {
        context = con;
        this.listinfo = listinfo;
        this.shadowFlag = shadowFlag;
        sharedPreference = new ClsSharedPreference(con);
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count is read straight from the current list, so a null list throws here.
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container; the view is attached to the container explicitly further down.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
        try {
            setCurrent_position(position);
            final LinearLayout linMain = view.findViewById(R.id.linMain);
            final ImageView imageCover = view.findViewById(R.id.imageCover);
            final TextView tvName = view.findViewById(R.id.tvName);
            // Tags the root layout with its index so a listener on it can recover which item it
            // belongs to.
            linMain.setTag(position);
            if (shadowFlag == 1) {
                imageCover.setBackgroundResource(R.drawable.shadow);
            }
            if (listinfo.get(position).getStatusPlay() == 1) {
                posfile = position;
            }

            tvName.setText(listinfo.get(position).getName());
            // The image URL is the preference base string concatenated with getImg().
            // DiskCacheStrategy.ALL caches both the source and the transformed bitmap, and
            // RoundedCorners(30) rounds with a 30-pixel radius.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate().into(imageCover);

            // Attaching the view is what puts the page on screen; the same view is later removed
            // in destroyItem.
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    /**
     * Replaces the list reference and stores the player type; the pages already built are not
     * refreshed here.
     */
    public void setData(List<Obj_File> listinfo, String type_player) {
        this.listinfo = listinfo;
        this.type_player = type_player;
    }
}
