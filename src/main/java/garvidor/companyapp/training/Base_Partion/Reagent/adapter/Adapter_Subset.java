/*
 * Shows one RecyclerView row per user from the list passed to setData. Each row shows a circular
 * photo, which Glide loads from the stored file base URL plus the user's image path, and over it
 * an initial-letter placeholder that is hidden once the photo arrives. The row also shows the full
 * name and a row number that starts at one. The first row gets a top margin and the last row a
 * bottom margin, each with its own background, while middle rows get neither. setData must run
 * before the RecyclerView asks for the item count.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import CustomView.TextBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Subset extends RecyclerView.Adapter<Adapter_Subset.ItemViewHolder>{
/**
 * setData stores the caller's list by reference, so changes the caller makes to that list show up
 * after the next notify.
 */
private List<SerSubset.Users> list_info = null;
private Context continst;
private ClsSharedPreference sharedPreference;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(continst).inflate(R.layout.item_subset, parent, false);
        return new ItemViewHolder(view);
    }
    public void setData(List<SerSubset.Users> addData) {
        list_info=addData;
    }
    public List<SerSubset.Users> getData() {
        return list_info;
    }
    public Adapter_Subset(Context applicationContext) {
        this.continst = applicationContext;
        sharedPreference=new ClsSharedPreference(continst);
    }
    public void clear() {
        // Empties the shared list in place, so the caller's list is emptied too, and the adapter
        // is not notified here.
        list_info.clear();
    }
    @Override
    public int getItemCount() {
        return list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_Subset.ItemViewHolder holder, final int position) {


        // Rows are recycled, and a previous successful load may have hidden the placeholder, so it
        // is made visible again before binding.
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);
        try {
            String title="";
            String firstName=list_info.get(position).getFirstName();
            // Example: "abc" gives "A", while a null or empty first name gives an empty string.
            title=(firstName==null||firstName.isEmpty())?"":firstName.toUpperCase().subSequence(0, 1)+"";
            holder.tvTitleImage.setText(""+title);
            if(list_info.get(position).getImage()!=null){
                Glide.with(continst)
                        .load(sharedPreference.get_file_url()+list_info.get(position).getImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves Glide's default failure handling in
                                // place, and the letter placeholder stays visible.
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // hide the initial-letter placeholder once the picture is loaded
                                holder.ivImage.setVisibility(View.INVISIBLE);
                                holder.tvTitleImage.setVisibility(View.INVISIBLE);
                                // Returning false lets Glide still put the drawable into ivUser.
                                return false;
                            }
                        }).circleCrop()
                        .dontAnimate()
                        .into(holder.ivUser);
            }else{
                // Clearing cancels any pending load for this recycled view and removes the
                // previous row's photo.
                Glide.with(continst).clear(holder.ivUser);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        holder.tvName.setText(list_info.get(position).getFirstName()+" "+list_info.get(position).getLastName());
        // Passes position+1 so numbering starts at one rather than zero.
        holder.tvRow.setText(TextBuilder.newBuilder(".").append(position+1).toString());
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)holder.llContainer.getLayoutParams();
        // Position 0 is checked first, so a list with one item gets only the top-row style.
        if(position==0){
            params.setMargins(0, (int)continst.getResources().getDimension(R.dimen._8mdp),0,0);
            holder.llContainer.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_top_radius));
        }
        else if(position==list_info.size()-1){
            params.setMargins(0, 0,0,(int)continst.getResources().getDimension(R.dimen._8mdp));
            holder.llContainer.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_bottom_radius));
        }
        else{
            // Margins are reset explicitly, because a recycled holder may still carry the first or
            // last row's margins.
            params.setMargins(0, 0,0,0);
            holder.llContainer.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_noradius2));
        }
        holder.llContainer.setLayoutParams(params);

    }
    /**
     * The constructor has ButterKnife fill the annotated fields from the row view by id.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvRow)
        public TextView tvRow;
        @BindView(R.id.llContainer)
        public View llContainer;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
