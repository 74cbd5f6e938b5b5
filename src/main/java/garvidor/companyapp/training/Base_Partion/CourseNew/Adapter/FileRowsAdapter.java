package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Shared part of the lists of a course's files (Adapter_List_File_New, Adapter_List_File1): the
 * data, the row form a file takes (Buy, Lock, PayedOrFree, Downloaded), its layout, title and
 * cover, and the removal of a downloaded copy.
 */
public abstract class FileRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_BUY = 0;
    public static final int VIEW_LOCK = 1;
    public static final int VIEW_PAYED_OR_FREE = 2;
    public static final int VIEW_DOWNLOADED = 3;
    public static final int VIEW_LINK = 4;

    protected final Context contInst;
    protected final ClsSharedPreference sharedPreference;
    protected final Number_Formater_Aln number_formater_aln;
    protected List<Obj_Data> listinfo = new ArrayList<>();
    /** The course's training (the page sets it), kept with a download for the offline library. */
    public Obj_Data training;

    protected FileRowsAdapter(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Row form of a file: Downloaded when on this device, else by its price (free, registered or
     * subscribed; locked with the course; or sold on its own).
     */
    protected int rowType(Obj_Data item) {
        if (Adapter_List_File_New.isDownloaded(contInst, item))
            return VIEW_DOWNLOADED;
        String price = item.getPrice() == null ? "0" : item.getPrice();
        switch (price) {
            case "0":
            case "-2":
            case "-4":
                return VIEW_PAYED_OR_FREE;
            case "-1":
            case "-3":
            case "-5":
                return VIEW_LOCK;
            default:
                return VIEW_BUY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case VIEW_BUY:
                layout = R.layout.item_file_buy;
                break;
            case VIEW_LOCK:
                layout = R.layout.item_file_lock;
                break;
            case VIEW_DOWNLOADED:
                layout = R.layout.item_file_downloaded;
                break;
            case VIEW_LINK:
                layout = R.layout.item_file_link;
                break;
            default:
                layout = R.layout.item_file_payed;
                break;
        }
        return createHolder(viewType, LayoutInflater.from(contInst).inflate(layout, parent, false));
    }

    /** The view holder of a row form over its inflated layout. */
    protected abstract RecyclerView.ViewHolder createHolder(int viewType, View view);

    /** Title and cover (the file's, else the item's image) of a row. */
    protected void bindTitle(Obj_Data item, FileRowHolder holder) {
        holder.tvTitle.setText(item.getTitle());
        String cover = item.getFile() != null && item.getFile().getCover() != null ? item.getFile().getCover() : item.getImagePath();
        Glide.with(contInst).load(sharedPreference.get_file_url() + cover).placeholder(R.drawable.ic_placholder).into(holder.ivFile);
    }

    /** Deletes the downloaded copy of the file of a row. */
    protected void deleteDownloaded(int position, ImageView ivDelete, View pbDelete) {
        ivDelete.setVisibility(View.GONE);
        pbDelete.setVisibility(View.VISIBLE);
        Adapter_List_File_New.localFile(contInst, listinfo.get(position)).delete();
        notifyItemChanged(position);
    }

    /** The favourite request of a row went through: the row shows the other state. */
    public void toggleBookmark(int position) {
        if (position >= 0 && position < listinfo.size()) {
            Obj_Data item = listinfo.get(position);
            item.setBookmark(item.getBookmark() == 1 ? 0 : 1);
            notifyItemChanged(position);
        }
    }

    /** Plays an address in the player. */
    public static void playOnline(Context context, String url) {
        Intent intent = new Intent(context, Act_VideoPlayer.class);
        intent.putExtra("file_name", url);
        intent.putExtra("type", "online");
        context.startActivity(intent);
    }

    /** A file given by name and path (channel posts): opens its online address. */
    public static void onFileClick(FileRowsAdapter adapter, String name, int position, String path, View view) {
        playOnline(adapter.contInst, adapter.sharedPreference.get_file_url() + path);
    }

    /**
     * Views every file row has.
     */
    public static class FileRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public FileRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row of a file sold on its own.
     */
    public static class BuyRowHolder extends FileRowHolder {
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        public BuyRowHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row of a file locked with the course.
     */
    public static class LockRowHolder extends FileRowHolder {
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        public LockRowHolder(View itemView) {
            super(itemView);
        }
    }
}
