/*
 * Supplies the pages of a ViewPager of offer banners. Each page inflates an offer card, loads the
 * item's cover with Glide from the stored file base URL plus the cover path, and opens the item's
 * target through Global.IntentMain when tapped. setData must be called before the pager asks for
 * getCount, because listinfo is unset until then. The pager's setPrimaryItem callback records the
 * page it is showing, and callers read it back through getCurrent_position. The type given at
 * construction decides whether taps do anything: with "offline" they are ignored.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Iterator;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_Offers extends PagerAdapter {
    
    
    private Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the list reference exactly as passed to setData, not a copy; it is null until setData
     * runs.
     */
    private List<Obj_Slider> listinfo;
    /**
     * Index of the page the ViewPager last made primary; 0 before the first such call.
     */
    private int current_position;
    private int posfile;
    /**
     * Click mode: "offline" makes taps do nothing, while any other value, or null, lets a tap open
     * the item.
     */
    private String type;

    public AdapterPager_Offers(Context context, String type) {

        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * Walks the running services listed by ActivityManager and compares each one's fully qualified
     * class name with that of cls.
     */
    private boolean isMyServiceRunning(Class<?> cls) {
        Iterator it = ((ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE).iterator();
        while (it.hasNext()) {
            if (cls.getName().equals(((ActivityManager.RunningServiceInfo) it.next()).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The ViewPager passes back the key object returned by instantiateItem, which is the page
        // view itself, so it can be removed directly.
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        // Depends on setData having run first, since listinfo is null until then.
        return listinfo.size();
    }

    public int getCurrent_position() {
        return this.current_position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with no parent so that it can be added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, null);
        try {

            CardView cv = view.findViewById(R.id.cv_parent_offers);
            ImageView img = view.findViewById(R.id.iv_recycler_offer);
            cv.setTag(position);
            // The URL is the base from shared preferences joined directly to the cover path, with
            // no separator added. The placeholder shows until the load finishes, and the image is
            // fitted inside the card with 30-pixel rounded corners.
            Glide
                    .with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .dontAnimate()
                    .into(img);


            // If anything above this throws, the catch leaves the view out of the container but
            // still returns it.
            container.addView(view);

            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null type is handled like any online type: both branches make the same
                    // IntentMain call.
                    if (type != null) {
                        // Offline mode: the tap is consumed and nothing happens.
                        if (type.equals("offline")) {

                        } else {
                            // position is captured from instantiateItem, and the item is looked up
                            // in listinfo at the moment of the click.
                            Global.IntentMain(context,
                                    listinfo.get(position).getFile().getType(),
                                    listinfo.get(position).getAction_type(),
                                    listinfo.get(position).getTarget(),
                                    listinfo.get(position).getAction_uuid(),
                                    listinfo.get(position).getFile().getPath()
                            );
                        }
                    } else {
                        Global.IntentMain(context,
                                listinfo.get(position).getFile().getType(),
                                listinfo.get(position).getAction_type(),
                                listinfo.get(position).getTarget(),
                                listinfo.get(position).getAction_uuid(),
                                listinfo.get(position).getFile().getPath()
                        );
                    }
                }
            });


        } catch (Exception e) {
            // Any failure while building the page is logged, and the page is still returned.
            e.printStackTrace();
        }


        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, because instantiateItem returns the view itself as the
        // key.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps current_position in step with the page the ViewPager reports as primary.
        setCurrent_position(position);
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }


    /**
     * Only swaps the reference and does not notify the pager. A pager that is already showing
     * pages keeps its old count until it is notified.
     */
    public void setData(List<Obj_Slider> data) {
        listinfo = data;
    }

}
