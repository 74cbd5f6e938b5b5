/*
 * A RecyclerView adapter shows a list of Obj_Data items, each as a row with a title, a rich-text
 * description, a thumbnail and a play icon. setData must supply the list before the RecyclerView
 * asks for items. onCreateViewHolder inflates item_learn_app, and ItemViewHolder binds its views.
 * onBindViewHolder fills those views and wires taps that open Act_VideoPlayer or
 * Act_ShowPic_adpter through the stored context. File URLs are built by putting the base URL from
 * ClsSharedPreference in front of each item's path, and row image sizes are fractions of
 * sizeScreen.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {

    private Context contInst;
    private List<Obj_Data> listinfo;
    /**
     * This is a pixel size given by the caller; setViewItem derives the thumbnail and play-icon
     * sizes from it.
     */
    private int sizeScreen;
    private ClsSharedPreference sharedPreference;

    public Adapter_Learn_App(Context ctx, int sizeScreen) {
        this.contInst = ctx;
        this.sizeScreen=sizeScreen;
        sharedPreference = new ClsSharedPreference(ctx);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo is set only by setData, so setData must run before the list is laid out.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        holder.tvtitle.setText(listinfo.get(position).getTitle());

        // RichText calls this listener with every image URL in the description and the index of
        // the tapped one. That inner position hides the adapter position.
        holder.tvContent.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // The URLs are copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    images.add(imageUrls.get(i));
                }

                // A URL holding the marker ThisIsVideo counts as a video. The marker is stripped
                // before the URL is passed, so "ThisIsVideoclip.mp4" becomes "clip.mp4".
                if (imageUrls.get(position).contains("ThisIsVideo")) {

                    Intent intent = new Intent(getContInst(Adapter_Learn_App.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    getContInst(Adapter_Learn_App.this).startActivity(intent);

                } else {
                    // Other URLs open the image viewer with the whole list, its size and the
                    // tapped index, so it can start at the image that was tapped.
                    Intent intent = new Intent(getContInst(Adapter_Learn_App.this), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", images);
                    getContInst(Adapter_Learn_App.this).startActivity(intent);
                }
            }

        });

        // The thumbnail URL is the base URL followed by the item's image path; for example, base
        // "B/" and path "a.jpg" load "B/a.jpg". The placeholder shows while the image loads.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url()  + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.ivImg);

        // A tap on the row plays the item's file online. The cast below requires the adapter's
        // context to be an Activity.
        holder.rlItem.setOnClickListener(v -> {
            Intent intent = new Intent(getContInst(this), Act_VideoPlayer.class);
            intent.putExtra("file_name", getSharedPreference(this).get_file_url() + listinfo.get(position).getFile().getPath());
            intent.putExtra("type", "online");
            getContInst(this).startActivity(intent);
            ((Activity) getContInst(this)).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        });

        // A tap on the play icon does the same as a tap on the row.
        holder.ivPlay.setOnClickListener(v -> {
            Intent intent = new Intent(getContInst(this), Act_VideoPlayer.class);
            intent.putExtra("file_name", getSharedPreference(this).get_file_url() + listinfo.get(position).getFile().getPath());
            intent.putExtra("type", "online");
            getContInst(this).startActivity(intent);
            ((Activity) getContInst(this)).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        });
        // Sizes are applied again on every bind, so recycled holders always get the current
        // fractions of sizeScreen.
        setViewItem(holder);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.tvtitle)
        public TextView tvtitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;




        /**
         * A failed bind is caught and only printed, and the holder is still returned with whatever
         * fields were set.
         */
        public ItemViewHolder(View v) {
            super(v);
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This returns the context given to the constructor; the click handlers use it to start
     * activities.
     */
    public static Context getContInst(Adapter_Learn_App adapter) {
        return adapter.contInst;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the parent without attaching
        // it; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_learn_app, parent, false);
        return new ItemViewHolder(itemView);
    }


    /**
     * The list is kept by reference, and no notify call is made here, so refreshing the displayed
     * rows is left to the caller.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public static ClsSharedPreference getSharedPreference(Adapter_Learn_App adapter) {
        return adapter.sharedPreference;
    }

    /**
     * The values come from integer division: with sizeScreen 1080, the thumbnail is 360 high and
     * the play icon is 108 by 108.
     */
    public void setViewItem(ItemViewHolder viewHolder) {

        ViewGroup.LayoutParams params = viewHolder.ivImg.getLayoutParams();
        params.height = sizeScreen/3;
        viewHolder.ivImg.setLayoutParams(params);


        ViewGroup.LayoutParams params_plus = viewHolder.ivPlay.getLayoutParams();
        params_plus.height = sizeScreen/10;
        params_plus.width = sizeScreen/10;
        viewHolder.ivPlay.setLayoutParams(params_plus);


    }

}
