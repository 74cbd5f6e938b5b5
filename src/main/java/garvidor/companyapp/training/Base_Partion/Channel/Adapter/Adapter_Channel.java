/*
 * Shows a list of channels in a RecyclerView, one card per Obj_Channel, and opens
 * Act_ChannelSingle for the tapped channel. The caller supplies the list with setData and a click
 * callback with setListener. Each bind fills the row's text, sizes and loads the round image, and
 * installs a click handler that first reports the position and count to the callback, then starts
 * the activity.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {
    /**
     * Held by reference, not copied; setData must run before the adapter is attached, since
     * getItemCount reads its size.
     */
    private List<Obj_Channel> listinfo;
    private Context contInst;
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    private String price;

    public Adapter_Channel(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_channel, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        ViewGroup.LayoutParams params = viewHolder.iv_image.getLayoutParams();
        // The image is made square at a quarter of Global.getSizeScreen, so 1080 gives a 270 by
        // 270 image; it is reset on each bind because holders are recycled.
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 4;
        viewHolder.iv_image.setLayoutParams(params);

        viewHolder.tv_dec.setText(listinfo.get(i).getDescription());
        viewHolder.tv_name.setText(listinfo.get(i).getTitle());
        viewHolder.tv_count.setText(listinfo.get(i).getCount()+"");
        viewHolder.tv_time.setText(listinfo.get(i).getTime()+"");

        // Zero or negative counts hide the badge with INVISIBLE, which keeps its space in the
        // layout; any positive count shows it.
        if (listinfo.get(i).getCount()>0)
            viewHolder.tv_count.setVisibility(View.VISIBLE);
        else
            viewHolder.tv_count.setVisibility(View.INVISIBLE);


        // The URL is the file base from shared preferences with the item's image path appended;
        // the placeholder shows while loading, and the result is cropped to a circle and cached on
        // disk.
        Glide.with(contInst).load(sharedPreference.get_file_url()+listinfo.get(i).getImage()).
                placeholder(R.drawable.ic_user_placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                dontAnimate().into(viewHolder.iv_image);

        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position at bind time; the listener from setListener is called before
                // the activity starts, with that position and the item's count.
                listener.set_clicked(i,listinfo.get(i).getCount());
                Intent intent = new Intent(contInst, Act_ChannelSingle.class);
                // The target screen receives the channel's uuid under the key "uuid".
                intent.putExtra("uuid", listinfo.get(i).getUuid());
                contInst.startActivity(intent);
            }
        });

    }

    public void setData(List<Obj_Channel> list) {
        // Replaces the list without notifying the RecyclerView; the caller must call a notify
        // method to refresh it.
        this.listinfo = list;
    }


    public void setListener(OnclickListener setListener) {
        this.listener = setListener;
    }

    public interface OnclickListener {
        void set_clicked(int pos,int count);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.rl_item)
        public CardView rl_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
