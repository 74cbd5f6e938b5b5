/*
 * Binds search results (Obj_Search) to rows of a RecyclerView. setData hands over the list, and
 * each bind fills the row's title, parent title and size text, sizes the thumbnail from the screen
 * size, and loads the image from the stored file base URL plus the item's image path. The Show
 * label and the whole row both open Act_Course_Single_New with the item's parent uuid. The
 * ViewHolder gets its views through ButterKnife, and the adapter reads its context back through
 * the static getContext accessor.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import CustomView.TextBuilder;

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
import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {
    private List<Obj_Search> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Obj_Model model_course;

    /**
     * Only the context is taken here; the list arrives later through setData, which must run
     * before the adapter is attached, since getItemCount reads listinfo.size().
     */
    public Adapter_Search_File( Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }


    public List<Obj_Search> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());

        // getSize is a string; when it is non-empty it must parse as a decimal int, or
        // Integer.valueOf throws NumberFormatException. The else branch clears the text so a
        // recycled row does not keep the previous item's size.
        if(!listinfo.get(position).getSize().isEmpty()){
            holder.tv_time.setText(TextBuilder.start(" حجم:")
                    .append(Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize()))).toString());

        } else {
            holder.tv_time.setText("");
        }



        // Sizes the thumbnail from Global.getSizeScreen: a value of 1080 gives a 360 by 270 box
        // (1080/3 and 1080/4), and integer division drops any remainder.
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        params.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_file.setLayoutParams(params);

        // The URL is the base from shared preferences followed by the item's image path, with a
        // placeholder shown while it loads. ALL disk caching keeps both the source and the resized
        // image, and dontAnimate shows the result without Glide's transition.
        ViewHelpers.roundCorners(15, Glide.with(contInst)
                .load(sharedPreference.get_file_url()+ listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        // Both listeners start the same screen with product_uuid set to the parent uuid; the
        // position they read is the one passed to this bind call.
        holder.tv_show.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(getContext(Adapter_Search_File.this), Act_Course_Single_New.class);
                ii.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                getContext(Adapter_Search_File.this).startActivity(ii);
            }
        }));

        holder.click_item.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(getContext(Adapter_Search_File.this), Act_Course_Single_New.class);
                ii.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                getContext(Adapter_Search_File.this).startActivity(ii);
            }
        }));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_file_search, parent, false));
    }

    /**
     * Replaces the list reference without notifying the RecyclerView; model_course is stored
     * alongside it.
     */
    public void setData(List<Obj_Search> datum, Obj_Model model_course) {
        this.listinfo = datum;
        this.model_course = model_course;
    }

    /**
     * Static accessor used by the anonymous click listeners to reach the adapter's context.
     */
    public static Context getContext(Adapter_Search_File adapter_search_file) {
        return adapter_search_file.contInst;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.tv_category)
        public TextView tv_category;

        @BindView(R.id.tv_show)
        public TextView tv_show;

        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
