/*
 * Shows a list of categories as cards, each with an image, a title and a background that marks the
 * selected entry, and reports taps to a listener supplied by the caller. The caller must call
 * setData before the list is shown, because getItemCount reads the list directly, and setListener
 * before any tap. Selection lives in selectposition: setData sets it, a tap overwrites it, and
 * each bind compares it with the row position to pick the background.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.annotation.SuppressLint;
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

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {

    private List<Obj_Category> list_category;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private onClickListener listener;
    /**
     * -1 matches no row, so no card is highlighted until setData or a tap sets a real position.
     */
    private int selectposition = -1;

    public Adapter_Category_List_Train(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Category> getData() {
        return list_category;
    }

    /**
     * Stores the list by reference together with the position to highlight. It does not notify the
     * RecyclerView, so a refresh has to be requested separately.
     */
    public void setData(List<Obj_Category> list_category, int selectposition) {
        this.list_category = list_category;
        this.selectposition = selectposition;
    }

    @Override
    public int getItemCount() {
        return list_category.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The background is set on both branches because the holder may be recycled from a row
        // that had the other state.
        if (selectposition == position) {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
        } else {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_gray));
        }
        // The listener keeps the position from bind time. A tap records it as selected, passes the
        // uuid and position to the listener, and highlights this card.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectposition = position;
                listener.onItemClick(list_category.get(position).getUuid(), position);
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
            }
        });

        ViewGroup.LayoutParams params = holder.ivItemTrainsMoreTrains.getLayoutParams();
        // The image is a third of the screen size wide and a quarter of it high; a size of 1080
        // gives 360 by 270.
        params.width = Global.getSizeScreen(context) / 3;
        params.height = Global.getSizeScreen(context) / 4;
        holder.ivItemTrainsMoreTrains.setLayoutParams(params);

        ViewGroup.LayoutParams paramsParent = holder.parent.getLayoutParams();
        // The card gets the same width as the image, so each card spans a third of the screen
        // size.
        paramsParent.width = Global.getSizeScreen(context) / 3;
        holder.parent.setLayoutParams(paramsParent);

        // The URL is the stored base file URL with the item's image path appended. Glide caches it
        // on disk and shows the placeholder while it loads.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + list_category.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivItemTrainsMoreTrains);

        // Selecting the title lets it scroll long text if the layout uses marquee ellipsizing.
        holder.tvCategoryTitleTrains.setSelected(true);
        holder.tvCategoryTitleTrains.setText(list_category.get(position).getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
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

    public interface onClickListener {
        /**
         * Receives the tapped category's uuid and its adapter position.
         */
        void onItemClick(String unit, int position);
    }
}
