/*
 * Shows a list of best-selling items, one row each with a circular photo or, until the photo
 * loads, the name's first letter, plus the full name and a formatted price. The caller hands in
 * the list with setData before the RecyclerView asks for counts or rows, and getData and clear
 * work on that same list object. onCreateViewHolder inflates item_best_seller and the holder binds
 * its views through ButterKnife. onBindViewHolder then fills them per position and starts an image
 * load with Glide.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Best_Seller extends RecyclerView.Adapter<Adapter_Best_Seller.ItemViewHolder> {

    /**
     * Held by reference, not copied, so clear and outside changes to the list alter what the
     * adapter reports; it stays null until setData.
     */
    private List<SerReagent.BestSeller> list_info;
    private Context continst;
    /**
     * Supplies the base URL that is put in front of each item's image path.
     */
    private ClsSharedPreference sharedPreference;

    private final Number_Formater_Aln number_formater_aln;

    public Adapter_Best_Seller(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        number_formater_aln = new Number_Formater_Aln();
    }


    public void clear() {
        list_info.clear();
    }

    public List<SerReagent.BestSeller> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        return this.list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Best_Seller.ItemViewHolder holder, int position) {

        // A recycled holder may still have these hidden from an earlier successful load, so both
        // are reset to visible before the new load decides.
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);

        try {
            // Shows the upper-cased first character of the name, e.g. "reagent" gives "R", or
            // empty text for an empty name.
            holder.tvTitleImage.setText(list_info.get(position).getName().isEmpty() ? "" : list_info.get(position).getName().toUpperCase().subSequence(0, 1) + "");
            if (list_info.get(position).getImage() != null) {
                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + list_info.get(position).getImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Once the photo is ready, the letter placeholder and its backdrop
                                // are hidden so only ivUser shows; returning false in both
                                // callbacks lets Glide still apply the result or error to the
                                // target itself.
                                holder.ivImage.setVisibility(View.INVISIBLE);
                                holder.tvTitleImage.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        })
                        .circleCrop().dontAnimate().into(holder.ivUser);
            } else {
                // Cancels any pending load and clears ivUser so a recycled row does not keep the
                // previous item's photo.
                Glide.with(continst).clear(holder.ivUser);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.tvName.setText(list_info.get(position).getName());

        // The amount's toString is formatted by GetMoneyFormat and a fixed suffix is appended,
        // then the text is handed with tvPrice to Global.setSmallSizeForToman.
        Global.setSmallSizeForToman(holder.tvPrice,
                number_formater_aln.GetMoneyFormat(list_info.get(position).getAmount().toString()) + " \u062a\u0648\u0645\u0627\u0646");

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_best_seller, parent, false);
        return new ItemViewHolder(view);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;



        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<SerReagent.BestSeller> list_info) {
        this.list_info = list_info;
    }
}
