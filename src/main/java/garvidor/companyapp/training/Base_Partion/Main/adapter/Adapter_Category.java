/*
 * Shows category cards in a RecyclerView, each with an image loaded through Glide and a title;
 * tapping an image opens Act_Category_Single. The type string picks the mode. "category" keeps the
 * inflated sizes, and any other value sizes the image and card to one third by one quarter of the
 * screen size. "offline" additionally hides the title and shows only the placeholder. setData must
 * run before the adapter is attached, because getItemCount reads listinfo directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {
    private List<Obj_Category> listinfo;
    private Context contInst;
    private String price;
    public String type;


    private ClsSharedPreference sharedPreference;

    public Adapter_Category(Context context, String type) {
        this.contInst = context;
        this.type = type;
        // Created once and read on each bind for the file URL prefix.
        sharedPreference = new ClsSharedPreference(contInst);

    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_shadow)
        public ImageView shadow;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // For any type other than "category", the image and card get the same size. With a screen
        // size of 1080, that is 360 wide by 270 tall.
        if (!type.equals("category")) {
            ViewGroup.LayoutParams params = holder.iv_image_background.getLayoutParams();
            params.width = Global.getSizeScreen(contInst) / 3;
            params.height = Global.getSizeScreen(contInst) / 4;
            holder.iv_image_background.setLayoutParams(params);

            ViewGroup.LayoutParams params_card = holder.cl_item.getLayoutParams();
            params_card.width = Global.getSizeScreen(contInst) / 3;
            params_card.height = Global.getSizeScreen(contInst) / 4;
            holder.cl_item.setLayoutParams(params_card);
        }
        // Offline items load only the bundled placeholder through Glide and never request a remote
        // image.
        if (type.equals("offline")) {
            holder.tv_title.setVisibility(View.GONE);
            Glide.with(contInst)
                    .load(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image_background);
        }


        // The selected state is what lets a TextView scroll when its layout uses marquee
        // ellipsizing.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        if (!type.equals("offline")) {
            // The URL is the preference file prefix joined directly to the item's image path. The
            // placeholder shows while the image loads or if it fails.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image_background);
        }


        // Only the image is clickable, not the whole card. The category uuid is passed under the
        // "product_uuid" extra.
        holder.iv_image_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Category_Single.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(intent);
            }
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_category_train, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference and does not notify observers.
     */
    public void setData(List<Obj_Category> data) {
        this.listinfo = data;
    }
}
