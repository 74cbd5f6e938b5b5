/*
 * Displays a list of Obj_Slider offers as cards, each loading its cover image with Glide from the
 * file base URL stored in ClsSharedPreference. The list is supplied through setListInfo and read
 * by both getItemCount and onBindViewHolder, so it must be set before the RecyclerView asks for
 * items. The view holder gets its views through ButterKnife.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_RecyclerOffers extends RecyclerView.Adapter<Adapter_RecyclerOffers.ViewHolder> {
    private Context context;
    private ClsSharedPreference sharedPreference;

    public Adapter_RecyclerOffers(Context context) {
        this.context = context;
        // The preferences object is created once here, but the file URL is read from it on every
        // bind.
        sharedPreference = new ClsSharedPreference(context);

    }
    /**
     * Null until setListInfo runs. The adapter keeps the caller's list reference; it is assigned,
     * not copied.
     */
    private List<Obj_Slider> listInfo;


    @NonNull
    @Override
    public Adapter_RecyclerOffers.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, parent, false);
        return new Adapter_RecyclerOffers.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_RecyclerOffers.ViewHolder holder, int position) {

        // Card size comes from Global.getSizeScreen: for a value of 1080 the card is 540 by 360
        // pixels. New params replace whatever the layout declared.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Global.getSizeScreen(context) / 2, Global.getSizeScreen(context) / 3);
        holder.parent.setLayoutParams(layoutParams);
        // The URL is the stored base URL followed by the item's cover path. ALL caches both source
        // and transformed images, and dontAnimate skips the fade when recycled holders are
        // rebound.
        Glide.with(context)
                .load(sharedPreference.get_file_url()+getListInfo().get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // Throws if setListInfo has not been called yet.
        return getListInfo().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recycler_offer)
        public ImageView imageView;
        @BindView(R.id.cv_parent_offers)
        public CardView parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public List<Obj_Slider> getListInfo() {
        return listInfo;
    }

    /**
     * Does not notify the adapter, so a notify call or attaching the adapter afterwards is needed
     * for the change to show.
     */
    public void setListInfo(List<Obj_Slider> listInfo) {
        this.listInfo = listInfo;
    }
}
