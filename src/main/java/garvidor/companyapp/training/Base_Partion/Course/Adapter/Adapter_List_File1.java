/*
 * Binds one course file list to four row kinds, chosen per item by the superclass rowType: buy,
 * locked, paid-or-free and downloaded. Each bind fills the shared title and time, then the price
 * or buttons of that kind. It attaches click listeners that carry the adapter, the row position
 * and an action number; the two text buttons instead carry a position tag. The static handlers
 * read listinfo at that position and then call the host's OnFileListener, show a toast, or pass
 * the file to Adapter_List_File_New's open or download helpers.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.FileRowsAdapter;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Files of one type of a course for the older course page (Frg_Type_File): Buy, Lock,
 * PayedOrFree (play online / download) and Downloaded (open, favourite, delete) rows.
 */
public class Adapter_List_File1 extends FileRowsAdapter {

    /**
     * What the host fragment does for the adapter.
     */
    public interface OnFileListener {
        void onBuyFile(Obj_Data file);

        /**
         * Receives the row position as well as the file; both are fixed when the row is bound.
         */
        void onFavoriteFile(int position, Obj_Data file);

        void onSelectFile(Obj_Data file);
    }

    /**
     * Host callbacks. The handlers below call it directly, so callers must pass a real listener.
     */
    private final OnFileListener listener;

    public Adapter_List_File1(Context contInst, OnFileListener listener) {
        super(contInst);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever rowType returns for the item, so the cases in createHolder
        // follow the superclass VIEW_ constants.
        return rowType(listinfo.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(int viewType, View view) {
        // Any view type other than buy, lock or downloaded, including the paid-or-free one, gets a
        // ViewHolderPayedOrFree.
        switch (viewType) {
            case VIEW_BUY:
                return new ViewHolderBuy(view);
            case VIEW_LOCK:
                return new ViewHolderLock(view);
            case VIEW_DOWNLOADED:
                return new ViewHolderDownloaded(view);
            default:
                return new ViewHolderPayedOrFree(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        // Set before the kind-specific listeners, so every row kind has a whole-row listener in
        // addition to its buttons.
        holder.itemView.setOnClickListener(new FileActionClickListener(this, position, 0));
        if (holder instanceof ViewHolderBuy) {
            ViewHolderBuy h = (ViewHolderBuy) holder;
            bindCommon(item, h, h.tvTime);
            // The price goes through GetMoneyFormat, then replaceEngToArb, and then gets the toman
            // suffix.
            h.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(item.getPrice())) + " تومان");
            h.rlClickBuy.setOnClickListener(new FileActionClickListener(this, position, 1));
        } else if (holder instanceof ViewHolderLock) {
            ViewHolderLock h = (ViewHolderLock) holder;
            bindCommon(item, h, h.tvTime);
            // Locked rows show the lock message where the price would be; onLockClick shows the
            // same message as its toast.
            h.tvPrice.setText(R.string.lock_file_course);
            h.rlItem.setOnClickListener(new FileActionClickListener(this, position, 2));
        } else if (holder instanceof ViewHolderPayedOrFree) {
            ViewHolderPayedOrFree h = (ViewHolderPayedOrFree) holder;
            bindCommon(item, h, h.tvTime);
            // Only the exact string "0" counts as free. Any other price, null included, shows the
            // registered label.
            h.tvPrice.setText("0".equals(item.getPrice()) ? "رایگان" : "ثبت نام شده");
            h.rl_online.setOnClickListener(new FileActionClickListener(this, position, 3));
            // The download button is hidden unless the item has a file whose downloadable flag is
            // 1. Its listener is attached either way.
            h.rl_download.setVisibility(item.getFile() != null && item.getFile().getDownloadable() == 1 ? View.VISIBLE : View.GONE);
            h.rl_download.setOnClickListener(new FileActionClickListener(this, position, 4));
            // onPrimaryClick and onSecondaryClick cast this tag back to int, because these two
            // views get no position from their listener.
            h.tv_online.setTag(position);
            h.tv_online.setOnClickListener(new FileClickListener(this, 0));
            h.tv_download.setTag(position);
            h.tv_download.setOnClickListener(new FileClickListener(this, 1));
        } else if (holder instanceof ViewHolderDownloaded) {
            ViewHolderDownloaded h = (ViewHolderDownloaded) holder;
            bindCommon(item, h, h.tvTime);
            // Holders are recycled, so on every bind both spinners are hidden and the delete icon
            // is restored; otherwise a row could show a spinner left from a previous item.
            h.pbFav.setVisibility(View.GONE);
            h.pbDelete.setVisibility(View.GONE);
            h.ivDelete.setVisibility(View.VISIBLE);
            ProductInfoViews.setFavIcon(h.ivFav, item.getBookmark());
            h.rl_online.setOnClickListener(new FileActionClickListener(this, position, 5));
            h.rl_download.setOnClickListener(new FileActionClickListener(this, position, 6));
            h.rlFav.setOnClickListener(new FileActionClickListener(this, position, 7));
            // This listener also carries the holder, because onDeleteClick needs the row's delete
            // icon and spinner to pass to deleteDownloaded.
            h.rlDelete.setOnClickListener(new DispatchClickListener(this, position, h, 0));
        }
    }

    /**
     * The time is empty when the item has no file or the file has no time; otherwise it is the
     * time string after replaceEngToArb.
     */
    private void bindCommon(Obj_Data item, FileRowHolder holder, CustomTextView tvTime) {
        bindTitle(item, holder);
        tvTime.setText(item.getFile() == null || item.getFile().getTime() == null ? "" : number_formater_aln.replaceEngToArb(item.getFile().getTime()));
        holder.rvList.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- click handlers (dispatchers)

    /** Row tap: the file becomes the page's current file. */
    public static void onItemClick(Adapter_List_File1 adapter, int position, View view) {
        adapter.listener.onSelectFile(adapter.listinfo.get(position));
    }

    public static void onBuyClick(Adapter_List_File1 adapter, int position, View view) {
        // Like the other handlers, reads the item at the position stored when its listener was
        // created.
        adapter.listener.onBuyFile(adapter.listinfo.get(position));
    }

    public static void onLockClick(Adapter_List_File1 adapter, int position, View view) {
        android.widget.Toast.makeText(adapter.contInst, R.string.lock_file_course, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void onOnlineClick(Adapter_List_File1 adapter, int position, View view) {
        // Same action as onDownloadedOnlineClick: both open the file online, whether or not a
        // local copy exists.
        Adapter_List_File_New.openOnline(adapter.contInst, adapter.listinfo.get(position));
    }

    public static void onDownloadClick(Adapter_List_File1 adapter, int position, View view) {
        // training comes from the superclass and is passed on to the download helper.
        Adapter_List_File_New.download(adapter.contInst, adapter.listinfo.get(position), adapter.training);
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
        // The tag must be the Integer set in onBindViewHolder; a view without it fails at the
        // unboxing cast.
        onOnlineClick(adapter, (int) view.getTag(), view);
    }

    /** Views tagged with a row position: download that file. */
    public static void onSecondaryClick(Adapter_List_File1 adapter, View view) {
        onDownloadClick(adapter, (int) view.getTag(), view);
    }

    /** Deletes the downloaded copy of a file. */
    public static void onDeleteClick(Adapter_List_File1 adapter, int position, ViewHolderDownloaded holder, View view) {
        adapter.deleteDownloaded(position, holder.ivDelete, holder.pbDelete);
    }

    // ---------------------------------------------------------------- view holders

    public static class ViewHolderBuy extends BuyRowHolder {
        /**
         * Buy and lock rows add nothing to their superclass holders. They exist so that
         * createHolder and onBindViewHolder can tell the kinds apart with instanceof.
         */
        public ViewHolderBuy(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderLock extends LockRowHolder {
        public ViewHolderLock(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows that play online or download (PayedOrFree, Downloaded).
     */
    public static class OnlineRowHolder extends FileRowHolder {
        /**
         * Shared by paid-or-free and downloaded rows, so both layouts must contain rl_online,
         * tv_online, rl_download, tv_download and tv_time.
         */
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        public OnlineRowHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderPayedOrFree extends OnlineRowHolder {
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;

        public ViewHolderPayedOrFree(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderDownloaded extends OnlineRowHolder {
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

        public ViewHolderDownloaded(View itemView) {
            super(itemView);
        }
    }
}
