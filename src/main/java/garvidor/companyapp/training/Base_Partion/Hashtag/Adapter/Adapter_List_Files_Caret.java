/*
 * Shows a list of file items, each with a title, an optional size line, a thumbnail and a
 * horizontal strip of tags, and opens a course or training screen when a row is tapped. setData
 * must run before the list is shown or cleared, because listinfo is only assigned there.
 * onBindViewHolder sets the thumbnail size and the tag strip's visibility, then setData_all fills
 * the rest of the row and sets its click listener. The type given to the constructor and the
 * stored percent flag together choose which activity opens and which uuid it gets.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.R;

public class Adapter_List_Files_Caret extends RecyclerView.Adapter<Adapter_List_Files_Caret.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Data> listinfo;
    /**
     * Both fields are replaced on every bind, so they hold only the tags of the row bound most
     * recently.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;
    /**
     * A value of 1 routes clicks by the item's next level and parent uuid; any other value opens a
     * training screen with the item's own uuid.
     */
    private int type;
    public Adapter_List_Files_Caret(Context contInst,int type) {
        this.contInst = contInst;
        this.type = type;
        preference = new ClsSharedPreference(contInst);

    }

    /**
     * Empties in place the same list object passed to setData, so the caller's list is emptied
     * too; no notify call is made here.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // With null tags neither the tag strip nor the divider has its visibility changed, so a
        // recycled row keeps whatever it showed before.
        if (listinfo.get(position).getTags()!=null){
            if (listinfo.get(position).getTags().size()>0){
                holder.rv_list.setVisibility(View.VISIBLE);
                holder.view_middle.setVisibility(View.VISIBLE);
            }else{

                holder.rv_list.setVisibility(View.GONE);
                holder.view_middle.setVisibility(View.GONE);
            }
        }

        ViewGroup.LayoutParams  params = holder.iv_file.getLayoutParams();
        // Integer division of Global.getSizeScreen: a result of 1080 gives a thumbnail of 360 by
        // 270 pixels.
        params.width  = Global.getSizeScreen(contInst) /3;
        params.height = Global.getSizeScreen(contInst) /4;
        holder.iv_file.setLayoutParams(params);
        setData_all(position, holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ItemViewHolder(LayoutInflater
                .from(contInst).inflate(R.layout.item_file, parent, false));
    }

    /**
     * Keeps the given list by reference and calls no notify method, so the caller must refresh the
     * adapter after changing it.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fav)
        public ImageView iv_fav;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.rl_root)
        public RelativeLayout rl_root;
        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pb_fav;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rl_click_buy;
        @BindView(R.id.rl)
        public RelativeLayout rl_priceAndDelete;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;
        @BindView(R.id.view_middle)
        public View view_middle;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tvBuy)
        public TextView tvBuy;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, so the holder's
            // views are ready right after construction.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData_all(final int position, final ItemViewHolder holder) {

        // These visibilities are set on every bind, so a recycled row always shows the favourite
        // container and hides the delete and price areas.
        holder.rl_fav.setVisibility(View.VISIBLE);
        holder.rl_delete.setVisibility(View.GONE);
        holder.rl_priceAndDelete.setVisibility(View.GONE);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // getFile() must not return null here; the size line shows only when a size exists, as a
        // fixed label followed by the formatted size.
        if (listinfo.get(position).getFile().getSize() != null) {
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(TextBuilder.create(" حجم:")
                    .append(Global.getFileSize(ViewHelpers.fileSize(listinfo.get(position)))).toString());
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }
        // A new tag adapter and list are made for each bind, with "file" given as its mode.
        adapter_carets = new Adapter_Carets(contInst,"file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // One span with horizontal orientation gives a single scrolling row of tags, laid out
        // right to left.
        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));

        // A recycled RecyclerView keeps its decorations, so one is added only the first time to
        // keep the spacing from stacking.
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }

        if (listinfo.get(position).getTags() != null) {
            // Tags are copied into a new list, so the tag adapter does not share the item's own
            // list.
            carets.addAll(listinfo.get(position).getTags());
        }
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, type 1 with next level 1 and the percent flag on opens
                // Act_Training_Single_Percent, and type 1 with any other next level opens
                // Act_Course_Single_New, both with the parent uuid; any other type opens one of
                // the training screens with the item's own uuid, always under "product_uuid".
                if (getType(Adapter_List_Files_Caret.this) == 1) {
                    if (listinfo.get(position).getNext_level() == 1) {
                        if (preference.get_Percent_Active()) {
                            Intent intent = new Intent(getContext(Adapter_List_Files_Caret.this), Act_Training_Single_Percent.class);
                            intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                            getContext(Adapter_List_Files_Caret.this).startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(Adapter_List_Files_Caret.this), Act_Training_Single.class);
                            intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                            getContext(Adapter_List_Files_Caret.this).startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(getContext(Adapter_List_Files_Caret.this), Act_Course_Single_New.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                        getContext(Adapter_List_Files_Caret.this).startActivity(intent);

                    }
                } else {
                    if (preference.get_Percent_Active()) {
                        Intent intent = new Intent(getContext(Adapter_List_Files_Caret.this), Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        getContext(Adapter_List_Files_Caret.this).startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(Adapter_List_Files_Caret.this), Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        getContext(Adapter_List_Files_Caret.this).startActivity(intent);
                    }

                }
            }
        });

        // The icon is hidden on every row, yet its drawable is still set: red when bookmark is 1,
        // gray for any other value.
        holder.iv_fav.setVisibility(View.GONE);
        if (listinfo.get(position).getBookmark() == 1) {
            holder.iv_fav.setImageResource(R.drawable.ic_fav_red_24dp);
        } else {
            holder.iv_fav.setImageResource(R.drawable.ic_fav_gray_24dp);
        }

        // The image URL is the stored file base joined directly to the item's image path; corners
        // are rounded with radius 15, and every cache form is kept on disk.
        ViewHelpers.roundCorners(15, Glide.with(contInst)
                .load(preference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_file);

    }
    /**
     * These static accessors let the anonymous click listener read the adapter's type and context.
     */
    public static int getType(Adapter_List_Files_Caret adapter_list_files_caret) {
        return adapter_list_files_caret.type;
    }

    public static Context getContext(Adapter_List_Files_Caret adapter_list_files_caret) {
        return adapter_list_files_caret.contInst;
    }

    /**
     * Created in the constructor, and read both for the percent flag on click and for the image
     * base URL.
     */
    public ClsSharedPreference preference;

}
