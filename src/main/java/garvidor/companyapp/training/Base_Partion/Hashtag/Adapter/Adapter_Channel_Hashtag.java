/*
 * Shows hashtag channel messages in a RecyclerView and picks one of four row layouts for each
 * message from its attached file. A null file path gives a text row; otherwise file type 0, 1 or 2
 * gives a picture, video or voice row. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching layout into the shared ItemViewHolder, and onBindViewHolder fills the title, the
 * rich-text description, a nested tag list and, for pictures and videos, a thumbnail. The message
 * list is set by setData and read by every callback, so it must be set before the adapter is laid
 * out. Taps on images inside a description open a video player or a picture viewer, and taps on
 * the row open the single-post screen.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and casts it to
 * ItemViewHolder after an instanceof check.
 */
public class Adapter_Channel_Hashtag extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder: text is 1, picture 2, video 3 and voice 4, while getItemViewType returns 0
     * for any other file type.
     */
    private static final int VIEW_PICTURE_ITEM = 2;
    private static final int VIEW_VIDEO_ITEM = 3;
    private static final int VIEW_TEXT_ITEM = 1;
    private static final int VIEW_VOICE_ITEM = 4;
    private Dialog_Custom Dialog_CustomeInst;
    public final static int DIALOG_DOWNLOAD_PROGRESS = 0;
    private ProgressDialog mProgressDialog;
    private boolean vote_up = false, vote_down = false;
    private Adapter_Carets adapter_carets;
    /**
     * Backs every callback; setData stores the caller's list object itself, so removeItem and
     * clear change that same list.
     */
    private List<Obj_Message> listinfo;
    /**
     * Rebuilt on each bind and handed to that row's nested tag adapter; the latest bind replaces
     * it.
     */
    private List<Obj_Carets> carets;
    private Animation pulse;
    /**
     * Created in the constructor and read on each picture or video bind for the base URL that file
     * paths are appended to.
     */
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private int max_upload, id_post;

    /**
     * The context feeds the nested layout managers, the Glide loads and every startActivity call;
     * the intents carry no new-task flag, so an Activity context is expected.
     */
    public Adapter_Channel_Hashtag(Context _contInst) {
        this.contInst = _contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Static accessor the anonymous click listeners use to reach the stored context for
     * startActivity.
     */
    public static Context getContext(Adapter_Channel_Hashtag adapter) {
        return adapter.contInst;
    }

    /**
     * One holder class serves all four layouts; the type argument decides which views are looked
     * up, so a field a type does not look up stays null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView titleView;
        public RichText descriptionView;
        public ConstraintLayout itemLayout;
        public ImageView imageView;
        public RecyclerView recyclerList;

        public ItemViewHolder(View convertView, int type) {
            super(convertView);
            if (type == VIEW_TEXT_ITEM) {
                itemLayout = convertView.findViewById(R.id.rlItem);
                titleView = (CustomTextView) convertView.findViewById(R.id.tv_title);
                descriptionView = (RichText) convertView.findViewById(R.id.tv_description);
            } else if (type == VIEW_PICTURE_ITEM) {
                itemLayout = convertView.findViewById(R.id.rlItem);
                descriptionView = (RichText) convertView.findViewById(R.id.tv_description);
                // Picture and video rows share the iv_video id, which is where Glide draws the
                // thumbnail.
                imageView = convertView.findViewById(R.id.iv_video);
                titleView = (CustomTextView) convertView.findViewById(R.id.tv_title);
            } else if (type == VIEW_VIDEO_ITEM) {
                titleView = (CustomTextView) convertView.findViewById(R.id.tv_title);
                itemLayout = convertView.findViewById(R.id.rlItem);
                descriptionView = (RichText) convertView.findViewById(R.id.tv_description);
                imageView = convertView.findViewById(R.id.iv_video);
            } else if (type == VIEW_VOICE_ITEM) {
                itemLayout = convertView.findViewById(R.id.rlItem);
                titleView = (CustomTextView) convertView.findViewById(R.id.tv_title);
                descriptionView = (RichText) convertView.findViewById(R.id.tv_description);
                recyclerList = (RecyclerView) convertView.findViewById(R.id.rv_list);
                // Voice rows take their image from a different id than picture and video rows.
                imageView = convertView.findViewById(R.id.iv_backGround_voice);
            }
            // Looked up again for every type, text included, because onBindViewHolder sets up the
            // tag list on every row before branching on type; a layout without rv_list leaves this
            // null.
            recyclerList = (RecyclerView) convertView.findViewById(R.id.rv_list);
        }


    }

    @Override
    public int getItemCount() {
        // Dereferences listinfo directly, so calling this before setData throws a
        // NullPointerException.
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every message needs a non-null file object here, because only its path and type decide
        // the row.
        String strTextMessage = listinfo.get(position).getFile().getPath();
        // A null path means no attachment, so the message becomes a text row whatever its file
        // type is.
        if (strTextMessage == null) {
            return VIEW_TEXT_ITEM;
        } else {
            // Only the type number is compared: for example, path "a.jpg" with type 1 still
            // becomes a video row.
            if (listinfo.get(position).getFile().getType() == 0) {
                return VIEW_PICTURE_ITEM;
            } else {
                if (listinfo.get(position).getFile().getType() == 1) {
                    return VIEW_VIDEO_ITEM;
                } else if (listinfo.get(position).getFile().getType() == 2) {
                    return VIEW_VOICE_ITEM;
                }
            }
        }

        // Reached only for a non-null path whose type is not 0, 1 or 2.
        return 0;
    }

    /**
     * Index of the last message, or -1 when the list is empty.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // A fresh list on each bind, so tags from a recycled row never carry over to the next
            // message.
            carets = new ArrayList<>();
            //========== set recycle ==========
            final ItemViewHolder item = (ItemViewHolder) holder;
            // Tag list setup runs for every row type before the type-specific branches below.
            item.recyclerList.setHasFixedSize(true);
            item.recyclerList.setNestedScrollingEnabled(true);
            item.recyclerList.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, 0, false));
            // Holders are recycled and re-bound, so the spacing decoration is added only on the
            // first bind; adding it on every bind would stack the spacing.
            if (item.recyclerList.getItemDecorationCount() == 0) {
                item.recyclerList.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
            }
            // Copies the message's tags one by one, so the nested adapter holds its own list
            // rather than the message's.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            // A new nested adapter is created on every bind and given only this row's tags.
            adapter_carets = new Adapter_Carets(contInst, "file");
            adapter_carets.setData(carets);
            item.recyclerList.setAdapter(adapter_carets);

            if (holder.getItemViewType() == VIEW_TEXT_ITEM) {

                final ItemViewHolder rowTextView = (ItemViewHolder) holder;
                // Prefixing "" turns the value into a string, so a null title shows as the text
                // null.
                rowTextView.titleView.setText("" + listinfo.get(position).getTitle());
                // The listener handles taps on images embedded in the description text.
                rowTextView.descriptionView.setRichText("" + listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedPosition) {
                        // Copied into an ArrayList because putStringArrayListExtra requires that
                        // type.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {
                            list.add(imageUrls.get(i));
                        }

                        // A URL carrying the ThisIsVideo marker is a video: the marker is stripped
                        // and the rest goes to the player, so "clip.mp4ThisIsVideo" becomes
                        // "clip.mp4" with type online. Any other URL opens the picture viewer at
                        // the tapped index with the whole list.
                        if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                            Intent videoIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_VideoPlayer.class);
                            videoIntent.putExtra("file_name", (imageUrls.get(clickedPosition).replace("ThisIsVideo", "")));
                            videoIntent.putExtra("type", "online");
                            getContext(Adapter_Channel_Hashtag.this).startActivity(videoIntent);
                        } else {
                            Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_ShowPic_adpter.class);
                            objIntent.putExtra("img_count", imageUrls.size());
                            objIntent.putExtra("img_position", clickedPosition);
                            objIntent.putStringArrayListExtra("img_url", list);
                            getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                        }
                    }
                });


            } else if (holder.getItemViewType() == VIEW_PICTURE_ITEM) {
                final ItemViewHolder rowTextView = (ItemViewHolder) holder;

                rowTextView.titleView.setText("" + listinfo.get(position).getTitle());
                rowTextView.descriptionView.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedPosition) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {
                            list.add(imageUrls.get(i));
                        }

                        if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                            Intent videoIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_VideoPlayer.class);
                            videoIntent.putExtra("file_name", (imageUrls.get(clickedPosition).replace("ThisIsVideo", "")));
                            videoIntent.putExtra("type", "online");
                            getContext(Adapter_Channel_Hashtag.this).startActivity(videoIntent);
                        } else {
                            Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_ShowPic_adpter.class);
                            objIntent.putExtra("img_count", imageUrls.size());
                            objIntent.putExtra("img_position", clickedPosition);
                            objIntent.putStringArrayListExtra("img_url", list);
                            getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                        }
                    }
                });
                // The thumbnail URL is the stored base URL plus the file path. Glide shows the
                // placeholder while loading, center-crops, rounds the corners by 15 pixels and
                // caches both the downloaded data and the transformed result on disk.
                Glide.with(contInst).load(sharedPreference.get_file_url()  + listinfo.get(position).getFile().getPath()).placeholder(R.drawable.ic_placholder).apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(15))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(rowTextView.imageView);

            } else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {
                // Video rows bind like picture rows; the thumbnail comes from the same file path
                // through the same Glide chain.
                final ItemViewHolder rowTextView = (ItemViewHolder) holder;
                rowTextView.titleView.setText("" + listinfo.get(position).getTitle());
                rowTextView.descriptionView.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedPosition) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {
                            list.add(imageUrls.get(i));
                        }

                        if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                            Intent videoIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_VideoPlayer.class);
                            videoIntent.putExtra("file_name", (imageUrls.get(clickedPosition).replace("ThisIsVideo", "")));
                            videoIntent.putExtra("type", "online");
                            getContext(Adapter_Channel_Hashtag.this).startActivity(videoIntent);
                        } else {
                            Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_ShowPic_adpter.class);
                            objIntent.putExtra("img_count", imageUrls.size());
                            objIntent.putExtra("img_position", clickedPosition);
                            objIntent.putStringArrayListExtra("img_url", list);
                            getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                        }
                    }
                });
                Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath()).placeholder(R.drawable.ic_placholder).apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(15))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(rowTextView.imageView);
            }
            //==================== VOICE =======================
            if (holder.getItemViewType() == VIEW_VOICE_ITEM) {
                final ItemViewHolder rowTextView = (ItemViewHolder) holder;
                // The title is set without the "" prefix, so a null title shows as empty text
                // here.
                rowTextView.titleView.setText(listinfo.get(position).getTitle());
                rowTextView.descriptionView.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedPosition) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < imageUrls.size(); i++) {
                            list.add(imageUrls.get(i));
                        }

                        if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                            Intent videoIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_VideoPlayer.class);
                            videoIntent.putExtra("file_name", (imageUrls.get(clickedPosition).replace("ThisIsVideo", "")));
                            videoIntent.putExtra("type", "online");
                            getContext(Adapter_Channel_Hashtag.this).startActivity(videoIntent);
                        } else {
                            Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_ShowPic_adpter.class);
                            objIntent.putExtra("img_count", imageUrls.size());
                            objIntent.putExtra("img_position", clickedPosition);
                            objIntent.putStringArrayListExtra("img_url", list);
                            getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                        }
                    }
                });

            }
            // The row container opens the single-post screen with the message uuid, reading the
            // message at the position captured at bind time.
            final ItemViewHolder item2 = (ItemViewHolder) holder;
            item2.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_Single_post_Hashtag.class);
                    objIntent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                }
            });
            // The description gets the same listener, so taps on its text also reach the
            // single-post screen.
            item2.descriptionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent objIntent = new Intent(getContext(Adapter_Channel_Hashtag.this), Act_Single_post_Hashtag.class);
                    objIntent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    getContext(Adapter_Channel_Hashtag.this).startActivity(objIntent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type outside 1 to 4.
        RecyclerView.ViewHolder holder = null;


        if (viewType == VIEW_TEXT_ITEM) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply and RecyclerView attaches the view itself.
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_hashtag, parent, false);
            holder = new ItemViewHolder(v1, viewType);
        } else if (viewType == VIEW_PICTURE_ITEM) {
            View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_hashtag, parent, false);
            holder = new ItemViewHolder(v3, viewType);
        } else if (viewType == VIEW_VIDEO_ITEM) {
            View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hashtag, parent, false);
            holder = new ItemViewHolder(v3, viewType);
        } else if (viewType == VIEW_VOICE_ITEM) {
            View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_hashtag, parent, false);
            holder = new ItemViewHolder(v3, viewType);
        }
        return holder;
    }

    /**
     * Stores the reference without copying it or notifying; callers must notify the adapter after
     * replacing the data.
     */
    public void setData(List<Obj_Message> messages) {
        this.listinfo = messages;
    }

    /**
     * Removes from the shared list and then notifies; notifyDataSetChanged rebinds every row, so
     * each row's listeners pick up current positions.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Also empties the caller's list, since it is the same object, and does not notify the
     * adapter.
     */
    public void clear() {
        listinfo.clear();
    }

}
