/*
 * Shows training categories as a RecyclerView list of image-and-title cards and marks one as
 * selected. The selected index comes from setData and is updated by clicks; the selected card gets
 * the bg_stork_main background and all others bg_stork_gray. setData and setListener must both be
 * called first, because getItemCount reads the list directly and the click handler calls the
 * listener without a null check. A click reports the category uuid and its position to the
 * listener.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_ProductTrains_Category extends
        RecyclerView.Adapter<Adapter_ProductTrains_Category.ViewHolder> {

    /**
     * -1 means no selection: no position equals it, so every card binds with the gray background.
     */
    private int selectposition = -1;
    private Context context ;
    private onClickListener listener;


    /**
     * Overwritten on each bind, so it holds the uuid of the category bound last.
     */
    private String uuid;

    private List<Obj_TrainsCategory_Model> categories;


    private ClsSharedPreference sharedPreference;

    public Adapter_ProductTrains_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }


    public List<Obj_TrainsCategory_Model> getData() {

        return categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Obj_TrainsCategory_Model category = categories.get(position);


        // The background is set in both branches on every bind because holders are recycled and
        // keep their last background.
        if (selectposition == position) {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
        } else {

            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_gray));
        }

        // With a screen size value of 1080 the image becomes 360 wide and 270 tall.
        holder.ivItemTrainsMoreTrains.getLayoutParams().width = Global.getSizeScreen(context) / 3;

        holder.ivItemTrainsMoreTrains.getLayoutParams().height = Global.getSizeScreen(context) / 4;
        holder.ivItemTrainsMoreTrains.setLayoutParams(holder.ivItemTrainsMoreTrains.getLayoutParams());

        {
            // Corners are rounded with radius 30 and margin 8 on all four corners; the URL is the
            // stored file base URL joined to the category image path.
            Glide.with(context).load(sharedPreference.get_file_url() + category.getImage()).
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCornersTransformation(30, 8, RoundedCornersTransformation.CornerType.ALL))
                    .dontAnimate()

                    .into(holder.ivItemTrainsMoreTrains);
        }

        uuid = category.getUuid();
        holder.tvCategoryTitleTrains.setText(category.getTitle());

        // A click records the position, notifies the listener, and paints only this card; the card
        // selected earlier turns gray only when it is next bound.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectposition = position;
                listener.onItemClick(category.getUuid(), position);
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Replaces both list and selected index without notifying observers.
     */
    public void setData(List<Obj_TrainsCategory_Model> data, int selectposition) {

        this.categories = data;
        this.selectposition = selectposition;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for category clicks, receiving the clicked category's uuid and adapter position.
     */
    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_moreTrains)
        public ImageView ivItemTrainsMoreTrains;
        @BindView(R.id.tv_category_title_trains)
        public TextView tvCategoryTitleTrains;
        @BindView(R.id.cv_parent_category_allTrains)
        public CardView parent;
        @BindView(R.id.ll_main)
        public LinearLayout ll_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
