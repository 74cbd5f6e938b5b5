package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Files of one type of a course for the older course page (Frg_Type_File): Buy, Lock,
 * PayedOrFree (play online / download) and Downloaded (open, favourite, delete) rows.
 */
public class Adapter_List_File1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * What the host fragment does for the adapter.
     */
    public interface OnFileListener {
        void onBuyFile(Obj_Data file);

        void onFavoriteFile(int position, Obj_Data file);

        void onSelectFile(Obj_Data file);
    }

    private static final int VIEW_BUY = 0;
    private static final int VIEW_LOCK = 1;
    private static final int VIEW_PAYED_OR_FREE = 2;
    private static final int VIEW_DOWNLOADED = 3;

    private final Context contInst;
    private final OnFileListener listener;
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln;
    private List<Obj_Data> listinfo = new ArrayList<>();

    public Adapter_List_File1(Context contInst, OnFileListener listener) {
        this.contInst = contInst;
        this.listener = listener;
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

    @Override
    public int getItemViewType(int position) {
        Obj_Data item = listinfo.get(position);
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
        LayoutInflater inflater = LayoutInflater.from(contInst);
        switch (viewType) {
            case VIEW_BUY:
                return new ViewHolderBuy(inflater.inflate(R.layout.item_file_buy, parent, false));
            case VIEW_LOCK:
                return new ViewHolderLock(inflater.inflate(R.layout.item_file_lock, parent, false));
            case VIEW_DOWNLOADED:
                return new ViewHolderDownloaded(inflater.inflate(R.layout.item_file_downloaded, parent, false));
            default:
                return new ViewHolderPayedOrFree(inflater.inflate(R.layout.item_file_payed, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.itemView.setOnClickListener(new FileActionClickListener(this, position, 0));
        if (holder instanceof ViewHolderBuy) {
            ViewHolderBuy h = (ViewHolderBuy) holder;
            bindCommon(item, h.ivFile, h.tvTitle, h.tvTime, h.rvList);
            h.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(item.getPrice())) + " تومان");
            h.rlClickBuy.setOnClickListener(new FileActionClickListener(this, position, 1));
        } else if (holder instanceof ViewHolderLock) {
            ViewHolderLock h = (ViewHolderLock) holder;
            bindCommon(item, h.ivFile, h.tvTitle, h.tvTime, h.rvList);
            h.tvPrice.setText(R.string.lock_file_course);
            h.rlItem.setOnClickListener(new FileActionClickListener(this, position, 2));
        } else if (holder instanceof ViewHolderPayedOrFree) {
            ViewHolderPayedOrFree h = (ViewHolderPayedOrFree) holder;
            bindCommon(item, h.ivFile, h.tvTitle, h.tvTime, h.rvList);
            h.tvPrice.setText("0".equals(item.getPrice()) ? "رایگان" : "ثبت نام شده");
            h.rl_online.setOnClickListener(new FileActionClickListener(this, position, 3));
            h.rl_download.setVisibility(item.getFile() != null && item.getFile().getDownloadable() == 1 ? View.VISIBLE : View.GONE);
            h.rl_download.setOnClickListener(new FileActionClickListener(this, position, 4));
            h.tv_online.setTag(position);
            h.tv_online.setOnClickListener(new FileClickListener(this, 0));
            h.tv_download.setTag(position);
            h.tv_download.setOnClickListener(new FileClickListener(this, 1));
        } else if (holder instanceof ViewHolderDownloaded) {
            ViewHolderDownloaded h = (ViewHolderDownloaded) holder;
            bindCommon(item, h.ivFile, h.tvTitle, h.tvTime, h.rvList);
            h.pbFav.setVisibility(View.GONE);
            h.pbDelete.setVisibility(View.GONE);
            h.ivDelete.setVisibility(View.VISIBLE);
            h.ivFav.setImageResource(item.getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
            h.rl_online.setOnClickListener(new FileActionClickListener(this, position, 5));
            h.rl_download.setOnClickListener(new FileActionClickListener(this, position, 6));
            h.rlFav.setOnClickListener(new FileActionClickListener(this, position, 7));
            h.rlDelete.setOnClickListener(new DispatchClickListener(this, position, h, 0));
        }
    }

    private void bindCommon(Obj_Data item, ImageView ivFile, CustomTextView tvTitle, CustomTextView tvTime, RecyclerView rvList) {
        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getFile() == null || item.getFile().getTime() == null ? "" : number_formater_aln.replaceEngToArb(item.getFile().getTime()));
        String cover = item.getFile() != null && item.getFile().getCover() != null ? item.getFile().getCover() : item.getImagePath();
        Glide.with(contInst).load(sharedPreference.get_file_url() + cover).placeholder(R.drawable.ic_placholder).into(ivFile);
        rvList.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- click handlers (dispatchers)

    /** Row tap: the file becomes the page's current file. */
    public static void onItemClick(Adapter_List_File1 adapter, int position, View view) {
        adapter.listener.onSelectFile(adapter.listinfo.get(position));
    }

    public static void onBuyClick(Adapter_List_File1 adapter, int position, View view) {
        adapter.listener.onBuyFile(adapter.listinfo.get(position));
    }

    public static void onLockClick(Adapter_List_File1 adapter, int position, View view) {
        android.widget.Toast.makeText(adapter.contInst, R.string.lock_file_course, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void onOnlineClick(Adapter_List_File1 adapter, int position, View view) {
        Adapter_List_File_New.openOnline(adapter.contInst, adapter.listinfo.get(position));
    }

    public static void onDownloadClick(Adapter_List_File1 adapter, int position, View view) {
        Adapter_List_File_New.download(adapter.contInst, adapter.listinfo.get(position));
    }

    public static void onDownloadedOnlineClick(Adapter_List_File1 adapter, int position, View view) {
        Adapter_List_File_New.openOnline(adapter.contInst, adapter.listinfo.get(position));
    }

    public static void onDownloadedItemClick(Adapter_List_File1 adapter, int position, View view) {
        Adapter_List_File_New.openDownloaded(adapter.contInst, adapter.listinfo.get(position));
    }

    public static void onFavoriteClick(Adapter_List_File1 adapter, int position, View view) {
        adapter.listener.onFavoriteFile(position, adapter.listinfo.get(position));
    }

    /** Views tagged with a row position: play that file online. */
    public static void onPrimaryClick(Adapter_List_File1 adapter, View view) {
        onOnlineClick(adapter, (int) view.getTag(), view);
    }

    /** Views tagged with a row position: download that file. */
    public static void onSecondaryClick(Adapter_List_File1 adapter, View view) {
        onDownloadClick(adapter, (int) view.getTag(), view);
    }

    /** Deletes the downloaded copy of a file. */
    public static void onDeleteClick(Adapter_List_File1 adapter, int position, ViewHolderDownloaded holder, View view) {
        holder.ivDelete.setVisibility(View.GONE);
        holder.pbDelete.setVisibility(View.VISIBLE);
        Adapter_List_File_New.localFile(adapter.contInst, adapter.listinfo.get(position)).delete();
        adapter.notifyItemChanged(position);
    }

    /** A file given by name and path (channel posts): opens its online address. */
    public static void onFileClick(Adapter_List_File1 adapter, String name, int position, String path, View view) {
        Intent intent = new Intent(adapter.contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name", adapter.sharedPreference.get_file_url() + path);
        intent.putExtra("type", "online");
        adapter.contInst.startActivity(intent);
    }

    // ---------------------------------------------------------------- view holders

    public static class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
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
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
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

        public ViewHolderBuy(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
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

        public ViewHolderLock(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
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

        public ViewHolderPayedOrFree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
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

        public ViewHolderDownloaded(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
