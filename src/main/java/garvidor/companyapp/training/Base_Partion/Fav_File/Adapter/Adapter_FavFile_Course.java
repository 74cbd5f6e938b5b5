/*
 * Shows one card per course in a RecyclerView and opens Act_FavFile_File for the chosen course.
 * The list is handed in by setData and kept by reference. getItemCount reads it directly, so
 * setData must run before the adapter is asked for items. Each bind sizes the image from the
 * screen size, writes the course name, hides the count text and loads the course picture through
 * Glide.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_FavFile_Course extends RecyclerView.Adapter<Adapter_FavFile_Course.ItemViewHolder> {
    private Context contInst;
    private List<Obj_FavFile> listinfo;
    /**
     * Supplies the base URL that course image names are appended to.
     */
    private ClsSharedPreference sharedPreference;


    public Adapter_FavFile_Course(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }


    public List<Obj_FavFile> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setSize(holder);
        holder.tv_title.setText(listinfo.get(position).getName_course());
        // The row layout has a count field, but this adapter hides it on every bind.
        holder.tv_count.setVisibility(View.GONE);
        // The URL is the stored base plus getCourse_img joined by plain concatenation. Glide
        // caches both source and transformed images on disk and rounds corners with a 30 pixel
        // radius.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getCourse_img())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate()
                .into(holder.iv_image);

        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the course id travels to the next screen, taken from the position captured
                // at bind.
                Intent intent = new Intent(contInst, Act_FavFile_File.class);
                intent.putExtra("id_course", listinfo.get(position).getId_course());
                contInst.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_offline_favfile, parent, false);

        return new ItemViewHolder(itemView);
    }


    public void setData(List<Obj_FavFile> list) {
        listinfo = list;
    }

    /**
     * Sets the image box to a quarter of Global.getSizeScreen in height and a third in width. For
     * example, 1080 gives 270 by 360, with integer division dropping remainders.
     */
    public void setSize(ItemViewHolder v) {
        ViewGroup.LayoutParams params = v.iv_image.getLayoutParams();
        params.height = (Global.getSizeScreen(contInst) / 4);
        params.width = (Global.getSizeScreen(contInst) / 3);
        v.iv_image.setLayoutParams(params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;

        public ItemViewHolder(View vi) {
            super(vi);
            // Any binding exception is printed and swallowed. The fields then stay null, so later
            // binds would fail on them.
            try {
                ButterKnife.bind(this, vi);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
