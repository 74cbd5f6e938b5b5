/*
 * RecyclerView adapter for the offline courses of one training. For each row it shows the course
 * title and a rounded image that Glide loads from the stored file URL prefix plus the course image
 * path. It also counts that course's downloaded files through DbAdapter.SELECT_LISTFile, keyed by
 * course uuid and user uuid. Tapping a row opens Act_Offline_File with the course uuid and title.
 * The list is supplied by setData as a shared reference, not a copy.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import CustomView.TextBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Overwritten on every bind, so it only ever holds the file rows of the most recently bound
     * course.
     */
    private List<Obj_File> obj_file;
    private DbAdapter dbAdapter;

    public Adapter_Offline_Course(Context context) {
        contInst = context;

        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the very list object passed to setData, which the caller also holds.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads the list set by setData, so setData has to run before the adapter is attached.
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Re-applies the image size on every bind, because holders are recycled between rows.
        setSize(holder);
        obj_file = new ArrayList<>();
        // The file count is queried on each bind, so it reflects the database at the moment the
        // row scrolls into view.
        dbAdapter.open();
        obj_file = dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Label is a fixed prefix, then the count, then a fixed suffix; 3 stored files put "3"
        // between the two parts.
        holder.tv_count.setText(TextBuilder.create("تعداد فایل دانلود شده : ").append(obj_file.size()).append(" فایل").toString());
        // The URL is get_file_url() with getImagePath() appended unchanged. The placeholder shows
        // until the image loads, corners are rounded with radius 30 px, and dontAnimate skips the
        // fade-in.
        Glide
                .with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);


        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys "uuid_course" and "course_name" are the contract with
                // Act_Offline_File and must be read under the same names there.
                Intent intent = new Intent(contInst, Act_Offline_File.class);
                intent.putExtra("uuid_course", listinfo.get(position).getUuid());
                intent.putExtra("course_name", listinfo.get(position).getTitle());
                contInst.startActivity(intent);
            }
        });

    }

    @Override
    public Adapter_Offline_Course.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_offline_favfile row layout as Adapter_Offline_Train.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(view);


    }

    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    /**
     * Height is a quarter and width a third of Global.getSizeScreen; a value of 1080 gives 270 by
     * 360.
     */
    public void setSize(ItemViewHolder holder) {
        final ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 3;
        holder.iv_image.setLayoutParams(params);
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

        public ItemViewHolder(View view) {
            super(view);
            // A failed bind is only logged, which leaves the fields null for onBindViewHolder.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
