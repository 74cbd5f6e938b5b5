/*
 * Supplies the pages of a ViewPager from a list of Obj_Slider entries, each page showing a
 * rounded-corner image that Glide loads from the stored file URL prefix plus a path. File type 1
 * shows the video overlay and loads the slide's cover, while type 0 hides the overlay and loads
 * the file path itself. In "slider_offline" mode each page ends up showing the placeholder
 * drawable instead. Tapping a page hands the slide's file type, action fields and file path to
 * Global.IntentMain. Each page View is its own key object: it is added to the container when
 * created and removed when destroyed.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round extends PagerAdapter {

    public Context context;
    public List<Obj_Slider> slides;
    /**
     * These bound view fields are re-pointed at the freshly inflated page on every instantiateItem
     * call, so they refer only to the page built last, and any use of them must finish before the
     * next page is created.
     */
    @BindView(R.id.image_display_sa)
    public ImageView mImageView;
    @BindView(R.id.rlVideoView)
    public RelativeLayout rlVideoView;
    @BindView(R.id.rlClick)
    public RelativeLayout rlClick;
    private ClsSharedPreference sharedPreference;
    private String type;

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> slides, String type_slider) {
        this.context = context;
        this.slides = slides;
        this.type = type_slider;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // slides must be non-null; an empty list yields no pages.
        return slides.size();
    }

    @NonNull
    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_slider_round, container, false);
        // Must run before the view fields below are touched, since it is what points them at this
        // page's children.
        ButterKnife.bind(this, view);

        // A file type other than 0 or 1 leaves the overlay at its layout default and loads no
        // image in the type checks below.
        if (slides.get(position).getFile().getType() == 1) {
            rlVideoView.setVisibility(View.VISIBLE);
        } else if (slides.get(position).getFile().getType() == 0) {
            rlVideoView.setVisibility(View.GONE);
        }

        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final, so the tap reads the slide at that index from the
                // list as it is when tapped.
                Global.IntentMain(
                        context,
                        slides.get(position).getFile().getType(),
                        slides.get(position).getAction_type(),
                        slides.get(position).getTarget(),
                        slides.get(position).getAction_uuid(),
                        slides.get(position).getFile().getPath()
                );
            }
        });

        // For video slides the cover is requested; e.g. prefix "X/" with cover "a.jpg" loads
        // "X/a.jpg". FitCenter runs before RoundedCorners(30), so the 30-pixel corners are cut on
        // the fitted bitmap.
        if (slides.get(position).getFile().getType() == 1) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);
        } else if (slides.get(position).getFile().getType() == 0) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);
        }
        // This runs after the type-based load and targets the same ImageView, so its request
        // replaces the earlier one and offline pages show only the placeholder; type must be
        // non-null because equals is called on it.
        if (type.equals("slider_offline")) {
            Glide.with(context)
                    .load(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30))).dontAnimate()
                    .into(mImageView);
        }

        // Adding the view here and returning it as the key pairs with the removeView in
        // destroyItem.
        container.addView(view);
        return view;
    }

}
