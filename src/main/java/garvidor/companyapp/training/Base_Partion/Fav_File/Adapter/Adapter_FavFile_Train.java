/*
 * Shows a list of Obj_FavFile entries as cards, one per train, each with a title and a rounded
 * image loaded from a remote URL. The caller hands in the list through setData. Each bind sizes
 * the image from the screen size, fills the views and sets a click that opens Act_FavFile_Course
 * for that entry's train id. ItemViewHolder resolves its views through ButterKnife.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_FavFile_Train extends RecyclerView.Adapter<Adapter_FavFile_Train.ItemViewHolder> {
    private List<Obj_FavFile> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    /**
     * The shared-preference helper supplies the base URL that every image path is appended to.
     */
    public Adapter_FavFile_Train(Context context) {
        this.contInst = context;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_FavFile> getData() {
        return listinfo;
    }

    /**
     * Reads listinfo directly, so setData must run before the RecyclerView asks for a count.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder( ItemViewHolder holder, final int position) {
        setSize(holder);
        holder.tv_title.setText(listinfo.get(position).getName_train());
        // The count label is hidden on every bind, so recycled rows never show it. The image URL
        // that follows is the stored file base URL plus the entry's train image name. Glide caches
        // it on disk in all forms and shows it without the default fade.
        holder.tv_count.setVisibility(View.GONE);

        ((RequestBuilder<?>) ViewHelpers.roundCorners(30, Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getTrain_img())
                .placeholder(R.drawable.ic_placholder)))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.iv_image);
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_FavFile_Course.class);
                intent.putExtra("id_train", listinfo.get(position).getId_train());
                contInst.startActivity(intent);
            }
        });
    }

    @Override
    public  ItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still gets layout params from parent.
        View itemView = LayoutInflater.from(contInst)
                .inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_FavFile> courseList) {
        this.listinfo = courseList;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView  tv_count;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {

                // If binding throws, the error is only printed and the fields stay null.
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Sets the image box to a quarter of Global.getSizeScreen in height and a third in width,
     * using integer division; for a value of 1080 that gives 270 by 360.
     */
    public void setSize(ItemViewHolder holder){
        ViewGroup.LayoutParams params=holder.iv_image.getLayoutParams();
        params.height= Global.getSizeScreen(contInst)/4;
        params.width=Global.getSizeScreen(contInst)/3;
        holder.iv_image.setLayoutParams(params);
    }
}
