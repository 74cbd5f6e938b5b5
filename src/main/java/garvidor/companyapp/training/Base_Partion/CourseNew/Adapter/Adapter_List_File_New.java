/*
 * Shows the files of one course in a RecyclerView with one row layout per kind of access, and
 * carries out what a tap on a row or its buttons asks for. getItemViewType picks the kind: link
 * files first, then the inherited rowType. createHolder builds the matching holder, and
 * onBindViewHolder fills it and attaches listener objects that carry the adapter and the row
 * position. The public static handlers take the adapter and a position, tag or holder, and either
 * call the host's OnFileActionListener or open, play or download the file through the static file
 * helpers. The item list listinfo is shared state: setWaiting changes flags on its items and
 * rebinds the row so that its spinners follow them.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Adapter.DispatchClickListener;
import garvidor.companyapp.training.Base_Partion.Download.FileDownloader;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Files of a course (Act_Course_Single_New). Each row takes one of five forms: Buy (file sold on
 * its own), Lock (needs the course), PayedOrFree (free, bought or subscribed: play online or
 * download), Downloaded (on this device: open, favourite, delete) and Link (external address).
 * File types: 0 image, 1 video, 2 voice, 3 pdf, 4 link.
 */
public class Adapter_List_File_New extends FileRowsAdapter {

    /**
     * What the user asked for on a free file; its name() goes to the freeFile API.
     */
    public enum TYPE_FREE_FILE {
        /**
         * The constant's name() is the value sent, so renaming online or download changes the
         * request.
         */
        online,
        download
    }

    /**
     * What the host screen does for the adapter.
     */
    public interface OnFileActionListener {
        void onBuyFile(Obj_Data file);

        void onLockedFile(Obj_Data file);

        /**
         * useFile calls this instead of opening or downloading when the file is priced "0" and its
         * free-file check flag is set. type says which of the two the user asked for, and position
         * identifies the row, for example for setWaiting.
         */
        void onFreeFile(int position, Obj_Data file, TYPE_FREE_FILE type);

        void onFavoriteFile(int position, Obj_Data file);
    }

    /**
     * Type code of link files: getItemViewType tests it before rowType, isDownloaded excludes it
     * and typeName labels it.
     */
    public static final int FILE_TYPE_LINK = 4;

    /**
     * Called for buy, lock, free-file and favourite actions without a null check, so the
     * constructor needs a non-null listener.
     */
    private final OnFileActionListener listener;

    public Adapter_List_File_New(Context contInst, OnFileActionListener listener) {
        super(contInst);
        this.listener = listener;
    }

    /**
     * Returns listinfo itself, not a copy, so changes made through it reach the rows only after a
     * notify call on the adapter.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * A file of type 4 always gets the Link layout, whatever its price or download state. Every
     * other item, including one with no file, is classified by rowType.
     */
    @Override
    public int getItemViewType(int position) {
        Obj_Data item = listinfo.get(position);
        if (item.getFile() != null && item.getFile().getType() == FILE_TYPE_LINK)
            return VIEW_LINK;
        return rowType(item);
    }

    /**
     * Any view type other than Buy, Lock, Downloaded and Link gets the PayedOrFree holder, so a
     * new row kind needs its own case here or it is bound as PayedOrFree.
     */
    @Override
    protected RecyclerView.ViewHolder createHolder(int viewType, View view) {
        switch (viewType) {
            case VIEW_BUY:
                return new ViewHolderBuy(view);
            case VIEW_LOCK:
                return new ViewHolderLock(view);
            case VIEW_DOWNLOADED:
                return new ViewHolderDownloaded(view);
            case VIEW_LINK:
                return new ViewHolderLink(view);
            default:
                return new ViewHolderPayedOrFree(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each listener is built with the position at bind time. After items are added, moved or
        // removed, the rows must be rebound through notify calls before clicks point at the right
        // item.
        Obj_Data item = listinfo.get(position);
        // Every row kind gets a whole-row click listener; each branch below then wires the buttons
        // of its own layout.
        holder.itemView.setOnClickListener(new FileClickListener(this, position, holder, 0));
        if (holder instanceof ViewHolderBuy) {
            ViewHolderBuy h = (ViewHolderBuy) holder;
            bindCommon(item, h, h.tv_type_file);
            h.tvTime.setText(fileTime(item));
            // The price goes through GetMoneyFormat and then replaceEngToArb before the currency
            // word is appended.
            h.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(item.getPrice())) + " تومان");
            ProductInfoViews.showExPrice(h.tv_display_price, item.getEx_price(), number_formater_aln);
            h.rlClickBuy.setOnClickListener(new FilePositionClickListener(this, position, 0));
        } else if (holder instanceof ViewHolderLock) {
            ViewHolderLock h = (ViewHolderLock) holder;
            bindCommon(item, h, h.tv_type_file);
            h.tvTime.setText(fileTime(item));
            h.tvPrice.setText(R.string.lock_file_course);
            h.rl_download.setOnClickListener(new FilePositionClickListener(this, position, 1));
        } else if (holder instanceof ViewHolderPayedOrFree) {
            ViewHolderPayedOrFree h = (ViewHolderPayedOrFree) holder;
            bindCommon(item, h, h.tv_type_file);
            h.tvTime.setText(fileTime(item));
            // Only the exact string "0" counts as free, here and in useFile; any other price, for
            // example "0.0", shows the registered label.
            h.tvPrice.setText("0".equals(item.getPrice()) ? "رایگان" : "ثبت نام شده");
            bindPercent(item, h);
            // These four lines turn the flags set by setWaiting into views: while a request runs,
            // its spinner replaces the online or download button. The download button also stays
            // hidden for files whose downloadable value is not 1.
            h.pb_waiting_online.setVisibility(item.isLoadingOnline() ? View.VISIBLE : View.GONE);
            h.tv_online.setVisibility(item.isLoadingOnline() ? View.GONE : View.VISIBLE);
            h.pb_waiting.setVisibility(item.isLoadingDownload() ? View.VISIBLE : View.GONE);
            h.tv_download.setVisibility(item.isLoadingDownload() || !isDownloadable(item) ? View.GONE : View.VISIBLE);
            h.rl_online.setOnClickListener(new FilePositionClickListener(this, position, 2));
            // The action buttons carry their position as an Integer tag, which the tag-based
            // handlers cast back with (int) view.getTag().
            h.tv_online.setTag(position);
            h.tv_online.setOnClickListener(new FileActionClickListener(this, 0));
            h.tv_download.setTag(position);
            h.tv_download.setOnClickListener(new FileActionClickListener(this, 1));
        } else if (holder instanceof ViewHolderDownloaded) {
            ViewHolderDownloaded h = (ViewHolderDownloaded) holder;
            bindCommon(item, h, h.tv_type_file);
            h.tvTime.setText(fileTime(item));
            bindPercent(item, h);
            bindFav(item, h);
            // The online and delete spinners are reset on every bind, so a recycled row never
            // shows a wait state left from another item.
            h.pb_waiting_online.setVisibility(View.GONE);
            h.pbDelete.setVisibility(View.GONE);
            h.tv_download.setText(R.string.downloaded_file);
            h.rlFav.setOnClickListener(new FilePositionClickListener(this, position, 4));
            h.rlDelete.setOnClickListener(new DispatchClickListener(this, position, h, 3));
            h.rl_online.setOnClickListener(new FilePositionClickListener(this, position, 5));
            h.fl_save.setOnClickListener(new FilePositionClickListener(this, position, 6));
        } else if (holder instanceof ViewHolderLink) {
            ViewHolderLink h = (ViewHolderLink) holder;
            bindCommon(item, h, h.tv_type_file);
            // The Link layout has a RichText in place of the time line and shows the item's
            // description there, with null shown as empty.
            h.tvTime.setRichTextWithOutListener(item.getDescription() == null ? "" : item.getDescription());
            bindPercent(item, h);
            bindFav(item, h);
            h.pb_waiting_online.setVisibility(View.GONE);
            // Link files have no delete or download controls; the save view's listener is given
            // the file path instead of a position.
            h.rlDelete.setVisibility(View.GONE);
            h.tv_download.setVisibility(View.GONE);
            h.rlFav.setOnClickListener(new FilePositionClickListener(this, position, 7));
            h.rl_online.setOnClickListener(new DispatchClickListener(this, position, h, 2));
            h.fl_save.setOnClickListener(new DispatchClickListener(this, item.getFile().getPath(), position, 1));
        }
    }

    private void bindCommon(Obj_Data item, FileRowHolder holder, CustomTextView tvType) {
        bindTitle(item, holder);
        // A missing file gives type -1, which typeName turns into an empty label.
        int type = item.getFile() == null ? -1 : item.getFile().getType();
        tvType.setText(typeName(type));
        ProductInfoViews.showTags(contInst, holder.rvList, item.getTags());
    }

    private void bindPercent(Obj_Data item, FileActionsHolder h) {
        // The progress block shows only when percent is 0 or more and active_percent is set. For
        // example, percent 40 shows "40%" and sets the bar to 40, while percent -1 hides the block
        // and its divider.
        if (item.getPercent() < 0 || !item.isActive_percent()) {
            h.ll_present.setVisibility(View.GONE);
            h.viewMiddle.setVisibility(View.GONE);
        } else {
            h.ll_present.setVisibility(View.VISIBLE);
            h.viewMiddle.setVisibility(View.VISIBLE);
            h.tv_present.setText(item.getPercent() + "%");
            h.progressbar.setProgress(item.getPercent());
        }
    }

    private void bindFav(Obj_Data item, SavedFileHolder h) {
        // Clears any favourite wait spinner first, then shows the icon for the item's bookmark
        // value, so a rebind after a favourite request shows the settled state.
        ProductInfoViews.showFavWait(h.ivFav, h.pbFav, false);
        ProductInfoViews.setFavIcon(h.ivFav, item.getBookmark());
    }

    private String fileTime(Obj_Data item) {
        // A null file, time or size counts as empty, and " - " is added only when both parts are
        // present. For example, time "12:30" and size "8 MB" give "12:30 - 8 MB", while time
        // "12:30" alone gives "12:30". The result then goes through replaceEngToArb.
        if (item.getFile() == null)
            return "";
        String time = item.getFile().getTime() == null ? "" : item.getFile().getTime();
        String size = item.getFile().getSize() == null ? "" : item.getFile().getSize();
        return number_formater_aln.replaceEngToArb(time.isEmpty() || size.isEmpty() ? time + size : time + " - " + size);
    }

    private static String typeName(int type) {
        // Codes follow the class's type list; any other code, including -1 for a missing file,
        // gives an empty label.
        switch (type) {
            case 0:
                return "تصویر";
            case 1:
                return "ویدیو";
            case 2:
                return "صوت";
            case 3:
                return "پی دی اف";
            case FILE_TYPE_LINK:
                return "لینک";
            default:
                return "";
        }
    }

    private static boolean isDownloadable(Obj_Data item) {
        // Only a downloadable value of exactly 1 allows download. Any other value hides the
        // download button and makes handleAlternateClick act as a plain tap.
        return item.getFile() != null && item.getFile().getDownloadable() == 1;
    }

    // ---------------------------------------------------------------- file actions

    /**
     * Address of the file on the server (its online path when it has one).
     */
    public static String onlineUrl(Context context, Obj_Data item) {
        // The online path wins when it is non-null and non-empty; otherwise the stored path is
        // used. Either one is appended to the file_url preference, so base B and online path
        // "v.mp4" give B followed by "v.mp4". The item must have a file, because getFile() is
        // dereferenced with no check.
        String path = item.getFile().getOnline_path() != null && !item.getFile().getOnline_path().isEmpty()
                ? item.getFile().getOnline_path() : item.getFile().getPath();
        return new ClsSharedPreference(context).get_file_url() + path;
    }

    /**
     * The downloaded copy of the file on this device (exists() false when there is none).
     */
    public static File localFile(Context context, Obj_Data item) {
        // Returns an empty pathname, whose exists() is false, so callers can test exists() instead
        // of handling null.
        if (item.getFile() == null || item.getFile().getPath() == null)
            return new File("");
        // The lookup uses the file's type and the name that namefileEncrtput derives from its
        // path.
        return Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(item.getFile().getPath()), item.getFile().getType());
    }

    public static boolean isDownloaded(Context context, Obj_Data item) {
        // Link files are never counted as downloaded, even when a local file matches their path.
        return item.getFile() != null && item.getFile().getType() != FILE_TYPE_LINK && localFile(context, item).exists();
    }

    /**
     * Opens the file from the server: video and voice in the player, image in the viewer, pdf
     * in the browser.
     */
    public static void openOnline(Context context, Obj_Data item) {
        String url = onlineUrl(context, item);
        Intent intent;
        // Only images (0) and pdfs (3) have their own case; video, voice and any other code go to
        // playOnline with the same address.
        switch (item.getFile().getType()) {
            case 0:
                // The image viewer takes a list of addresses with a count and a start index, here
                // a one-element list starting at 0.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(url);
                intent = new Intent(context, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 0);
                intent.putExtra("img_url", urls);
                context.startActivity(intent);
                break;
            case 3:
                Global.openBrowser(context, url);
                break;
            default:
                playOnline(context, url);
                break;
        }
    }

    /**
     * Opens the downloaded (encrypted) copy of the file.
     */
    public static void openDownloaded(Context context, Obj_Data item) {
        Intent intent;
        switch (item.getFile().getType()) {
            // For images the viewer gets the stored path plus type 1 and the file's key number,
            // where openOnline passes the server address.
            case 0:
                ArrayList<String> paths = new ArrayList<>();
                paths.add(item.getFile().getPath());
                intent = new Intent(context, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 0);
                intent.putExtra("img_url", paths);
                intent.putExtra("type", 1);
                intent.putExtra("key_number", item.getFile().getKeyNumber());
                context.startActivity(intent);
                break;
            case 2:
                // as the offline library plays a stored voice: the player service (its course from the preference), then its screen
                intent = new Intent(context, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.startservicep");
                intent.putExtra("idfile", item.getUuid());
                // The course id is written before startService, so it is already stored when the
                // service starts.
                new ClsSharedPreference(context).setIdClassCurrent(item.getParent_uuid());
                context.startService(intent);
                // Global.playerIsPro() picks the player screen class; either screen gets the
                // course image.
                intent = new Intent(context, Global.playerIsPro() ? Act_PlayFilePro.class : Act_PlayFile.class);
                intent.putExtra("course_img", item.getImagePath());
                context.startActivity(intent);
                break;
            case 3:
                // The cast requires context to be an Activity; with any other Context, opening a
                // pdf throws ClassCastException.
                Global.openWithExternalPdfReaderGarvidor(item.getFile().getKeyNumber(), item.getFile().getPath(), (Activity) context);
                break;
            default:
                // Video, and any type without its own case, opens in the video player in offline
                // mode with the path, id, title and watermark flag.
                intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", item.getFile().getPath());
                intent.putExtra("type", "offline");
                intent.putExtra("id_file", item.getUuid());
                intent.putExtra("name_file", item.getTitle());
                intent.putExtra("watermarkable", item.getFile().getWatermarkable());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Queues the file for download into the app's folder for its type (FileDownloader); training
     * is the course's training, for the offline library.
     */
    public static void download(Context context, Obj_Data item, Obj_Data training) {
        // The toast is shown as soon as add returns, whatever FileDownloader then does with the
        // request.
        FileDownloader.add(context, item, training);
        Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    /** Folder of a file type (0 image, 1 video, 2 voice, 3 pdf). */
    public static String dirByType(Context context, int type) {
        // Types 0, 1 and 2 have their own folders; 3 and every other code, including 4, get the
        // pdf folder.
        switch (type) {
            case 0:
                return Global.getProviderFindFile(context).getActiveDirFileImage();
            case 1:
                return Global.getProviderFindFile(context).getActiveDirFileVideo();
            case 2:
                return Global.getProviderFindFile(context).getActiveDirFileVoice();
            default:
                return Global.getProviderFindFile(context).getActiveDirFilePdf();
        }
    }

    /**
     * Plays online or downloads; a free file is first registered through the host (freeFile API).
     */
    private void useFile(int position, TYPE_FREE_FILE type) {
        Obj_Data item = listinfo.get(position);
        // A free file with its check flag set goes to the host first, and nothing is opened here.
        // Otherwise the action runs at once, with downloads tied to the inherited training item.
        // For example, price "0" with the flag set calls onFreeFile, while price "0" with the flag
        // clear downloads directly.
        if ("0".equals(item.getPrice()) && item.isCheckFreeFile()) {
            listener.onFreeFile(position, item, type);
        } else if (type == TYPE_FREE_FILE.online) {
            openOnline(contInst, item);
        } else {
            download(contInst, item, training);
        }
    }

    /**
     * Shows or hides the wait state of a row while its free-file request runs.
     */
    public void setWaiting(int position, TYPE_FREE_FILE type, boolean waiting) {
        // Only the flag for the requested action changes; notifyItemChanged then rebinds the row
        // so that onBindViewHolder swaps its button and spinner.
        if (type == TYPE_FREE_FILE.online)
            listinfo.get(position).setLoadingOnline(waiting);
        else
            listinfo.get(position).setLoadingDownload(waiting);
        notifyItemChanged(position);
    }

    // ---------------------------------------------------------------- click handlers (dispatchers)

    public static void onOpenLinkClick(Adapter_List_File_New adapter, String link, int position, View view) {
        // The position and view are not used; only the given link is opened.
        Global.openBrowser(adapter.contInst, link);
    }

    public static void onLinkClick(Adapter_List_File_New adapter, int position, ViewHolderLink holder, View view) {
        // Opens the row's file path as a web address, so the item must have a file.
        Global.openBrowser(adapter.contInst, adapter.listinfo.get(position).getFile().getPath());
    }

    /**
     * Deletes the downloaded copy of a file.
     */
    public static void onDownloadedClick(Adapter_List_File_New adapter, int position, ViewHolderDownloaded holder, View view) {
        // Passes this row's delete icon and spinner so that deleteDownloaded can show its progress
        // on the row.
        adapter.deleteDownloaded(position, holder.ivDelete, holder.pbDelete);
    }

    /**
     * Action views tagged with their row position: open the file of that row.
     */
    public static void onFirstActionClick(Adapter_List_File_New adapter, View view) {
        // The tag must be the Integer set in onBindViewHolder; a view without one fails at the
        // cast.
        adapter.useFile((int) view.getTag(), TYPE_FREE_FILE.online);
    }

    public static void onSecondActionClick(Adapter_List_File_New adapter, View view) {
        adapter.useFile((int) view.getTag(), TYPE_FREE_FILE.download);
    }

    public static void onDefaultActionClick(Adapter_List_File_New adapter, View view) {
        // Reads the position from the view's tag like the action handlers, then hands the item to
        // the host's favourite handler.
        adapter.listener.onFavoriteFile((int) view.getTag(), adapter.listinfo.get((int) view.getTag()));
    }

    /**
     * Tap on a row: opens what the row allows.
     */
    public static void handleItemClick(Adapter_List_File_New adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // The branch is chosen by holder class, not by the item. A PayedOrFree holder and a null
        // holder both reach the last branch and play online.
        if (holder instanceof ViewHolderBuy)
            adapter.listener.onBuyFile(adapter.listinfo.get(position));
        else if (holder instanceof ViewHolderLock)
            adapter.listener.onLockedFile(adapter.listinfo.get(position));
        else if (holder instanceof ViewHolderDownloaded)
            openDownloaded(adapter.contInst, adapter.listinfo.get(position));
        else if (holder instanceof ViewHolderLink)
            Global.openBrowser(adapter.contInst, adapter.listinfo.get(position).getFile().getPath());
        else
            adapter.useFile(position, TYPE_FREE_FILE.online);
    }

    /**
     * Long-form alternative of a row tap: downloads what can be downloaded, else as a tap.
     */
    public static void handleAlternateClick(Adapter_List_File_New adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // For example, a downloadable PayedOrFree row downloads through useFile and its free-file
        // check. A non-downloadable one, or any other row kind, behaves as a tap.
        if (holder instanceof ViewHolderPayedOrFree && isDownloadable(adapter.listinfo.get(position)))
            adapter.useFile(position, TYPE_FREE_FILE.download);
        else
            handleItemClick(adapter, position, holder, view);
    }

    /** Buy button of a Buy row. */
    public static void onFirstItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.listener.onBuyFile(adapter.listinfo.get(position));
    }

    /** Lock row: the course has to be bought. */
    public static void onSecondItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.listener.onLockedFile(adapter.listinfo.get(position));
    }

    /** Play online. */
    public static void onThirdItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.useFile(position, TYPE_FREE_FILE.online);
    }

    /** Download. */
    public static void onFourthItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.useFile(position, TYPE_FREE_FILE.download);
    }

    /** Favourite of a downloaded file. */
    public static void onFifthItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.listener.onFavoriteFile(position, adapter.listinfo.get(position));
    }

    /** Play a downloaded file online. */
    public static void onSixthItemClick(Adapter_List_File_New adapter, int position, View view) {
        openOnline(adapter.contInst, adapter.listinfo.get(position));
    }

    /** Open the downloaded copy. */
    public static void onSeventhItemClick(Adapter_List_File_New adapter, int position, View view) {
        openDownloaded(adapter.contInst, adapter.listinfo.get(position));
    }

    /** Favourite of a link. */
    public static void onEighthItemClick(Adapter_List_File_New adapter, int position, View view) {
        adapter.listener.onFavoriteFile(position, adapter.listinfo.get(position));
    }

    public static void onNinthItemClick(Adapter_List_File_New adapter, int position, View view) {
        // With a null holder no instanceof test matches, so this always reaches useFile with
        // online, the same as onThirdItemClick.
        handleItemClick(adapter, position, null, view);
    }

    /**
     * onTenthItemClick and onDefaultItemClick play online and onEleventhItemClick downloads, all
     * through useFile.
     */
    public static void onTenthItemClick(Adapter_List_File_New adapter, int position, View view) {
        onThirdItemClick(adapter, position, view);
    }

    public static void onEleventhItemClick(Adapter_List_File_New adapter, int position, View view) {
        onFourthItemClick(adapter, position, view);
    }

    public static void onDefaultItemClick(Adapter_List_File_New adapter, int position, View view) {
        onThirdItemClick(adapter, position, view);
    }

    // ---------------------------------------------------------------- view holders

    public static class ViewHolderBuy extends BuyRowHolder {
        /**
         * Filled by ProductInfoViews.showExPrice with the item's ex_price; the price, time and buy
         * views used for this row are inherited.
         */
        @BindView(R.id.tv_display_price)
        public CustomTextView tv_display_price;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        public ViewHolderBuy(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderLock extends LockRowHolder {
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        /**
         * onBindViewHolder attaches the Lock row's action listener to this view.
         */
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;

        public ViewHolderLock(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows that play online and show the study progress (PayedOrFree, Downloaded, Link).
     */
    public static class FileActionsHolder extends FileRowHolder {
        /**
         * PayedOrFree, Downloaded and Link holders all extend this type, so bindPercent and the
         * online wiring accept any of them. The viewMiddle divider that bindPercent toggles is
         * inherited.
         */
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public FileActionsHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderPayedOrFree extends FileActionsHolder {
        /**
         * PayedOrFree declares its own price and time views, as FileActionsHolder has none.
         */
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        /**
         * Download spinner toggled by isLoadingDownload, separate from the inherited online
         * spinner toggled by isLoadingOnline.
         */
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;

        public ViewHolderPayedOrFree(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows with favourite, delete and save (Downloaded, Link).
     */
    public static class SavedFileHolder extends FileActionsHolder {
        /**
         * bindFav drives ivFav and pbFav; Downloaded rows wire rlFav, rlDelete, rl_online and
         * fl_save, while Link rows hide rlDelete.
         */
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
        @BindView(R.id.fl_save)
        public FrameLayout fl_save;

        public SavedFileHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderDownloaded extends SavedFileHolder {
        /**
         * Downloaded rows show time and size here as plain text, while Link rows bind a RichText
         * under the same id for the description.
         */
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        public ViewHolderDownloaded(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderLink extends SavedFileHolder {
        @BindView(R.id.tv_time)
        public RichText tvTime;

        public ViewHolderLink(View itemView) {
            super(itemView);
        }
    }
}
