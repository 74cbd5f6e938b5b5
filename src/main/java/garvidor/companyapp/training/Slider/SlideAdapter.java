/*
 * Pages a ViewPager through a list of image paths, showing each in a zoomable TouchImageView with
 * a loading indicator that is hidden once Glide either succeeds or fails. With type 0 the image
 * comes straight from the path if it contains "http", or from the stored file URL prefix plus the
 * path otherwise, and is cached on disk. With any other type, a local file located through a name
 * derived from the path is decrypted with key_number into a byte array and loaded without disk
 * caching.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.TouchImageView;
import garvidor.companyapp.training.R;

public class SlideAdapter extends PagerAdapter {
    public Context context;
    public List<String> urls;
    public List<String> extraItems;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.image_complete)
    public TouchImageView imgHelp;
    @BindView(R.id.pvLoading_view)
    public AVLoadingIndicatorView pvLoading_view;
    /**
     * Overwritten for every page, so it holds only the address built for the page created last.
     */
    private String Url;
    private int type;
    /**
     * Used only when type is non-zero, as the key argument for decrypting the local file.
     */
    private final int key_number;

   public SlideAdapter(Context context, List<String> urls, List<String> extraItems ,int type ,int Key ) {
        this.context = context;
        this.urls = urls;
       this.extraItems = extraItems;
        sharedPreference = new ClsSharedPreference(context);
        this.type = type;
        this.key_number = Key;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public View instantiateItem(ViewGroup container,  int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.touch, container, false);
        ButterKnife.bind(this, view);

        if (urls.get(position).contains("http")){
            Url = urls.get(position);
        }else{
            Url = sharedPreference.get_file_url() + urls.get(position);
        }

        // Exactly one of the two branches below assigns it, so it is set before the chained calls.
        RequestBuilder<Drawable> requestBuilder=null;

        if(type==0) {
            requestBuilder = Glide.with(context)
                    .load(Url);
        }else {
            // Load the locally stored encrypted file as decrypted bytes
            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(urls.get(position)),0);
             // The byte array is fully built here, inside instantiateItem, before Glide receives
             // it, so decryption runs on the calling thread each time a page is created.
             requestBuilder = Glide.with(context).load(Global.createByteArrayOfFile(key_number,file.getPath(),"AES/CTR/NoPadding"));
        }

        // Copied to a local because pvLoading_view is re-pointed when the next page is inflated,
        // and the listener, which may fire later, must hide this page's indicator.
        final AVLoadingIndicatorView loadingView = pvLoading_view;
        requestBuilder.placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(type==0 ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE).dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        // Returning false leaves Glide's normal handling in place, so the error or
                        // the loaded drawable still reaches imgHelp; both outcomes hide the
                        // indicator.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imgHelp);

        // Pairs with destroyItem, which removes this same view, because it doubles as the page
        // key.
        container.addView(view);
        return view;
    }
}
