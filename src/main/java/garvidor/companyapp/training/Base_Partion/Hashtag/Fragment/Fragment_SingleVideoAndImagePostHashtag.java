/*
 * Shows a hashtag post that carries one file, either a picture or a playable video, with its
 * title, rich-text description and a horizontal row of tags. onCreateView reads the post given
 * through setMessage, fills the tag row, and branches on the file type. Type 0 shows the picture
 * as a cover that opens the picture viewer; any other type shows the file size and a play or
 * download action, depending on whether a complete local copy exists. Playing while PlayerService
 * is running and Global.isplaying is set goes through a confirmation dialog that pauses the
 * service first. The static helpers let the anonymous listeners reach the fragment's private
 * state.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import CustomView.TextBuilder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Fragment_SingleVideoAndImagePostHashtag extends Fragment {
    /**
     * Hosting activity cached in onCreateView and read through getContInst; it is null until the
     * view is created.
     */
    private FragmentActivity contInst;
    @BindView(R.id.tv_fileSize)
    public CustomTextView tvFileSize;
    @BindView(R.id.tv_play)
    public CustomTextView tvPlay;
    @BindView(R.id.tv_download)
    public CustomTextView tvDownload;
    @BindView(R.id.tv_post_title)
    public CustomTextView tvPostTitle;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rvHashtag;
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    @BindView(R.id.iv_cover_video)
    public ImageView ivCoverVideo;
    @BindView(R.id.cv_cover_video)
    public CardView cvCoverVideo;
    @BindView(R.id.guideline10)
    public Guideline guideline10;
    @BindView(R.id.guideline9)
    public Guideline guideline9;

    /**
     * Post to render; it must be set before the view is created.
     */
    private Obj_Message message;
    private List<Obj_Carets> carets;
    private Global.RtlGridLayoutManager layoutManager;
    private Adapter_Carets adapter_carets;
    /**
     * Created in onCreateView once a message exists; it supplies the base file URL that is
     * prepended to relative paths.
     */
    public ClsSharedPreference preference;

    /**
     * Confirmation dialog built by dialog_stopservice; both of its listeners dismiss it through
     * getDialogCustom.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Kind of content to open after confirming; dialog_stopservice writes it and its OK listener
     * reads it when tapped.
     */
    public String contentType;

    public static FragmentActivity getContInst(Fragment_SingleVideoAndImagePostHashtag fragment_singleVideoAndImagePostHashtag) {
        return fragment_singleVideoAndImagePostHashtag.contInst;
    }
    /**
     * Reports whether serviceClass appears among the running services, using isMyServiceRunning.
     */
    public static boolean isServiceRunning(Fragment_SingleVideoAndImagePostHashtag fragment_singleVideoAndImagePostHashtag, Class<?> serviceClass) {
        return fragment_singleVideoAndImagePostHashtag.isMyServiceRunning(serviceClass);
    }

    public static Dialog_Custom getDialogCustom(Fragment_SingleVideoAndImagePostHashtag fragment_singleVideoAndImagePostHashtag) {
        return fragment_singleVideoAndImagePostHashtag.Dialog_CustomeInst;
    }

    public static void stopServiceDialog(Fragment_SingleVideoAndImagePostHashtag fragment_singleVideoAndImagePostHashtag, String type, String path) {
        fragment_singleVideoAndImagePostHashtag.dialog_stopservice(type, path);
    }
    /**
     * Builds and shows a confirm dialog. On OK it dismisses itself and sends the pause action to
     * PlayerService if that service is running. It then opens content by type: voice opens the
     * voice dialog, video_online plays the base URL plus path online, and video plays the encoded
     * local file name in channel mode. Any other value does nothing more. Cancel only dismisses.
     */
    private void dialog_stopservice(String type, final String path) {
        contentType = type;

        Dialog_CustomeInst = new Dialog_Custom(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustom(Fragment_SingleVideoAndImagePostHashtag.this).dismiss();
                // The pause is sent only when the service is running, and before any new screen is
                // started.
                if (isServiceRunning(Fragment_SingleVideoAndImagePostHashtag.this, PlayerService.class)) {
                    Intent service_intent = new Intent(getContext(), PlayerService.class);
                    service_intent.setAction("garvidor.company.training.component.action.pause_channel");
                    getContext().startService(service_intent);
                }

                if (contentType.equals("voice")) {
                    Intent intent = new Intent(getContext(), Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    getContext().startActivity(intent);
                } else {
                    if (contentType.equals("video_online")) {
                        Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                        intent.putExtra("file_name", preference.get_file_url() + path);
                        intent.putExtra("type", "online");
                        getContext().startActivity(intent);
                    } else if (contentType.equals("video")) {
                        Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                        intent.putExtra("file_name", Global.namefileEncrtput(path));
                        intent.putExtra("type", "channel");
                        getContext().startActivity(intent);
                    } else {
                        return;
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustom(Fragment_SingleVideoAndImagePostHashtag.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }
    /**
     * Linear scan over the running services reported by ActivityManager, matching by fully
     * qualified class name; it returns false when none match. Integer.MAX_VALUE asks for the whole
     * list.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Arguments stay empty; the post is supplied with setMessage.
     */
    public static Fragment_SingleVideoAndImagePostHashtag newInstance() {
        Bundle arguments = new Bundle();
        Fragment_SingleVideoAndImagePostHashtag fragment = new Fragment_SingleVideoAndImagePostHashtag();
        fragment.setArguments(arguments);
        return fragment;
    }

    public Obj_Message getMessage() {
        return message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.single_video_picture_post_hashtag, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        // With no message nothing is bound or wired, and the preference and tag row are left
        // unset.
        if (getMessage() == null) {
            return rootView;
        }
        getMessage();
        preference = new ClsSharedPreference(getContext());
        // Runs before the type branch, so every post shows its tags; it relies on the message
        // checked above.
        setUpRecyclerHashtag();
        // Type 0 is handled as a picture post; every other value takes the file branch below.
        if (getMessage().getFile().getType() == 0) {       // picture post
            tvDownload.setVisibility(View.GONE);
            tvPlay.setVisibility(View.GONE);
            tvPostTitle.setText(getMessage().getTitle());
            // Marker entries open the online player with the marker removed; other entries open
            // the picture viewer at the tapped index with the full list.
            tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imagePositions, int clickedImagePosition) {
                    List<String> lst = new ArrayList<>();
                    for (int s = 0; s < imagePositions.size(); s++) {
                        lst.add(imagePositions.get(s));
                    }
                    if (imagePositions.get(clickedImagePosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(getContInst(Fragment_SingleVideoAndImagePostHashtag.this), Act_VideoPlayer.class);
                        intent.putExtra("file_name", imagePositions.get(clickedImagePosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        getContInst(Fragment_SingleVideoAndImagePostHashtag.this).startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContInst(Fragment_SingleVideoAndImagePostHashtag.this), Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imagePositions.size());
                        intent.putExtra("img_position", clickedImagePosition);
                        intent.putStringArrayListExtra("img_url", (ArrayList<String>) lst);
                        getContInst(Fragment_SingleVideoAndImagePostHashtag.this).startActivity(intent);
                    }
                }
            });
            // Loads the picture from the base URL plus the stored path, caching both the source
            // and the transformed image on disk. The placeholder shows while it loads, and
            // dontAnimate drops the fade-in.
            Glide.with(getActivity())
                    .load(preference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCoverVideo);
            ivCoverVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single-element list opens the viewer on just this image, with count 1 and
                    // position 0. The raw path is passed without the base URL.
                    ArrayList<String> lst = new ArrayList<>();
                    lst.add(getMessage().getFile().getPath());
                    Intent intent = new Intent(getContext(), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 0);
                    intent.putStringArrayListExtra("img_url", lst);
                    getContext().startActivity(intent);
                }
            });
        } else {
            // The size is parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException. The readable size is appended after the label.
            tvFileSize.setText(TextBuilder.startWith(" حجم:").append(Global.humanReadableByteCountMg(Integer.valueOf(getMessage().getFile().getSize()), false)).toString());
            String fileNamevoice = Global.namefileEncrtput(getMessage().getFile().getPath());
            File file_sound = Global.getProviderFindFile(contInst).getFileByType(fileNamevoice, -1);
            // Play is offered only for a complete copy. With a size of 1048576 and a local file of
            // 1048576 bytes, play is shown; a missing file, or one of 500000 bytes, shows download
            // instead.
            if (file_sound != null && file_sound.exists() && file_sound.length() == Integer.valueOf(getMessage().getFile().getSize())) {

                tvDownload.setVisibility(View.GONE);
                tvPlay.setVisibility(View.VISIBLE);
            } else {
                tvDownload.setVisibility(View.VISIBLE);
                tvPlay.setVisibility(View.GONE);
            }
            tvPostTitle.setText(getMessage().getTitle());
            // Same marker handling as above, but here the launches go through the fragment's own
            // startActivity.
            tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imagePositions, int clickedImagePosition) {
                    List<String> lst = new ArrayList<>();
                    for (int s = 0; s < imagePositions.size(); s++) {
                        lst.add(imagePositions.get(s));
                    }
                    if (imagePositions.get(clickedImagePosition).contains("ThisIsVideo")) {
                        Intent intent = new Intent(getContInst(Fragment_SingleVideoAndImagePostHashtag.this), Act_VideoPlayer.class);
                        intent.putExtra("file_name", imagePositions.get(clickedImagePosition).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContInst(Fragment_SingleVideoAndImagePostHashtag.this), Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imagePositions.size());
                        intent.putExtra("img_position", clickedImagePosition);
                        intent.putStringArrayListExtra("img_url", (ArrayList<String>) lst);
                        startActivity(intent);
                    }
                }
            });
            // Cover image for the file post, loaded from the base URL plus path with the same
            // caching and placeholder.
            Glide.with(getContext())
                    .load(preference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCoverVideo);

            tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the encoded name and the raw path in preferences before deciding how
                    // to play.
                    preference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
                    preference.setLinkVoiceComment(getMessage().getFile().getPath());
                    // Both conditions must hold to ask first. The dialog receives type video, so
                    // confirming plays the local file in channel mode.
                    if (isServiceRunning(Fragment_SingleVideoAndImagePostHashtag.this, PlayerService.class) && Global.isplaying) {
                        stopServiceDialog(Fragment_SingleVideoAndImagePostHashtag.this, "video", getMessage().getFile().getPath());
                    } else {
                        // Otherwise the local file is played directly by its encoded name.
                        Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                        intent.putExtra("file_name", Global.namefileEncrtput(getMessage().getFile().getPath()));
                        intent.putExtra("type", "channel");
                        getContext().startActivity(intent);
                    }
                }
            });

            // Download passes the raw path, the encoded target name and the title to the
            // downloading dialog; the title fills both the text and channel_name extras.
            tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
                    preference.setLinkVoiceComment(getMessage().getFile().getPath());
                    Intent intent = new Intent(getContext(), Dialog_Downloading.class);
                    intent.putExtra("link", getMessage().getFile().getPath());
                    intent.putExtra("name_file", Global.namefileEncrtput(getMessage().getFile().getPath()));
                    intent.putExtra("text", getMessage().getTitle());
                    intent.putExtra("channel_name", getMessage().getTitle());
                    getContext().startActivity(intent);
                }
            });
        }
        return rootView;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    /**
     * Builds the tag row. A grid with one span laid out horizontally becomes a single scrolling
     * row, using the RTL grid manager from Global. Tags are copied into a new list on each call,
     * and a fresh adapter replaces the old one; an empty tag list gives an empty row.
     */
    public void setUpRecyclerHashtag() {
        carets = new ArrayList<>();
        rvHashtag.setHasFixedSize(true);
        rvHashtag.setNestedScrollingEnabled(true);
        rvHashtag.setLayoutManager(new Global.RtlGridLayoutManager(getContext(), 1,  RecyclerView.HORIZONTAL, false));
        rvHashtag.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        for (int i = 0; i < getMessage().getTags().size(); i++) {
            carets.add(getMessage().getTags().get(i));
        }
        // The adapter is created with the mode string file and then given the copied tags.
        adapter_carets = new Adapter_Carets(getContext(), "file");
        adapter_carets.setData(carets);
        rvHashtag.setAdapter(adapter_carets);
    }
}
