/*
 * Shows free files as RecyclerView cards, sized so that a set number of cards fits across the
 * screen, and opens the one that is tapped. Binding marks video and voice files with a play icon
 * and a shadow. A tap, or an outside call to the static onItemClick, reads the card's tag back as
 * a list position and passes that entry to openFile, which AdapterPager_FreeFile also uses.
 * setData only stores the list, so the caller must trigger the refresh.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Free files (picture, video or voice) as cards; a tap opens the file. columns: how many cards
 * share the screen width.
 */
public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Free_Files.ItemViewHolder> {

    private final Context context;
    /**
     * Cards per row; any value below 1 counts as 1 when widths are computed.
     */
    private final int columns;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_File_Free> listinfo;

    public Adapter_Free_Files(Context context, int columns) {
        this.context = context;
        this.columns = columns;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_File_Free> getData() {
        // Returns the stored list itself, not a copy.
        return listinfo;
    }

    // Called by FragmentClickListener (mode 6) and by the cards: the card's tag is its position
    public static void onItemClick(Adapter_Free_Files adapter, View view) {
        openFile(adapter.context, adapter.sharedPreference, adapter.listinfo.get((int) view.getTag()));
    }

    /**
     * Opens a free file by its type: 1 video, 2 voice, otherwise a picture.
     */
    static void openFile(Context context, ClsSharedPreference sharedPreference, Obj_File_Free file) {
        // An entry without a file object does nothing when tapped, and onBindViewHolder shows it
        // without a play icon.
        if (file.getFile() == null) return;
        // Type codes: 1 gives video_online, 2 gives voice_online, and any other value, such as 0
        // or 3, falls through to image.
        String type = file.getFile().getType() == 1 ? "video_online" : file.getFile().getType() == 2 ? "voice_online" : "image";
        new LinkIntentProvider(context, sharedPreference).link_intent(type, file.getFile().getPath(), sharedPreference.isLoggedIn());
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_free_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Obj_File_Free item = listinfo.get(position);
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        // Card width is the screen size divided by the column count, minus 8 dp; for example, 1080
        // with 2 columns and 8 dp = 24 px gives 540 - 24 = 516 px. Math.max keeps a zero column
        // count from dividing by zero.
        params.width = Global.getSizeScreen(context) / Math.max(columns, 1) - Global.converDpToPixel(8, context);
        // Setting the params back is what makes the view take the new width.
        holder.root.setLayoutParams(params);

        holder.tv_name.setText(item.getTitle());
        // Only types 1 and 2 are playable; the icon and its shadow are set both ways on every bind
        // because holders are reused.
        boolean playable = item.getFile() != null && (item.getFile().getType() == 1 || item.getFile().getType() == 2);
        holder.iv_play.setVisibility(playable ? View.VISIBLE : View.GONE);
        holder.cl_shadow.setVisibility(playable ? View.VISIBLE : View.GONE);
        // Loads the cover from the file url plus its relative path, with 20 px corners, disk
        // caching of both the original and the resized image, and no animation.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + item.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);

        // The tag is reset on every bind, so a reused holder always reports its current position.
        holder.clItem.setTag(position);
        holder.clItem.setOnClickListener(v -> onItemClick(this, v));
    }

    /**
     * ButterKnife.bind fills the six annotated fields from itemView, so each id must exist in
     * item_free_file.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
