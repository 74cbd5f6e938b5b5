/*
 * Shows a list of playable files as RecyclerView rows and turns a tap on a row into a command
 * Intent for PlayerService. setData must run before the RecyclerView calls getItemCount, because
 * listinfo starts null. The adapter keeps the caller's own list, so getData() and clear() act on
 * that same list. onBindViewHolder sizes and fills each row from its Obj_File and records the row
 * whose getStatusPlay() is 1 in posfile. It also attaches a click listener that picks the pause,
 * init or startservicep action from three things: whether the service is running, the item's play
 * status and posfile.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {
    private Context contInst;
    /**
     * Position of the last bound row whose getStatusPlay() was 1. It starts at 0 and is not reset
     * when a later bind finds no playing row, so with no playing row at all, a tap on row 0 while
     * the service runs sends pause.
     */
    private int posfile;
    /**
     * Position most recently passed to onBindViewHolder, not the tapped row. RecyclerView binds
     * rows in layout and scroll order, so this follows whichever row was bound last.
     */
    private int current_position;
    private List<Obj_File> listinfo;
    private boolean change = true;
    private ClsSharedPreference sharedPreference;

    public Adapter_List_PlayerFile(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Walks the services ActivityManager reports as running, asking for up to Integer.MAX_VALUE
     * entries. It returns true on the first one whose class name equals the given class's fully
     * qualified name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the caller's list in place and does not notify the RecyclerView, so the caller has
     * to issue a notify call afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    public int getCurrent_position() {
        return current_position;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The image is square, with both sides a fifth of Global.getSizeScreen; for example, 1080
        // gives 216 by 216. The row's layout params must be MarginLayoutParams or this cast
        // throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.iv_img.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 5;
        layoutParams.width = Global.getSizeScreen(contInst) / 5;
        holder.iv_img.setLayoutParams(layoutParams);

        setCurrent_position(position);

        Resources resources = contInst.getResources();
        final LinearLayout llItem = holder.ll_Item;
        // Both branches set a background because holders are recycled. Without the else branch, a
        // holder reused from position 0 would keep the rounded top shape.
        if (position == 0) {
            llItem.setBackground(resources.getDrawable(R.drawable.shape_top_radius));
        } else {
            llItem.setBackgroundColor(resources.getColor(R.color.gray_d5d5d5));
        }

        // The URL is the stored file base URL from ClsSharedPreference with the item's image path
        // appended. The placeholder shows until loading ends, corners get a 30 px radius, and
        // DiskCacheStrategy.ALL caches both the source and the rounded result.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_img);

        // extra space below the last item
        if (listinfo.size() - 1 == position) {
            // Only the last row gets a bottom margin of a third of Global.getSizeScreenHeight; for
            // example, 1920 gives 640. The else branch resets it to 0, so a recycled last-row
            // holder does not carry the gap to another position.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            params.bottomMargin = Global.getSizeScreenHeight(contInst) / 3;
            holder.ll_Item.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            params.bottomMargin = 0;
            holder.ll_Item.setLayoutParams(params);
        }
        // Status 1 marks the playing file. That row shows the pause icon, and its position goes
        // into posfile for the click listener to compare against later.
        if (listinfo.get(position).getStatusPlay() == 1) {
            holder.ivPlay.setImageResource(R.drawable.ic_pause_item);
            holder.tvTime.setCompoundDrawablePadding((int) contInst.getResources().getDimension(R.dimen.padding_bit));
            posfile = position;
        } else {
            holder.ivPlay.setImageResource(R.drawable.ic_play_circular_gray_24dp);
            holder.tvTime.setCompoundDrawablePadding((int) contInst.getResources().getDimension(R.dimen.padding_bit));
        }
        holder.tvName.setText(listinfo.get(position).getName());
        holder.tvTime.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getTime()).append(" دقیقه ").toString());
        holder.ll_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, while the item's status is read
                // again from listinfo at click time. With the service not running, startservicep
                // is sent. With it running, a playing item gets pause and the play icon. A
                // non-playing item equal to posfile also gets pause, but with the pause icon, and
                // any other item gets init. Example: row 2 bound with status 1 sets posfile to 2,
                // and if its status is 0 when tapped, pause is sent and the pause icon shown.
                if (isMyServiceRunning(PlayerService.class)) {
                    if (listinfo.get(position).getStatusPlay() == 1) {

                        // Every command carries the same two extras, idfile and course_id, from
                        // the tapped item; only the action string differs between branches.
                        Intent intentPlayer = new Intent(contInst, PlayerService.class);
                        intentPlayer.setAction("garvidor.company.training.component.action.pause");
                        intentPlayer.putExtra("idfile", listinfo.get(position).getId());
                        intentPlayer.putExtra("course_id", listinfo.get(position).getId_course());
                        contInst.startService(intentPlayer);
                        // The icon is changed directly on the holder; listinfo is not updated
                        // here, so a later rebind shows whatever status the data then holds.
                        holder.ivPlay.setImageResource(R.drawable.ic_play_circular_gray_24dp);

                    } else {

                        if (posfile == position) {
                            Intent intentPlayer = new Intent(contInst, PlayerService.class);
                            intentPlayer.setAction("garvidor.company.training.component.action.pause");
                            intentPlayer.putExtra("idfile", listinfo.get(position).getId());
                            intentPlayer.putExtra("course_id", listinfo.get(position).getId_course());
                            contInst.startService(intentPlayer);
                            holder.ivPlay.setImageResource(R.drawable.ic_pause_item);
                        } else {
                            Intent intent_player = new Intent(contInst, PlayerService.class);
                            intent_player.setAction("garvidor.company.training.component.action.init");
                            intent_player.putExtra("idfile", listinfo.get(position).getId());
                            intent_player.putExtra("course_id", listinfo.get(position).getId_course());
                            contInst.startService(intent_player);
                        }
                    }
                } else {
                    Intent intent_player = new Intent(contInst, PlayerService.class);
                    intent_player.setAction("garvidor.company.training.component.action.startservicep");
                    intent_player.putExtra("idfile", listinfo.get(position).getId());
                    intent_player.putExtra("course_id", listinfo.get(position).getId_course());
                    contInst.startService(intent_player);
                }
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_player with attachToRoot false, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_player, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    /**
     * Stores the reference without copying it and without notifying the RecyclerView.
     */
    public void setData(List<Obj_File> objcourses) {
        listinfo = objcourses;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.view)
        public View h_line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
