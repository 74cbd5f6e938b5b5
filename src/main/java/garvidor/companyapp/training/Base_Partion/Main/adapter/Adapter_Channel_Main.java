/*
 * Shows a list of channels in a RecyclerView, one row per Obj_Channel, with its title, its count
 * and an image that Glide loads from the file URL stored in ClsSharedPreference joined with the
 * item's image path. The caller hands in the list through setData before the view uses the
 * adapter, and getData returns that same list. Each row's image is resized to a fraction of the
 * screen size on every bind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Channel_Main extends RecyclerView.Adapter<Adapter_Channel_Main.ViewHolder> {


    /**
     * Backing list, set only by setData; getItemCount reads its size, so it must be non-null
     * before the RecyclerView asks for items.
     */
    private List<Obj_Channel> listinfo;
    private Context contInst;
    private String price;
    private ClsSharedPreference sharedPreference;

    public Adapter_Channel_Main(Context contInst) {
        this.contInst = contInst;
        // Kept so each bind can put the stored file URL in front of the item's image path.
        sharedPreference = new ClsSharedPreference(contInst);
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The size is recomputed from Global.getSizeScreen on every bind. With integer division, a
        // value of 1080 gives a height of 135 and a width of 180.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 8;
        params.width = Global.getSizeScreen(contInst) / 6;
        holder.iv_image.setLayoutParams(params);
        holder.tv_name.setText(listinfo.get(position).getTitle());
        // Appending an empty string turns the count into text, because an int passed to setText
        // would be read as a string resource id. The image request that follows shows the
        // placeholder drawable until the image arrives, caches it on disk and leaves out the
        // transition animation.
        holder.tv_count.setText(listinfo.get(position).getCount() + "");

        ViewHelpers.roundCorners(15,
                Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                        .placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contInst.startActivity(new android.content.Intent(contInst, garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle.class).putExtra("uuid", listinfo.get(position).getUuid()));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_channel_main, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setData(List<Obj_Channel> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
