/*
 * Shows one voice post from a hashtag list: its title, rich-text description and file size. It
 * also shows either a download or a play button, depending on whether the audio is already stored
 * locally with the expected size. The post comes from setMessage, which must be called before the
 * view is created; without it onCreateView returns the bound layout with nothing filled in.
 * Download and play both write the file's name and path into ClsSharedPreference before starting
 * Dialog_Downloading or Dialog_Play_Voice. If PlayerService is running and Global.isplaying is
 * set, play first asks through a Dialog_Custom whether to pause that playback.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Fragment_SingleVoicePostHashtag extends Fragment {
  /**
   * Not stored in the fragment arguments; only setMessage fills it.
   */
  private Obj_Message message;

  public Obj_Message getMessage() {
    return message;
  }

  public void setMessage(Obj_Message message) {
    this.message = message;
  }

  @BindView(R.id.tv_post_title)                      public CustomTextView tvPostTitle;
  @BindView(R.id.guideline10)                        public Guideline      guideline10;
  @BindView(R.id.iv_equlaizer)                       public ImageView      ivEqulaizer;
  @BindView(R.id.tv_download)                        public CustomTextView tvDownload;
  @BindView(R.id.tv_play)                            public CustomTextView tvPlay;
  @BindView(R.id.tv_fileSize)                        public CustomTextView tvFileSize;
  @BindView(R.id.tv_Content)                         public RichText       tvContent;
  @BindView(R.id.rv_hashtag)                         public RecyclerView   rvHashtag;

  /**
   * Stays null until onCreateView runs with a message; the image-click listener reads it through
   * getContInst.
   */
  private FragmentActivity  contInst;
  private ClsSharedPreference sharedPreference;


  /**
   * Written by dialog_stopservice and read later in that dialog's confirm listener to choose which
   * player to open.
   */
  public String mediaType;

  private Adapter_Carets adapter_carets;

  private Dialog_Custom Dialog_CustomeInst;

  /**
   * The arguments bundle is empty, so the caller still has to pass the post through setMessage.
   */
  public static Fragment_SingleVoicePostHashtag newInstance() {
    Bundle args = new Bundle();
    Fragment_SingleVoicePostHashtag fragment = new Fragment_SingleVoicePostHashtag();
    fragment.setArguments(args);

    return fragment;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.single_voice_post_hashtag, container, false);
    // ButterKnife.bind creates Fragment_SingleVoicePostHashtag_ViewBinding, which fills the
    // @BindView fields.
    unbinder=ButterKnife.bind(this,view);
    sharedPreference = new ClsSharedPreference(getContext());
    // Returning here leaves the texts empty and attaches no click listeners.
    if (getMessage() == null) {
      return view;
    }

    // The post's size is read as an int, formatted by humanReadableByteCountMg and appended after
    // a fixed label.
    tvFileSize.setText(TextBuilder.newBuilder(" حجم:").append(Global.humanReadableByteCountMg(Integer.valueOf(getMessage().getFile().getSize()),false)).toString());

    contInst=getActivity();
    String name_file_backup=Global.namefileEncrtput(getMessage().getFile().getPath());
    File hasFileDir = Global.getProviderFindFile(contInst).getFileByType(name_file_backup,-1);
    // Play is shown only when the local file exists and its length equals the declared size. For
    // example, a declared size of 2048 with a 1024-byte local file still shows download.
    if (hasFileDir!=null&& hasFileDir.exists() && hasFileDir.length()==Integer.valueOf(getMessage().getFile().getSize())){
      tvDownload.setVisibility(View.GONE);
      tvPlay.setVisibility(View.VISIBLE);
    }else {
      tvDownload.setVisibility(View.VISIBLE);
      tvPlay.setVisibility(View.GONE);
    }

    tvPostTitle.setText(getMessage().getTitle());
    tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
      @Override
      public void imageClicked(List<String> imageUrls, int clickPosition) {
        // Copied into an ArrayList because putStringArrayListExtra needs that type.
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
          imgs.add(imageUrls.get(i));
        }
        // A URL carrying the ThisIsVideo marker opens the video player with the marker removed.
        // Any other URL opens the image viewer with the whole list, its count and the clicked
        // index.
        if (imageUrls.get(clickPosition).contains("ThisIsVideo")) {
          Intent i_img = new Intent(getContInst(Fragment_SingleVoicePostHashtag.this), Act_VideoPlayer.class);
          i_img.putExtra("file_name",imageUrls.get(clickPosition).replace("ThisIsVideo", ""));
          i_img.putExtra("type","online");
          startActivity(i_img);
        } else {
          Intent i_img = new Intent(getContInst(Fragment_SingleVoicePostHashtag.this), Act_ShowPic_adpter.class);
          i_img.putExtra("img_count", imageUrls.size());
          i_img.putExtra("img_position", clickPosition);
          i_img.putStringArrayListExtra("img_url", imgs);
          startActivity(i_img);
        }
      }
    });

    tvDownload.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Download stores the plain file name as the link name and the encoded name as the voice
        // comment; the play listener below writes the encoded name and the raw path instead.
        getSharedPreference(Fragment_SingleVoicePostHashtag.this).setLinkName(getMessage().getFile().getName());
        getSharedPreference(Fragment_SingleVoicePostHashtag.this).setLinkVoiceComment(Global.namefileEncrtput(getMessage().getFile().getPath()));

        // Passes the raw path as link and the encoded name as name_file; the title fills both text
        // and channel_name.
        Intent i=new Intent(getContext(), Dialog_Downloading.class);
        i.putExtra("link",getMessage().getFile().getPath());
        i.putExtra("name_file",Global.namefileEncrtput(getMessage().getFile().getPath()));
        i.putExtra("text",getMessage().getTitle());
        i.putExtra("channel_name",getMessage().getTitle());
        getContext().startActivity(i);
      }
    });

    tvPlay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getSharedPreference(Fragment_SingleVoicePostHashtag.this).setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
        getSharedPreference(Fragment_SingleVoicePostHashtag.this).setLinkVoiceComment(getMessage().getFile().getPath());

        // ask to stop the running playback before playing this voice
        if (isServiceRunning(Fragment_SingleVoicePostHashtag.this, PlayerService.class)&&Global.isplaying){
          showStopServiceDialog( Fragment_SingleVoicePostHashtag.this,"voice","");

        }else {
          // No file extra is sent; the preference values written just above are the only per-post
          // data set before this launch.
          Intent i=new Intent(getContext(), Dialog_Play_Voice.class);
          i.putExtra("type_voice","chat");
          getContext().startActivity(i );
        }
      }
    });

    // Binds a second time; the unbinder from this call replaces the first one and is the one
    // onDestroyView releases.
    unbinder=ButterKnife.bind(this,view);
    return view;
  }
  public Unbinder unbinder;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Sets the bound view fields back to null, so they must not be read after this point.
    unbinder.unbind();
  }

  /**
   * Compares each running service's class name with the requested class. Since Android 8.0,
   * getRunningServices returns only the calling app's own services.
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


  private void dialog_stopservice( String media,String path) {

    mediaType=media;
    // The confirm listener reads mediaType and path when it is clicked, not when the dialog is
    // built.
    Dialog_CustomeInst = new Dialog_Custom(getContext(), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getDialogCustom(Fragment_SingleVoicePostHashtag.this).dismiss();
        // Checked again because the service may have stopped while the dialog was open; the pause
        // is delivered as a startService action.
        if (isServiceRunning(Fragment_SingleVoicePostHashtag.this,PlayerService.class)) {

          Intent intent_service_statrt = new Intent(getContext(), PlayerService.class);
          intent_service_statrt.setAction("garvidor.company.training.component.action.pause_channel");
          getContext().startService(intent_service_statrt);
        }
        // The tvPlay listener passes "voice". For "video_online" with path a.mp4, the player gets
        // the stored file URL followed by a.mp4. Any other value only pauses the service.
        if (mediaType.equals("voice")){
          Intent i=new Intent(getContext(), Dialog_Play_Voice.class);
          i.putExtra("type_voice","chat");
          getContext().startActivity(i);
        }else if (mediaType.equals("video_online")){
          Intent i_video = new Intent(getContext(), Act_VideoPlayer.class);
          i_video.putExtra("file_name", getSharedPreference(Fragment_SingleVoicePostHashtag.this).get_file_url()+path);
          i_video.putExtra("type", "online");
          getContext().startActivity(i_video);


        }else if (mediaType.equals("video")){
          Intent i_video = new Intent(getContext(), Act_VideoPlayer.class);
          i_video.putExtra("file_name", path);
          i_video.putExtra("type", "channel");
          getContext().startActivity(i_video);

        }

      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Cancel only closes the dialog, so the running playback continues.
        getDialogCustom(Fragment_SingleVoicePostHashtag.this).dismiss();
      }
    });

    Dialog_CustomeInst.setTitle("توقف پخش");
    Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
    Dialog_CustomeInst.setOkText("بلی");
    Dialog_CustomeInst.setCancelText("نه،ادامه بده");
    // Shown with fixed title, message and button texts.
    Dialog_CustomeInst.show();
  }


  /**
   * These static helpers give the listeners the instance's private state; each returns a field or
   * forwards the call to the instance.
   */
  public static FragmentActivity getContInst(Fragment_SingleVoicePostHashtag instance) {
    return instance.contInst;
  }

  public static void showStopServiceDialog(Fragment_SingleVoicePostHashtag instance, String voice, String s){
    instance.dialog_stopservice(voice,s);
  }

  public static  ClsSharedPreference getSharedPreference(Fragment_SingleVoicePostHashtag instance) {
    return instance.sharedPreference;
  }

  public static boolean isServiceRunning(Fragment_SingleVoicePostHashtag instance, Class<?> serviceClass) {
    return instance.isMyServiceRunning(serviceClass);
  }

  /**
   * Null until dialog_stopservice has run once for this instance.
   */
  public static Dialog_Custom getDialogCustom(Fragment_SingleVoicePostHashtag instance){
    return instance.Dialog_CustomeInst;
  }
}
