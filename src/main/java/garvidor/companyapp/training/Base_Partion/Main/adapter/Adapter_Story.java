/*
 * Shows stories as equal-sized circular thumbnails whose background marks whether each story is in
 * a not-watched list. setData stores the list, the not-watched list and a time value, and flags
 * each story whose uuid matches with is_watch 2. setNew_notwatch resets every flag to 0, reapplies
 * the marks and redraws. Binding picks the background from that flag and the image path from the
 * story's file type. A click passes the type, position, stored time, whole list and image view to
 * the OnStoryClickListener given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {

    private List<Obj_Story> listinfo;
    private String type;
    private Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Called on every item click and never null-checked.
     */
    public OnStoryClickListener onStoryClickListener;
    /**
     * Only passed through to the click listener; nothing else in the adapter reads it.
     */
    private long currentTime;
    private List<Obj_Story> not_watch;

    public List<Obj_Story> getData() {
        return listinfo;
    }

    public Adapter_Story(Context context, String type, OnStoryClickListener onStoryClickListener) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        this.onStoryClickListener = onStoryClickListener;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The square size is set on every bind, before the content is loaded.
        setViewItems(holder);
        // 2 is the flag that setData and setNew_notwatch give to stories found in the not-watched
        // list. Any other value gets the plain bordered background.
        if (listinfo.get(position).getIs_watch() == 2)
            holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient));
        else
            holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.bg_white_border_gray));

        // File type 1 loads the icon path and 0 the image path. Any other value starts no load, so
        // the view keeps whatever it showed before.
        if (listinfo.get(position).getType_file() == 1) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getIcon_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        } else if (listinfo.get(position).getType_file() == 0) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }

        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the adapter's own list, so flags changed later are visible
                // to it.
                onStoryClickListener.onStoryClick(type, position, currentTime, listinfo, holder.iv_imge);

            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_story, parent, false);
        return new ItemViewHolder(root);
    }

    /**
     * Modifies the passed stories in place. A null not_watch skips marking, and existing flags are
     * not reset here, unlike in setNew_notwatch. Does not notify the adapter.
     */
    public void setData(List<Obj_Story> info, List<Obj_Story> not_watch, long currentTime) {
        this.listinfo = info;
        this.not_watch = not_watch;
        this.currentTime = currentTime;
        // mark stories that appear in the not-watched list
        if (not_watch != null) {
            // Every pair is compared, so the cost is the product of the two sizes: 10 not-watched
            // against 50 stories gives 500 uuid checks. Duplicates just set the same flag again.
            for (int i = 0; i < not_watch.size(); i++) {
                for (int j = 0; j < info.size(); j++) {
                    if (not_watch.get(i).getUuid().equals(info.get(j).getUuid())) {
                        info.get(j).setIs_watch(2);
                    }
                }
            }

        }
    }

    public void setNew_notwatch(List<Obj_Story> not_watch) {
        // The previous list object is emptied before being replaced. Passing that same object back
        // in would therefore leave the new list empty.
        if (this.not_watch != null && this.not_watch.size() > 0) {
            this.not_watch.clear();
        }
        // Resetting every flag to 0 first makes stories that left the not-watched list lose their
        // mark. listinfo must already be set.
        for (int i = 0; i < listinfo.size(); i++) {
            listinfo.get(i).setIs_watch(0);
        }
        this.not_watch = not_watch;
        // Unlike in setData, a null argument throws here.
        for (int i = 0; i < this.not_watch.size(); i++) {
            for (int j = 0; j < listinfo.size(); j++) {
                if (this.not_watch.get(i).getUuid().equals(listinfo.get(j).getUuid())) {
                    listinfo.get(j).setIs_watch(2);
                }
            }
        }
        // A full refresh redraws every background after the flags change.
        notifyDataSetChanged();
    }

    public interface OnStoryClickListener {

        void onStoryClick(String type, int position, long currentTime, List<Obj_Story> listinfo, ImageView imageView);

    }


    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        // The side is the screen value minus 52 dp in pixels, divided by 5 in integer math. With
        // 1080 and a conversion of 156, that is 924 / 5 = 184 pixels for both width and height.
        layoutParams.width = ((Global.getSizeScreen(context) -  Global.converDpToPixel(52,context)) / 5);
        layoutParams.height = ((Global.getSizeScreen(context) -  Global.converDpToPixel(52,context)) / 5);
        holder.root.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;
        @BindView(R.id.root)
        public ConstraintLayout  root;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;
        @BindView(R.id.clOne)
        public ConstraintLayout clOne;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Bind failures are caught and printed, so the holder can be created with null fields
            // and then throw later, when onBindViewHolder uses them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
